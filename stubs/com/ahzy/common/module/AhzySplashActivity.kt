/** Stand-in for the ahzy common library's splash: shows getLayoutId(), calls initView(), then onSplashEnd() (no splash ad). */
package com.ahzy.common.module

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.ahzy.topon.TopOnGlobalCallBack

abstract class AhzySplashActivity : FragmentActivity() {

    /** Set to true to stay on the splash when it ends. */
    var skipNavigation = false

    class AdPlacement(val placementIds: Array<String>, val adType: TopOnGlobalCallBack.AdType)

    abstract fun getLayoutId(): Int

    abstract fun getSplashAdId(): String

    open fun getAdPlacementList(): List<AdPlacement> = emptyList()

    open fun initView() {}

    open fun onSplashEnd() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutId())
        initView()
        // The splash ends once the first frame is queued, where a splash ad would have ended.
        Handler(Looper.getMainLooper()).post { if (!isFinishing) onSplashEnd() }
    }
}
