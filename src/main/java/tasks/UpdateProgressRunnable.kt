package tasks

import com.bravilin.sweetlovestory.module.splash.SplashActivity

/** One tick of the splash progress, run on the UI thread: advances it by one, up to 100, and shows it. */
class UpdateProgressRunnable(private val activity: SplashActivity) : Runnable {
    override fun run() {
        // Capped at 100, so later ticks only redraw the same value. A null progressBar is skipped.
        if (activity.progress < 100) activity.progress++
        activity.progressBar?.progress = activity.progress
    }
}
