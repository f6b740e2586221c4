/** Stand-in for the ahzy base library's BaseViewModel. */
package com.ahzy.base.arch

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ahzy.base.coroutine.Coroutine
import kotlinx.coroutines.CoroutineScope

open class BaseViewModel(val app: Application) : ViewModel() {

    /** Runs [action] off the main thread in [viewModelScope]; see [Coroutine]. */
    fun <T> execute(action: suspend CoroutineScope.() -> T): Coroutine<T> = Coroutine(viewModelScope, action)
}
