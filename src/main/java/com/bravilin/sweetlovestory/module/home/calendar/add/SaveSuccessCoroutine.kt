/*
 * After a save, shows a toast, posts RefreshDataEvent then RefreshCalendarDataEvent to EventBus
 * subscribers, and finishes the host activity when one is attached.
 */
package com.bravilin.sweetlovestory.module.home.calendar.add

import org.greenrobot.eventbus.EventBus
import event.RefreshCalendarDataEvent
import event.RefreshDataEvent
import toast.ToastUtils

class SaveSuccessCoroutine(private val fragment: AddFragment) {
    suspend operator fun invoke(result: List<Long>) {
        ToastUtils.show(fragment, "添加成功")
        EventBus.getDefault().post(RefreshDataEvent())
        EventBus.getDefault().post(RefreshCalendarDataEvent())
        fragment.activity?.finish()
    }

}
