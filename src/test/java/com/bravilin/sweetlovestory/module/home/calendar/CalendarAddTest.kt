/*
 * Drives the home, calendar and add screens through their views under Robolectric, as a user
 * would. Each test seeds entries through the dao, opens a screen from home by tapping its label,
 * then checks header text, the selected day, marked cells and stored rows. Each new screen is
 * reached with next() on the screen that started it. Loads that finish later are polled with await
 * rather than asserted at once. openCalendar inserts its rows before home is opened, so the
 * calendar's first load already sees them.
 */
package com.bravilin.sweetlovestory.module.home.calendar

import android.app.Activity
import android.widget.EditText
import android.widget.TextView
import app.entity.HomeEntity
import com.bravilin.sweetlovestory.R
import com.bravilin.sweetlovestory.module.home.EntryScreens
import com.haibin.calendarview.CalendarView
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class CalendarAddTest : EntryScreens() {
    /**
     * Stored dates are yyyy-MM-dd strings, so today is formatted the same way to seed the picnic
     * row and to compare with et_date and dao.findByDate.
     */
    private val today = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())
    /**
     * Set by openCalendar or openAdd; addFromHomeIsListedUnderToday reads it again after the add
     * screen closes, to check that home reloaded.
     */
    private lateinit var home: Activity

    private fun openCalendar(): Activity {
        runBlocking {
            // One row on today and one on a fixed future day, so only the first is listed at start
            // and the second only after choosing 2031-02-03.
            dao.insert(HomeEntity(null, 1, "picnic", null, today))
            dao.insert(HomeEntity(null, 4, "wedding", null, "2031-02-03"))
        }
        home = home()
        click(home, "日历")
        return next(home)
    }

    /**
     * Month and year labels are joined with "/" so one assertEquals checks both, e.g. "2031 年 2
     * 月/2031".
     */
    private fun header(calendar: Activity) =
        calendar.view<TextView>(R.id.month_day_tv).text.toString() + "/" + calendar.view<TextView>(R.id.year_tv).text

    /** The calendar's cell of that day. */
    private fun CalendarView.day(y: Int, m: Int, d: Int) = findViewWithTag<TextView>(com.haibin.calendarview.Calendar(y, m, d))!!

    private fun openAdd(): Activity {
        home = home()
        click(home, "添加")
        return next(home)
    }

    /** Fills in and saves the entry, as a user does. */
    private fun save(add: Activity, type: String, title: String) {
        click(add, type)
        add.view<EditText>(R.id.et_title).setText(title)
        click(add, "保存")
    }

    @Test
    fun calendarOpensOnTodayWithItsEntries() {
        val calendar = openCalendar()
        val now = Calendar.getInstance()
        // java.util.Calendar counts months from 0, while the header and the haibin Calendar use 1
        // for January, hence the + 1.
        assertEquals("${now.get(Calendar.YEAR)} 年 ${now.get(Calendar.MONTH) + 1} 月/${now.get(Calendar.YEAR)}", header(calendar))
        // texts() ends each text with "|", so "picnic|" matches that item whole, not a longer
        // title.
        await("today's entries") { "picnic|" in texts(calendar) }
        val view = calendar.view<CalendarView>(R.id.calendar_view)
        // A day with entries has a scheme and its cell text ends in a bullet; both are polled like
        // the list.
        await("today marked") { view.selectedCalendar.hasScheme() && view.day(now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1, now.get(Calendar.DAY_OF_MONTH)).text.endsWith("•") }
        assertFalse("wedding" in texts(calendar))
    }

    @Test
    fun chosenDayListsItsEntriesAndStaysOnItsMonth() {
        val calendar = openCalendar()
        val view = calendar.view<CalendarView>(R.id.calendar_view)
        // scrollToCalendar also selects the day, as the selectedCalendar check below shows.
        view.scrollToCalendar(2031, 2, 3)
        await("that day's entries") { "wedding|" in texts(calendar) && "picnic" !in texts(calendar) }
        assertEquals("2031 年 2 月/2031", header(calendar))
        assertEquals(com.haibin.calendarview.Calendar(2031, 2, 3), view.selectedCalendar)
        // A marked cell reads day, newline, bullet; 2031-02-04 has no entry, so its cell keeps the
        // newline with nothing after it.
        await("day marked") { view.selectedCalendar.hasScheme() && view.day(2031, 2, 3).text.toString() == "3\n•" }
        assertEquals("4\n", view.day(2031, 2, 4).text.toString())
        // The header changes at once, while the list for 2031-03-03 is polled because it reloads
        // later.
        click(calendar, "›")
        assertEquals("2031 年 3 月/2031", header(calendar))
        await("2031-03-03 has none") { "wedding" !in texts(calendar) }
    }

    @Test
    fun longPressAddsAnEntryOnThatDay() {
        val calendar = openCalendar()
        val view = calendar.view<CalendarView>(R.id.calendar_view)
        view.scrollToCalendar(2031, 2, 3)
        // The long press both selects the pressed day and opens the add screen with that day in
        // its date field.
        view.day(2031, 2, 14).performLongClick()
        assertEquals(com.haibin.calendarview.Calendar(2031, 2, 14), view.selectedCalendar)
        val add = next(calendar)
        assertEquals("2031-02-14", add.view<TextView>(R.id.et_date).text.toString())
        save(add, "生日", "her birthday")
        await("add closed") { add.isFinishing }
        assertEquals("添加成功", toast)
        // Id 3 follows the two rows openCalendar inserted; 生日 is stored as type 3 and the empty
        // note as "" rather than null.
        assertEquals(listOf(HomeEntity(3L, 3, "her birthday", "", "2031-02-14")), runBlocking { dao.findByDate("2031-02-14") })
        await("calendar reloaded") { "her birthday|" in texts(calendar) }
    }

    @Test
    fun addFromHomeIsListedUnderToday() {
        val add = openAdd()
        // Opened from home, the date field starts on today.
        assertEquals(today, add.view<TextView>(R.id.et_date).text.toString())
        save(add, "纪念日", "first kiss")
        await("add closed") { add.isFinishing }
        assertEquals("添加成功", toast)
        await("home reloaded") { "first kiss" in texts(home) }
        click(home, "日历")
        val calendar = next(home)
        await("listed under today") { "first kiss|" in texts(calendar) }
        // 纪念日 is stored as type 1.
        assertEquals(1, runBlocking { dao.findByDate(today) }.single().type)
    }

    @Test
    fun failedAddKeepsTheScreenOpen() {
        val add = openAdd()
        // The database is broken only after the add screen is open, so only the save fails.
        breakDatabase()
        save(add, "大事件", "trip")
        await("error shown") { toast == "添加失败,请重试~" }
        // After a failed save the add screen must not finish.
        assertFalse(add.isFinishing)
    }
}
