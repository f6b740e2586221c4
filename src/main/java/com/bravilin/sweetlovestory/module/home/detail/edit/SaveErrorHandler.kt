/*
 * Reports a failed save to the user with a toast asking to retry.
 */
package com.bravilin.sweetlovestory.module.home.detail.edit

import toast.ToastUtils

class SaveErrorHandler(private val fragment: EditFragment) {
    suspend operator fun invoke(e: Throwable) {
        // 保存失败后的处理
        ToastUtils.show(fragment, "修改失败,请重试~")
    }
}
