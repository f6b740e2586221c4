/** Stand-in for the ahzy common library's AdSwitchUtil: the user is unpaid and every ad switch is on. */
package com.ahzy.common.util

object AdSwitchUtil {

    /** The paid (ad-free) state; only a test sets it. */
    var adFree = false

    fun isAdFree(): Boolean = adFree

    fun isAdSwitchOn(key: String): Boolean = true
}
