/*
 * Supplies a no-argument callback that does nothing when invoked.
 */
package com.bravilin.sweetlovestory.module.home

/**
 * Empty action
 */
object AvatarPermissionDeniedAction : () -> Unit {
    override fun invoke() {}
}
