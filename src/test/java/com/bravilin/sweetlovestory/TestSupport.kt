package com.bravilin.sweetlovestory

import android.app.Activity
import android.os.Build
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.bravilin.sweetlovestory.data.db.LoveEditDataBase
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import java.time.Duration

/** Runs the main looper a frame at a time, letting background work finish, until [done] holds. */
fun waitUntil(done: () -> Boolean) {
    // This allows 300 rounds: 4800 ms of looper time and 3000 ms of real sleep before failing.
    repeat(300) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        if (done()) return
        // The real sleep lets work on other threads move on between frames.
        Thread.sleep(10)
    }
    throw AssertionError("timed out")
}

/** The app keeps one database per process: each test starts with its own. */
fun freshDatabase() {
    // The old instance is closed before the field is cleared, so its connection is not left open.
    val field = LoveEditDataBase::class.java.getDeclaredField("instance").apply { isAccessible = true }
    (field.get(null) as LoveEditDataBase?)?.close()
    field.set(null, null)
}

/** The texts of the shown text views under [view], in layout order. */
fun shownTexts(view: View): List<String> = when {
    !view.isShown -> emptyList()
    // Blank texts are dropped.
    view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
    view is ViewGroup -> (0 until view.childCount).flatMap { shownTexts(view.getChildAt(it)) }
    else -> emptyList()
}

/** The view under [root] that shows [text]. */
fun viewWithText(root: View, text: String): View =
    ArrayList<View>().also { root.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.first()

/** Runs [block] as on an Android 12 device (API 32), then puts the running version back. */
fun onAndroid12(block: () -> Unit) {
    val running = Build.VERSION.SDK_INT
    ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 32)
    // finally restores the running SDK even when block fails.
    try { block() } finally { ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", running) }
}

/** The permissions that [activity] asked the system for last; the request is then turned down. */
fun askedPermissions(activity: Activity): List<String> {
    waitUntil { shadowOf(activity).peekNextStartedActivityForResult() != null }
    val asked = shadowOf(activity).nextStartedActivityForResult.intent
    // RESULT_CANCELED with no data turns the request down.
    shadowOf(activity).receiveResult(asked, Activity.RESULT_CANCELED, null)
    return asked.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES")!!.toList()
}
