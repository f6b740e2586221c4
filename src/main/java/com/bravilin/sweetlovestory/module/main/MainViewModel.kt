/*
 * Holds the main screen's chosen tab index for MainActivity, starting on the first tab.
 */
package com.bravilin.sweetlovestory.module.main

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.bravilin.sweetlovestory.module.base.MYBaseViewModel

class MainViewModel(app: Application) : MYBaseViewModel(app) {

    /** The tab shown: 0 home, 1 diary, 2 mine. */
    val selectedTab = MutableLiveData(0)
}
