/** Stand-in for the ahzy TopOn ad callbacks: only the ad types. */
package com.ahzy.topon

object TopOnGlobalCallBack {
    enum class AdType { INTERSTITIAL }
}
