/*
 * Configures the shared CommonApplication base: it supplies shortcut options and store type, and
 * sets e's n, o and p before the base initApp, then loads the viewModels and emptyModule Koin
 * modules. loadAdOption installs an AdvertisingPlugin only after the privacy agreement flag is
 * set.
 */
package com.bravilin.sweetlovestory

import adinfo.AdInfoRequest
import android.app.Application
import android.content.Context
import com.ahzy.advertising.AdvertisingPlugin
import com.ahzy.common.CommonApplication
import com.ahzy.common.CommonLib
import com.ahzy.common.IParamsProvider
import com.ahzy.common.data.bean.StoreType
import com.ahzy.common.module.mine.shortcut.ShortcutOptions
import com.google.gson.internal.e
import di.modules.emptyModule
import di.modules.viewModels
import org.koin.core.context.GlobalContext
import org.koin.java.KoinJavaComponent

class MyApplication : CommonApplication() {
    override fun getShortcutOptions(): ShortcutOptions {
        return ShortcutOptions("YOUR_APP_ID", null, null)
    }

    override fun provideExtras() {}

    override fun loadAdOption(adOptionLoadedCallback: suspend () -> Unit) {
        with(CommonLib) {
            val mStoreAdvertisingPlugin = AdvertisingPlugin()
            // 广告平台
            val application = KoinJavaComponent.get<Application>(Application::class.java, null, null)
            application.getSharedPreferences(
                application.packageName,
                Context.MODE_PRIVATE
            ).let {
                // The flag is read from preferences named after the package, and an absent key
                // counts as false. In that case the plugin is never assigned and the Throwable
                // propagates to loadAdOption's caller.
                if (!it.getBoolean("sp_is_agreement", false)) {
                    throw Throwable("please register storeAdvertisingPlugin after privacy policy agreed")
                }
            }
            // The plugin is stored on CommonLib only after the agreement check passes; the later
            // calls use ?. because the property is nullable.
            storeAdvertisingPlugin = mStoreAdvertisingPlugin
            (application as IParamsProvider).isDebug()
            storeAdvertisingPlugin?.initialize(application, "https://app-api.vendor.example")
            storeAdvertisingPlugin?.setLoadTimeout(5000L)

            // The wrapper calls refreshMGuidAdInfo with a new request, and the caller's callback
            // runs only after that call returns.
            super.loadAdOption(adOptionLoadedCallback = {
                refreshMGuidAdInfo(AdInfoRequest(), false)
                adOptionLoadedCallback()
            })
        }
    }
    override fun getStoreType(): StoreType {
        return StoreType.ERMA
    }

    override fun provideOptions() {}

    override fun initApp() {
        // 自定义 App 配置信息
        e.n = "https"
        /**
         * 自定义 App 配置信息
         */
        e.o = "app-api.vendor.example"
        e.p = 443
        super.initApp()
        // load the app's modules into the global Koin instance
        synchronized(GlobalContext) {
            GlobalContext.get().loadModules(listOf(viewModels, emptyModule))
        }
    }

    override fun getVersionCode(): Int {
        return packageManager.getPackageInfo(packageName, 0).versionCode
    }

    override fun isDebug() {}
}
