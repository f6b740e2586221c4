/** Stand-in for the ahzy base library's Coroutine: a task whose result goes to onSuccess or onError. */
package com.ahzy.base.coroutine

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Runs [action] on the IO dispatcher inside [scope]; the handlers run on the main thread. The work
 * starts through a main-thread dispatch, so handlers attached right after creation are in place.
 */
class Coroutine<T>(scope: CoroutineScope, action: suspend CoroutineScope.() -> T) {

    private var success: (suspend CoroutineScope.(T) -> Unit)? = null
    private var error: (suspend CoroutineScope.(Throwable) -> Unit)? = null

    val job = scope.launch(Dispatchers.Main) {
        val result = try {
            Result.success(withContext(Dispatchers.IO) { action() })
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        result.fold({ success?.invoke(this, it) }, { error?.invoke(this, it) })
    }

    fun onSuccess(block: suspend CoroutineScope.(T) -> Unit): Coroutine<T> = apply { success = block }

    fun onError(block: suspend CoroutineScope.(Throwable) -> Unit): Coroutine<T> = apply { error = block }
}
