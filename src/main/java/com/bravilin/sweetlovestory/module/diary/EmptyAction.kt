/*
 * Does nothing; its shared instance fills a required callback slot.
 */
package com.bravilin.sweetlovestory.module.diary

class EmptyAction : () -> Unit {

    override fun invoke() {}

    companion object {
        val instance = EmptyAction()
    }
}
