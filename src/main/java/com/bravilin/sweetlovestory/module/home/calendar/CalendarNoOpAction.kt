/*
 * Its invoke has no effect; CalendarFragment hands it to runWithAdAction.
 */
package com.bravilin.sweetlovestory.module.home.calendar

/**
 * 什么都不做的操作
 */
object CalendarNoOpAction : () -> Unit {
    override fun invoke() {
        // 什么都不做
    }
}
