/** Stand-in for the Pangle SDK's internal feed holders. */
package com.bytedance.adsdk.ugeno.dq.dq

import android.view.View
import com.bytedance.sdk.component.widget.recycler.RecyclerView

class s_2 {
    /** A holder of one item view: dq() deactivates it, d() activates it. */
    open class b_2(private val itemView: View?) : RecyclerView.k_2() {
        fun ox(): View? = itemView
        open fun dq() {}
        open fun d() {}
    }
}
