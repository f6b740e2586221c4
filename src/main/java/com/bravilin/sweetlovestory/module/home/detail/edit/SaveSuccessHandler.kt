package com.bravilin.sweetlovestory.module.home.detail.edit

import event.InterstitialAdAction
import event.RefreshCalendarDataEvent
import event.RefreshDataEvent
import org.greenrobot.eventbus.EventBus
import toast.ToastUtils

class SaveSuccessHandler(private val fragment: EditFragment) {
    suspend operator fun invoke() {
        // 保存成功后的处理
        ToastUtils.show(fragment, "修改成功")
        // An interstitial ad request and the home and calendar refreshes are posted before the
        // activity closes.
        EventBus.getDefault().post(InterstitialAdAction())
        EventBus.getDefault().post(RefreshDataEvent())
        EventBus.getDefault().post(RefreshCalendarDataEvent())
        fragment.activity?.finish()
    }
}
