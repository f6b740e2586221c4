package com.bravilin.sweetlovestory

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.bravilin.sweetlovestory.data.db.LoveEditDataBase
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Runs the main looper a frame at a time, letting background work finish, until [done] holds. */
fun waitUntil(done: () -> Boolean) {
    repeat(300) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        if (done()) return
        Thread.sleep(10)
    }
    throw AssertionError("timed out")
}

/** The app keeps one database per process: each test starts with its own. */
fun freshDatabase() {
    val field = LoveEditDataBase::class.java.getDeclaredField("instance").apply { isAccessible = true }
    (field.get(null) as LoveEditDataBase?)?.close()
    field.set(null, null)
}

/** The texts of the shown text views under [view], in layout order. */
fun shownTexts(view: View): List<String> = when {
    !view.isShown -> emptyList()
    view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
    view is ViewGroup -> (0 until view.childCount).flatMap { shownTexts(view.getChildAt(it)) }
    else -> emptyList()
}

/** The view under [root] that shows [text]. */
fun viewWithText(root: View, text: String): View =
    ArrayList<View>().also { root.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.first()
