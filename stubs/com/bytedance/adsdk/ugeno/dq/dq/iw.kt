/** Stand-in for the Pangle SDK's internal feed view: holds the callback D of its list's scrolling. */
package com.bytedance.adsdk.ugeno.dq.dq

import com.bytedance.sdk.component.widget.recycler.RecyclerView

class iw {

    @JvmField
    var D: b_2? = null

    /** dq(): the end is reached; dq(view, state): the scroll state changed; dq(dx, dy): scrolled. */
    interface b_2 {
        fun dq()
        fun dq(recyclerView: RecyclerView, newState: Int)
        fun dq(dx: Int, dy: Int)
    }
}
