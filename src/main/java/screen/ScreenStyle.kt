package screen

import android.app.Activity
import android.graphics.Color
import android.view.View

/** Status-bar style of a screen; a null activity is left alone. */
object ScreenStyle {

    /** Draws the content under a transparent status bar. */
    @Suppress("DEPRECATION")
    fun setup(activity: Activity?) {
        val window = activity?.window ?: return
        window.statusBarColor = Color.TRANSPARENT
        // The flags are or-ed into the existing ones so earlier flags stay. The content then lays
        // out under the status bar.
        window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
    }

    /** Dark status-bar icons, for light screens. */
    @Suppress("DEPRECATION")
    fun adjust(activity: Activity?) {
        val decorView = activity?.window?.decorView ?: return
        // Or-ed in, so the flags from setup stay set.
        decorView.systemUiVisibility = decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }
}
