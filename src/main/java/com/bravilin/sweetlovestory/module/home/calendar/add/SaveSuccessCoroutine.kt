package com.bravilin.sweetlovestory.module.home.calendar.add

import bus.EventDispatcher
import event.RefreshCalendarEvent
import event.RefreshHomeEvent
import toast.ToastUtils

/**
 * Refreshes both the home and the calendar views before closing, so each list shows the new event.
 */
class SaveSuccessCoroutine(private val fragment: AddFragment) {
    suspend operator fun invoke(result: List<Long>) {
        ToastUtils.show(fragment, "添加成功")
        EventDispatcher.getDefault().post(RefreshHomeEvent())
        EventDispatcher.getDefault().post(RefreshCalendarEvent())
        // Does nothing if the fragment is already detached.
        fragment.activity?.finish()
    }

}
