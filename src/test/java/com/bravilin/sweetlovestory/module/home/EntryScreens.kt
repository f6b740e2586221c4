package com.bravilin.sweetlovestory.module.home

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup
import android.widget.TextView
import com.ahzy.base.arch.FragmentHostActivity
import com.bravilin.sweetlovestory.data.db.LoveEditDataBase
import com.bravilin.sweetlovestory.freshDatabase
import com.bravilin.sweetlovestory.module.main.MainActivity
import org.junit.After
import org.junit.Assert.fail
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

/** Steps of the detail/edit and calendar/add tests: a fresh database, screens opened the way the app opens them. */
abstract class EntryScreens {
    val app: Application get() = RuntimeEnvironment.getApplication()
    val dao get() = LoveEditDataBase.getInstance().homeDao()
    val toast: String? get() = ShadowToast.getTextOfLatestToast()

    /**
     * This holds every controller opened through host or home, so each can be closed after the
     * test.
     */
    private val opened = ArrayList<ActivityController<out Activity>>()

    /** Screens left open would still hear the app's events in the next test. */
    @After
    fun closeScreens() = opened.forEach { it.pause().stop().destroy() }.also { forgetDatabase() }

    @Before
    fun forgetDatabase() = freshDatabase()

    /** Makes every save fail. */
    fun breakDatabase() = LoveEditDataBase.getInstance().openHelper.writableDatabase.execSQL("DROP TABLE tb_home_edit")

    fun host(intent: Intent): FragmentHostActivity =
        Robolectric.buildActivity(FragmentHostActivity::class.java, intent).also { opened += it }.setup().get()

    /** The main screen, on its Home tab. */
    fun home(): Activity = Robolectric.buildActivity(MainActivity::class.java).also { opened += it }.setup().get()

    /** The screen that [from] started last. */
    fun next(from: Activity) = host(shadowOf(from).nextStartedActivity)

    fun <T : View> Activity.view(id: Int): T = findViewById<T>(id)!!

    fun <T : View> View.view(id: Int): T = findViewById<T>(id)!!

    /**
     * Unlike waitUntil, this runs only what is due now and fails with [what] instead of a fixed
     * message.
     */
    fun await(what: String, done: () -> Boolean) {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
        fail(what)
    }

    /** The view laid out on a phone-sized screen. */
    fun laidOut(view: View): View = view.apply {
        // At 1080 x 1920 the views get sizes, so isShown and text lookups see them.
        measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(1920, MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
    }

    /** All texts the screen shows, separated by |. */
    fun texts(activity: Activity): String = StringBuilder().also { out ->
        fun walk(v: View) {
            // A '|' follows every text, the last one included.
            if (v is TextView && v.isShown) out.append(v.text).append('|')
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(laidOut(activity.window.decorView))
    }.toString()

    /** Taps the view showing [text] (or described so, for icons). */
    fun click(activity: Activity, text: String) {
        val found = ArrayList<View>()
        // Content descriptions match too, so icons without text can be tapped. The first shown
        // match is taken.
        laidOut(activity.window.decorView).findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT or View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION)
        found.first { it.isShown }.performClick()
        // Idling after the tap runs what the click posted.
        shadowOf(Looper.getMainLooper()).idle()
    }
}
