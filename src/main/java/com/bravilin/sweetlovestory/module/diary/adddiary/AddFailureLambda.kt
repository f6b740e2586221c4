/*
 * Error callback for saving a diary: it shows a retry toast on the fragment and ignores the
 * exception.
 */
package com.bravilin.sweetlovestory.module.diary.adddiary

import kotlinx.coroutines.CoroutineScope
import toast.ToastUtils

class AddFailureLambda(private val fragment: AddDiaryFragment) : suspend (CoroutineScope, Throwable) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, e: Throwable){
        ToastUtils.show(fragment, "添加失败,请重试~")
    }
}
