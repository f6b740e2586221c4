/*
 * A function object whose invoke does nothing, shared through one companion instance.
 */
package com.bravilin.sweetlovestory.module.home

class NoOpAction4 : () -> Unit {
    override operator fun invoke() {
    }
    companion object {
       // 提供一个公共访问点获取实例
        val instance = NoOpAction4()
    }
}
