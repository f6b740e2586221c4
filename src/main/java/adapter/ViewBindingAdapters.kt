package adapter

import android.view.View

/**
 * Binding adapters of the Impl classes. A null listener leaves a listener set elsewhere
 * (e.g. by a list adapter) in place.
 */
object ViewBindingAdapters {
    @JvmStatic
    fun bindClick(view: View, listener: View.OnClickListener?) {
        listener?.let { view.setOnClickListener(it) }
    }

    @JvmStatic
    fun setVisible(view: View, visible: Boolean) {
        // GONE rather than INVISIBLE, so a hidden view also gives up its layout space.
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
