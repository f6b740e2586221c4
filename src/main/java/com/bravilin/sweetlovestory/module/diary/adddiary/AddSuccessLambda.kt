/*
 * Success callback for saving a diary: it shows a toast, posts ReLoadDataEvent so listening
 * screens reload, and then finishes the host activity.
 */
package com.bravilin.sweetlovestory.module.diary.adddiary

import org.greenrobot.eventbus.EventBus
import event.ReLoadDataEvent
import kotlinx.coroutines.CoroutineScope
import toast.ToastUtils

class AddSuccessLambda(private val fragment: AddDiaryFragment) : suspend (CoroutineScope, Unit) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, result: Unit){
        ToastUtils.show(fragment, "添加成功")
        EventBus.getDefault().post(ReLoadDataEvent())

        // If the fragment is already detached, activity is null and nothing is finished.
        fragment.activity?.finish()
    }
}
