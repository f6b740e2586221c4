/*
 * Runs the splash screen on the shared base activity. It supplies the splash ad id, one
 * interstitial placement and the layout. A timer posts progress updates to the UI thread until the
 * activity is destroyed. When the splash ends, the first launch goes to the guide and later
 * launches go to MainActivity. In both cases the splash activity then finishes.
 */
package com.bravilin.sweetlovestory.module.splash

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.widget.ProgressBar
import com.ahzy.base.util.ActivityRouter
import com.ahzy.common.module.AhzySplashActivity
import com.ahzy.topon.TopOnGlobalCallBack
import com.bravilin.sweetlovestory.R
import com.bravilin.sweetlovestory.module.main.MainActivity
import com.bravilin.sweetlovestory.module.splash.guide.GuideFragment
import prefs.SpHelper
import screen.ScreenStyle
import tasks.UpdateProgressRunnable
import java.util.TimerTask

class SplashActivity : AhzySplashActivity() {

    private val adPlacements = listOf(
        AhzySplashActivity.AdPlacement(arrayOf("TOPON_INTERSTITIAL_PLACEMENT_ID"), TopOnGlobalCallBack.AdType.INTERSTITIAL),
    )

    var progressBar: ProgressBar? = null
    @JvmField var progress = 0

    private val timer = java.util.Timer()
    var splashReady = true

    private val progressTask = ProgressTask()

    override fun initView() {
        super.initView()
        progressBar = findViewById(R.id.progressBar)

        // Starts with no delay and repeats every 50 ms on the timer's own thread. ProgressTask
        // only posts UpdateProgressRunnable to runOnUiThread, so any view work happens on the UI
        // thread.
        timer.schedule(progressTask, 0, 50)
    }

    override fun getSplashAdId(): String {
        return "TOPON_SPLASH_PLACEMENT_ID"
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_splash
    }

    override fun getAdPlacementList(): List<AhzySplashActivity.AdPlacement> {
        return adPlacements
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ScreenStyle.setup(this)
        ScreenStyle.adjust(this)
    }

    private inner class ProgressTask : TimerTask() {
        @SuppressLint("SetTextI18n")
        override fun run() {
            this@SplashActivity.runOnUiThread(UpdateProgressRunnable(this@SplashActivity))
        }
    }

    override fun onDestroy() {
        // Cancelling before super.onDestroy stops further ticks, so no more updates are posted for
        // a destroyed activity.
        timer.cancel()
        super.onDestroy()
    }

    override fun onSplashEnd() {
        super.onSplashEnd()
        if (!skipNavigation) {
            // The guide_show flag starts as false, so the guide opens only once. commit() writes
            // the flag before the guide starts, so the next launch goes to MainActivity. finish()
            // still runs when skipNavigation is set.
            if (!SpHelper.getBoolean(this, "guide_show", false)) {
                SpHelper.put(this, "guide_show", true).commit()
                progress = 100
                splashReady = true
                ActivityRouter(this@SplashActivity)
                    .startFragment(GuideFragment::class.java)
            } else {
                progress = 100
                splashReady = true
                ActivityRouter(this@SplashActivity)
                    .apply { flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP }
                    .startActivity(MainActivity::class.java, null)
            }
        }
        finish()
    }

}
