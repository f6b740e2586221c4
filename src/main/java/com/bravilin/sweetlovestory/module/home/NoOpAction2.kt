package com.bravilin.sweetlovestory.module.home

/**
 * Empty action
 */
object NoOpAction2 : () -> Unit {
    /**
     * Used where a callback is required but no response is wanted.
     */
    override fun invoke() {}
}
