/*
 * Adapts a LiveData Observer to a plain lambda, passing each changed value straight to callback.
 */
package com.bravilin.sweetlovestory.module.home.calendar

import androidx.lifecycle.Observer

// 自定义观察者，把变化转交给回调
class LiveDataObserver(
    private val callback: (Any?) -> Unit
) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        callback(t)
    }
}
