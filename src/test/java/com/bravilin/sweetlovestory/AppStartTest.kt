/*
 * Drives the app's start path: the splash screen chooses between the guide and the main screen,
 * the guide stores three dates in the database, and the main screen swaps its tab fragments. A
 * @Before hook gives each test a fresh database. The stored guide_show flag lasts for the rest of
 * a test, so a second splash run in the same test takes the other branch. The shared waitUntil
 * helper advances the main looper one frame at a time until a condition holds.
 */
package com.bravilin.sweetlovestory

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.NumberPicker
import android.widget.TextView
import app.entity.GuideEntity
import com.ahzy.base.arch.FragmentHostActivity
import com.ahzy.common.CommonLib
import com.bravilin.sweetlovestory.data.db.LoveEditDataBase
import com.bravilin.sweetlovestory.module.diary.DiaryFragment
import com.bravilin.sweetlovestory.module.home.HomeFragment
import com.bravilin.sweetlovestory.module.main.MainActivity
import com.bravilin.sweetlovestory.module.mine.MineFragment
import com.bravilin.sweetlovestory.module.splash.SplashActivity
import com.bravilin.sweetlovestory.module.splash.guide.GuideFragment
import com.google.gson.internal.e
import di.modules.viewModels
import kotlinx.coroutines.runBlocking
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import prefs.SpHelper
import java.text.SimpleDateFormat
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    /**
     * Read on every access and cast to MyApplication so that its own methods, getVersionCode and
     * loadAdOption, can be called.
     */
    private val app get() = RuntimeEnvironment.getApplication() as MyApplication

    /**
     * Runs before every test so that no database instance from an earlier test is reused.
     */
    @Before
    fun reset() = freshDatabase()

    /**
     * Builds and fully starts a splash screen, runs frames until it finishes itself, and returns
     * the intent it launched. Each call has its own splash, so it sees only that splash's intent.
     */
    private fun startSplash(): Intent {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Throws an AssertionError after 300 frames if the splash never finishes.
        waitUntil { splash.isFinishing }
        return shadowOf(splash).nextStartedActivity
    }

    @Test
    fun firstStartOpensTheGuideLaterStartsTheMainScreenWithItsTabs() {
        val first = startSplash()
        assertEquals(GuideFragment::class.java.name, first.getStringExtra(FragmentHostActivity.EXTRA_FRAGMENT))
        // Showing the guide stores guide_show as true, and that flag sends the next splash run to
        // the main screen.
        assertTrue(SpHelper.getBoolean(app, "guide_show", false))
        val later = startSplash()
        assertEquals(MainActivity::class.java.name, later.component!!.className)
        val flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        // Masking with the two flags checks that both are set, while any other flags on the intent
        // are allowed.
        assertEquals(flags, later.flags and flags)
        val main = Robolectric.buildActivity(MainActivity::class.java, later).setup().get()
        // Each pair is a tab id to tap and the fragment that must then be the only visible one. 0
        // means no tap, which checks the default tab. The last pair returns to Home to check that
        // it is shown again after being hidden.
        for ((tab, shown) in listOf(0 to HomeFragment::class.java, R.id.tab_diary to DiaryFragment::class.java,
            R.id.tab_mine to MineFragment::class.java, R.id.tab_home to HomeFragment::class.java)) {
            if (tab != 0) main.findViewById<View>(tab)!!.performClick()
            // The condition is already true, so this only runs one 16 ms frame so the fragment
            // transaction can apply.
            waitUntil { true }
            // Comparing with a one-element list proves that exactly one fragment is visible, not
            // just that the expected one is.
            assertEquals(listOf(shown), main.supportFragmentManager.fragments.filter { it.isVisible }.map { it.javaClass })
        }
    }

    @Test
    fun splashProgressAdvancesUntilTheSplashIsGone() {
        // Only create is run, not setup.
        val controller = Robolectric.buildActivity(SplashActivity::class.java).create()
        val splash = controller.get()
        splash.skipNavigation = true
        // The progress must reach at least 3 while the activity is alive.
        waitUntil { splash.progressBar!!.progress >= 3 }
        // After destroy, idling once flushes pending work. Then 200 ms of real time and another
        // idle pass must leave the progress where it was.
        controller.destroy()
        shadowOf(Looper.getMainLooper()).idle()
        val shown = splash.progress
        Thread.sleep(200)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(shown, splash.progress)
    }

    @Test
    fun guideSavesTheThreeDaysPageByPageAndOpensTheMainScreen() {
        // In a fresh database startSplash returns the guide intent, so the host shows
        // GuideFragment as its single fragment.
        val host = Robolectric.buildActivity(FragmentHostActivity::class.java, startSplash()).setup().get()
        val b = (host.supportFragmentManager.fragments.single() as GuideFragment).mViewBinding
        val pages = listOf(b.firstPage, b.secondPage, b.thirdPage)
        // One year per page, in the order the three dates appear in GuideEntity, as checked at the
        // end.
        val years = listOf(2020, 1992, 1996)
        // Before each page is filled in, only page i is VISIBLE and the other two are GONE. For
        // example, at i = 1 the expected list is GONE, VISIBLE, GONE.
        listOf(b.dateTimePicker, b.dateTimePicker1, b.dateTimePicker2).forEachIndexed { i, picker ->
            assertEquals(listOf(0, 1, 2).map { if (it == i) View.VISIBLE else View.GONE }, pages.map { it.visibility })
            val year = picker.findViewById<NumberPicker>(R.id.np_datetime_year)!!
            year.value = years[i]
            // Setting value in code does not fire NumberPicker's listener. The listener is
            // therefore read by reflection and called by hand, so the picker reports the new year.
            ReflectionHelpers.getField<NumberPicker.OnValueChangeListener>(year, "mOnValueChangeListener")
                .onValueChange(year, 0, years[i])
            // The page's third child is tapped to move on to the next page, and after the last
            // page to finish the guide.
            pages[i].getChildAt(2).performClick()
            waitUntil { true }
        }
        waitUntil { shadowOf(host).peekNextStartedActivity() != null }
        assertEquals(MainActivity::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)
        // Only the year changes, so month and day stay today's. The pattern starts with a dash, so
        // appending it to a year gives a full yyyy-MM-dd string.
        val day = SimpleDateFormat("-MM-dd", Locale.getDefault()).format(System.currentTimeMillis())
        val (first, his, hers) = years.map { "$it$day" }
        // The guide saves exactly one row, with id 1 and the three dates in page order.
        assertEquals(listOf(GuideEntity(1L, first, his, hers)), runBlocking { LoveEditDataBase.getInstance().guideEditDao().loadGuide() })
    }

    @Test
    fun mineTabShowsTheVersion() {
        // Built without an intent, so the main screen opens on its default tab.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.tab_mine)!!.performClick()
        waitUntil { true }
        assertEquals("1.0.0", main.findViewById<TextView>(R.id.tv_version)!!.text.toString())
    }

    @Test
    @OptIn(KoinInternalApi::class)
    fun applicationSetsEndpointVersionAndEveryViewModel() {
        assertEquals(1, app.getVersionCode())
        assertEquals(listOf("https", "app-api.vendor.example", 443), listOf(e.n, e.o, e.p))
        val koin = GlobalContext.get()
        // Every view model registered in the viewModels module is resolved from the running Koin
        // context by its primary type, each with an empty Bundle as its parameter. A missing
        // dependency makes get throw.
        viewModels.mappings.values.map { it.beanDefinition.primaryType }.forEach {
            assertNotNull(koin.get<Any>(it, null) { parametersOf(Bundle()) })
        }
    }

    @Test
    fun adOptionsLoadOnlyAfterThePrivacyAgreement() {
        // Cleared first, so the later checks see only what loadAdOption sets.
        CommonLib.storeAdvertisingPlugin = null
        // Without the agreement flag, loading throws and leaves the plugin unset.
        assertThrows(Throwable::class.java) { app.loadAdOption {} }
        assertNull(CommonLib.storeAdvertisingPlugin)
        // The agreement flag is committed before the second attempt.
        SpHelper.put(app, "sp_is_agreement", true).commit()
        var loaded = false
        app.loadAdOption { loaded = true }
        // The callback can arrive after later frames, so frames run until it sets loaded.
        waitUntil { loaded }
        assertEquals(5000L, CommonLib.storeAdvertisingPlugin!!.timeoutMillis)
    }
}
