/** Stand-in for the Pangle SDK's internal linear layout manager: the item views and the visible range. */
package com.bytedance.sdk.component.widget.recycler

import android.view.View

class s_2(private val views: List<View?>, private val firstVisible: Int, private val lastVisible: Int) {

    /** The last visible position. */
    fun ig(): Int = lastVisible

    /** The first visible position. */
    fun o(): Int = firstVisible

    /** The view at [position], or null. */
    fun d(position: Int): View? = views.getOrNull(position)

    /** The item count. */
    fun op(): Int = views.size
}
