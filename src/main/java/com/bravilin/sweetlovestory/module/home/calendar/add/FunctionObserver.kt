/*
 * Lets a lambda observe LiveData; values arrive as Any?, so the handler casts them.
 */
package com.bravilin.sweetlovestory.module.home.calendar.add

import androidx.lifecycle.Observer

// 将函数包装为 Observer
class FunctionObserver(private val handler: (Any?) -> Unit) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        handler(value)
    }
}
