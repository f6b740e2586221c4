/** Stand-in for the ahzy common library's StoreType. */
package com.ahzy.common.data.bean

enum class StoreType { ERMA }
