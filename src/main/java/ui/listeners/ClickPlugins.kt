package ui.listeners

import android.view.View

/** Receives the long press of a list row: [itemView] is the row, [view] the pressed view. */
fun interface OnLongClickPlugin {
    /**
     * A single abstract method, so a lambda can stand in for it.
     */
    fun onItemLongClick(itemView: View, view: View)
}

/** Receives an adapter's action click. */
fun interface OnActionClickPlugin {
    fun onActionClick()
}
