/** Stand-in for the ahzy common library's CommonLib: holds the app's advertising plugin. */
package com.ahzy.common

import com.ahzy.advertising.AdvertisingPlugin

object CommonLib {
    var storeAdvertisingPlugin: AdvertisingPlugin? = null
}
