/** Stand-in for the ahzy TopOn helper: no interstitial is shown, the action runs at once. */
package com.ahzy.common.topon

import android.app.Activity

object TopOnAdHelper {
    fun runAfterAd(activity: Activity, switchKey: String, action: () -> Unit) {
        action()
    }
}
