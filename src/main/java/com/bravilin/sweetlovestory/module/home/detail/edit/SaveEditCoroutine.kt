/*
 * Runs SaveEditAction through the view model's execute(), then sends success to SaveSuccessHandler
 * and any thrown error to SaveErrorHandler, returning the Coroutine.
 */
package com.bravilin.sweetlovestory.module.home.detail.edit

import com.ahzy.base.coroutine.Coroutine

/**
 * 保存编辑的协程
 *
 */
class SaveEditCoroutine(private val fragment: EditFragment) {
    operator fun invoke(): Coroutine<Unit> =
        fragment.viewModel.execute(action = { SaveEditAction(fragment).invoke() }).apply {
            onSuccess { SaveSuccessHandler(fragment).invoke() }
            onError { e: Throwable -> SaveErrorHandler(fragment).invoke(e) }
        }
}
