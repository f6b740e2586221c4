/** Stand-in for the ahzy common library's IParamsProvider. */
package com.ahzy.common

interface IParamsProvider {
    fun isDebug()
}
