/*
 * Its invoke has no effect, for callers that need a () -> Unit.
 */
package com.bravilin.sweetlovestory.module.home

/**
 * 不需要额外操作时使用的空操作
 */
object BackgroundPermissionDeniedAction : () -> Unit {
    override fun invoke() {
        // 什么都不做
    }
}
