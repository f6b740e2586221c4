/** Stand-in for the ahzy base library's LoadType. */
package com.ahzy.base.arch

enum class LoadType { REFRESH, LOAD_MORE }
