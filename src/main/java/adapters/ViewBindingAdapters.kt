package adapters

import android.graphics.drawable.GradientDrawable
import android.view.View
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout

/** Binding adapters of the Java Impl classes; the click and visibility ones are those of [adapter.ViewBindingAdapters]. */
object ViewBindingAdapters {
    @JvmStatic
    fun jumpView(view: View, listener: View.OnClickListener?) = adapter.ViewBindingAdapters.bindClick(view, listener)

    @JvmStatic
    fun visibleView(view: View, visible: Boolean) = adapter.ViewBindingAdapters.setVisible(view, visible)

    /**
     * Recolours the view's rounded background, or gives it one with a 20dp radius.
     */
    @JvmStatic
    fun setRoundBackgroundColor(view: QMUIRoundLinearLayout, color: Int) {
        val background = view.background as? GradientDrawable ?: GradientDrawable().also {
            it.cornerRadius = 20 * view.resources.displayMetrics.density
            view.background = it
        }
        background.setColor(color)
    }
}
