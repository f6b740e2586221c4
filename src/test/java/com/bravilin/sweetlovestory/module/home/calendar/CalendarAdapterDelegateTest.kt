/*
 * Runs under Robolectric so the framework's android.util.JsonReader works in a JVM test, and
 * checks the ScaleXY that CalendarAdapterDelegate.b returns for two readers: a whole array with
 * factor 2f, and one whose array is already open, with factor 1f.
 */
package com.bravilin.sweetlovestory.module.home.calendar

import android.app.Application
import android.util.JsonReader
import com.airbnb.lottie.value.ScaleXY
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.StringReader

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CalendarAdapterDelegateTest {

    @Test
    fun readsTwoPercentsInAnArrayOrBare() {
        val array = CalendarAdapterDelegate.b(JsonReader(StringReader("[50, 20, 7]")), 2f) as ScaleXY
        assertEquals(1f, array.scaleX, 1e-6f)
        assertEquals(0.4f, array.scaleY, 1e-6f)
        // beginArray is called before the call, so this reader is handed over already inside the
        // array, unlike the first case.
        val reader = JsonReader(StringReader("[300, 100]")).apply { beginArray() }
        val bare = CalendarAdapterDelegate.b(reader, 1f) as ScaleXY
        assertEquals(3f, bare.scaleX, 1e-6f)
        assertEquals(1f, bare.scaleY, 1e-6f)
    }
}
