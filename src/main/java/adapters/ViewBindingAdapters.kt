package adapters

import android.graphics.drawable.GradientDrawable
import android.view.View
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout

/**
 * Binding adapters of the Java Impl classes. A null listener leaves a listener set elsewhere in
 * place.
 */
object ViewBindingAdapters {
    @JvmStatic
    fun jumpView(view: View, listener: View.OnClickListener?) {
        listener?.let { view.setOnClickListener(it) }
    }

    @JvmStatic
    fun visibleView(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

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
