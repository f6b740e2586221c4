/** Stand-in for the Pangle SDK's internal exposure tracker: the active holder and an on-screen check. */
package com.bytedance.adsdk.ugeno.dq.dq

import android.graphics.Rect
import android.view.View

class a_2 {

    /** The active holder. */
    @JvmField
    var a: s_2.b_2? = null

    companion object {
        /** Whether [view] is shown and partly on screen. */
        @JvmStatic
        fun a(view: View): Boolean = view.isShown && view.getGlobalVisibleRect(Rect())
    }
}
