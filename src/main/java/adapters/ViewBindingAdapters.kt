package adapters

import android.graphics.drawable.GradientDrawable
import android.view.View
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout

/** The rounded-background binding adapter of the Impl classes. */
object ViewBindingAdapters {
    /**
     * Recolours the view's rounded background, or gives it one with a 20dp radius.
     */
    @JvmStatic
    fun setRoundBackgroundColor(view: QMUIRoundLinearLayout, color: Int) {
        // An existing GradientDrawable keeps its shape and radius, and any other background is
        // replaced. At density 3.0 the new radius is 60px.
        val background = view.background as? GradientDrawable ?: GradientDrawable().also {
            it.cornerRadius = 20 * view.resources.displayMetrics.density
            view.background = it
        }
        background.setColor(color)
    }
}
