/*
 * A list-fragment base with the same native-ad gate and screen-style adjustment as MYBaseFragment,
 * for pages backed by a BaseListViewModel of T.
 */
package com.bravilin.sweetlovestory.module.base

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import com.ahzy.base.arch.list.BaseListFragment
import com.ahzy.base.arch.list.BaseListViewModel
import com.ahzy.common.util.AdSwitch
import com.anythink.nativead.api.ATNativeAdView
import nativead.NativeAdHelper
import screen.ScreenStyle

abstract class MYBaseListFragment<VB : ViewBinding, VM : BaseListViewModel<T>, T> : BaseListFragment<VB, VM, T>() {

    /**
     * 懒加载，避免每次都重新new一个广告对象，创建时机为第一次调用
     */
    private val adManager by lazy { NativeAdHelper(requireActivity()) }

    /**
     * 展示原生广告
     */
    fun showNativeAd(actionSwitcher: String, atNativeAdView: ATNativeAdView) {
        if (AdSwitch.shouldHideAds()) {
            return
        }
        if (!AdSwitch.isEnabled(actionSwitcher)) {
            return
        }
        // This is reached only when ads are not hidden globally and the switch is enabled. The
        // first call builds adManager, which needs an attached activity.
        adManager.show("YOUR_NATIVE_PLACEMENT_ID", atNativeAdView)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        ScreenStyle.adjust(activity)
    }

}
