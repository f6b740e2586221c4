/** Stand-in for the ahzy common library's AdSwitch, answering from AdSwitchUtil. */
package com.ahzy.common.util

object AdSwitch {
    fun shouldHideAds(): Boolean = AdSwitchUtil.isAdFree()

    fun isEnabled(key: String): Boolean = AdSwitchUtil.isAdSwitchOn(key)
}
