/** Stand-in for the ahzy common library's CommonApplication: starts Koin, the app, then its ads. */
package com.ahzy.common

import adinfo.AdInfoRequest
import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import com.ahzy.common.data.bean.StoreType
import com.ahzy.common.module.mine.shortcut.ShortcutOptions
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin

abstract class CommonApplication : Application(), IParamsProvider {

    private val scope = MainScope()

    /** Loads the ad options once the privacy agreement gets stored; held here as prefs keep it weakly. */
    private val agreementListener = SharedPreferences.OnSharedPreferenceChangeListener { prefs, key ->
        if (key == AGREEMENT_KEY && prefs.getBoolean(AGREEMENT_KEY, false)) startAds()
    }

    override fun onCreate() {
        super.onCreate()
        // One Koin per Application: Robolectric makes a new Application in the same process for each test.
        stopKoin()
        startKoin { androidContext(this@CommonApplication) }
        initApp()
        getSharedPreferences(packageName, Context.MODE_PRIVATE).registerOnSharedPreferenceChangeListener(agreementListener)
        startAds()
    }

    /** loadAdOption refuses by throwing until the privacy agreement is stored. */
    private fun startAds() {
        try {
            loadAdOption {}
        } catch (refused: Throwable) {
        }
    }

    abstract fun getShortcutOptions(): ShortcutOptions?

    abstract fun provideExtras()

    abstract fun getStoreType(): StoreType

    abstract fun provideOptions()

    abstract fun getVersionCode(): Int

    open fun initApp() {}

    /** Ads are not loaded here: the options count as loaded at once. */
    open fun loadAdOption(adOptionLoadedCallback: suspend () -> Unit) {
        scope.launch { adOptionLoadedCallback() }
    }

    /** There is no ad server to ask. */
    fun refreshMGuidAdInfo(request: AdInfoRequest, force: Boolean) {}

    companion object {
        const val AGREEMENT_KEY = "sp_is_agreement"
    }
}
