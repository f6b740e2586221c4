/*
 * Checks DateTextBindings.bindDateText by feeding it dates built relative to today and reading the
 * TextView back. day shifts the current calendar by days and years, date formats it as yyyy-MM-dd,
 * and label runs the binding on a view that starts with old text. Every expected label therefore
 * also shows that the old text was replaced.
 */
package app.binding

import android.app.Application
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DateTextBindingsTest {

    private fun day(offset: Int, yearsBack: Int = 0) = Calendar.getInstance().apply {
        add(Calendar.DAY_OF_MONTH, offset)
        add(Calendar.YEAR, -yearsBack) // 28 years keep Feb 29
    }

    private fun label(time: String?, type: Int? = 1): String {
        val view = TextView(RuntimeEnvironment.getApplication()).apply { text = "old" }
        DateTextBindings.bindDateText(view, time, type)
        return view.text.toString()
    }

    private fun date(c: Calendar) = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(c.time)

    @Test
    fun daysBeforeAndAfterInWholeDays() {
        assertEquals("今天", label(date(day(0))))
        assertEquals("3天前", label(date(day(-3))))
        assertEquals("1天后", label(date(day(1))))
        assertEquals("40天后", label(date(day(40)), null))
    }

    @Test
    fun birthdaysThisYear() {
        val year = Calendar.getInstance().get(Calendar.YEAR)
        assertEquals("今天", label(date(day(0, 28)), 3))
        // The year guards skip a case whose date, two days away, falls in another year, as near
        // the turn of the year.
        if (day(-2).get(Calendar.YEAR) == year) assertEquals("生日已过 2天", label(date(day(-2, 28)), 3))
        if (day(2).get(Calendar.YEAR) == year) assertEquals("生日还有 2天", label(date(day(2, 28)), 3))
    }

    @Test
    fun emptyClearsAndUnparsableIsShownAsIs() {
        // Empty and null input both clear the old text.
        assertEquals("", label(""))
        assertEquals("", label(null))
        assertEquals("soon", label("soon"))
    }
}
