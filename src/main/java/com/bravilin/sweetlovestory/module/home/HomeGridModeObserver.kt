/*
 * A LiveData Observer that passes every changed value straight to the supplied callback.
 */
package com.bravilin.sweetlovestory.module.home

import androidx.lifecycle.Observer

class HomeGridModeObserver(private val callback: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(it: Any?) {
        callback.invoke(it)
    }
}
