/** Stand-in for the ahzy advertising plugin: keeps its settings and shows no ads. */
package com.ahzy.advertising

import android.app.Application

class AdvertisingPlugin {

    var application: Application? = null
        private set
    var url: String? = null
        private set
    var timeoutMillis: Long = 0
        private set

    fun initialize(application: Application, url: String) {
        this.application = application
        this.url = url
    }

    fun setLoadTimeout(timeout: Long) {
        timeoutMillis = timeout
    }
}
