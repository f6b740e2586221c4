package ui.listeners

import android.view.View

/**
 * Receives the clicks of a list row: [itemView] is the row, [view] the clicked view in it.
 */
interface ItemClickListener<T> {
    /**
     * Both methods have empty defaults, so an implementer overrides only the clicks it needs.
     */
    fun onItemClick(itemView: View, view: View, item: T, position: Int) {}

    fun onItemChildClick(itemView: View, view: View, item: T, position: Int) {}
}
