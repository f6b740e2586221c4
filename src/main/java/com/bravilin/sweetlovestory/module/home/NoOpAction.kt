/*
 * Shared do-nothing callback for places that require an action but need none.
 */
package com.bravilin.sweetlovestory.module.home

class NoOpAction : () -> Unit {

    override fun invoke() {
    }

    companion object {
        val instance = NoOpAction()
    }
}
