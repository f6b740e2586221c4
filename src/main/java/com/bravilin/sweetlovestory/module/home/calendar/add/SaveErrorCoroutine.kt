/*
 * On a failed save, shows a retry toast and leaves the screen open for another try.
 */
package com.bravilin.sweetlovestory.module.home.calendar.add

import toast.ToastUtils

class SaveErrorCoroutine(private val fragment: AddFragment) {
    suspend operator fun invoke(error: Throwable) {
        ToastUtils.show(fragment, "添加失败,请重试~")
    }

}
