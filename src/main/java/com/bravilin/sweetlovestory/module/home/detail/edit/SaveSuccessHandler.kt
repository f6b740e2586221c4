package com.bravilin.sweetlovestory.module.home.detail.edit

import event.InterstitialAdAction
import event.RefreshEvent
import eventbus.EventBusHelper
import toast.ToastUtils

class SaveSuccessHandler(private val fragment: EditFragment) {
    suspend operator fun invoke() {
        // 保存成功后的处理
        ToastUtils.show(fragment, "修改成功")
        // An interstitial ad request and a list refresh are both posted before the activity
        // closes.
        EventBusHelper.getDefault().post(InterstitialAdAction())
        EventBusHelper.getDefault().post(RefreshEvent())
        fragment.activity?.finish()
    }
}
