/** Stand-in for the Pangle SDK's internal RecyclerView: holds a layout manager and the holders by position. */
package com.bytedance.sdk.component.widget.recycler

class RecyclerView(private val layoutManager: s_2?) {

    /** The holders shown, by adapter position. */
    val holders = HashMap<Int, k_2>()

    fun getLayoutManager(): s_2? = layoutManager

    /** The holder at [position], or null. */
    fun p(position: Int): k_2? = holders[position]

    /** A view holder. */
    open class k_2

    /** A scroll listener: dq(view, state) when the scroll state changes, dq(view, dx, dy) on a scroll. */
    open class q {
        open fun dq(recyclerView: RecyclerView, newState: Int) {}
        open fun dq(recyclerView: RecyclerView, dx: Int, dy: Int) {}
    }
}
