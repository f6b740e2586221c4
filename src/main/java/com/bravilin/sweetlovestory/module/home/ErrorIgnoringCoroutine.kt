/*
 * Accepts a coroutine error and its scope and does nothing with either.
 */
package com.bravilin.sweetlovestory.module.home

import kotlinx.coroutines.CoroutineScope

class ErrorIgnoringCoroutine : suspend (CoroutineScope, Throwable) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, error: Throwable) {}
}
