/*
 * A base fragment for view-model screens that adds two ad entry points and reapplies the screen
 * style once the activity is created. Native ads go through a single NativeAdHelper, which is
 * built lazily and shown only when both AdSwitch checks pass.
 */
package com.bravilin.sweetlovestory.module.base

import android.os.Bundle
import android.view.View
import androidx.viewbinding.ViewBinding
import com.ahzy.base.arch.BaseVMFragment
import com.ahzy.base.arch.BaseViewModel
import com.ahzy.common.topon.TopOnAdHelper
import com.ahzy.common.util.AdSwitch
import com.anythink.nativead.api.ATNativeAdView
import nativead.NativeAdHelper
import screen.ScreenStyle

abstract class MYBaseFragment<VB : ViewBinding, VM : BaseViewModel> :
    BaseVMFragment<VB, VM>() {


    fun runWithAdAction(actionSwitcher: String, action: () -> Unit) {
        // The action is wrapped in a lambda and passed to TopOnAdHelper.runAfterAd together with
        // the switch key.
        TopOnAdHelper.runAfterAd(requireActivity(), actionSwitcher) { action() }
    }


    /**
     * 懒加载，避免每次都重新new一个广告对象，创建时机为第一次调用
     */
    private val adManager by lazy { NativeAdHelper(requireActivity()) }

    /**
     * 展示原生广告
     */
    fun showNativeAd(actionSwitcher: String, atNativeAdView: ATNativeAdView) {
        // Either failed check returns silently, so adManager is never created while ads are hidden
        // or switched off.
        if (AdSwitch.shouldHideAds()) {
            return
        }
        if (!AdSwitch.isEnabled(actionSwitcher)) {
            return
        }
        adManager.show("YOUR_NATIVE_PLACEMENT_ID", atNativeAdView)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // This runs after the parent call, so the adjustment applies to the activity the fragment
        // is attached to.
        ScreenStyle.adjust(activity)
    }
}
