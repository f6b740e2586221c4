/*
 * Holds the add form's state: setType writes 1 to 4 into type, and SaveEventCoroutine reads type
 * with !!, so it must stay non-null.
 */
package com.bravilin.sweetlovestory.module.home.calendar.add

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.bravilin.sweetlovestory.module.base.MYBaseViewModel

class AddViewModel(app: Application) : MYBaseViewModel(app) {
    // 选择类型 默认是 1
    val type = MutableLiveData<Int>(1)

    // 选择日期   如果为空   显示当前时间
    val date = MutableLiveData<String>()
}
