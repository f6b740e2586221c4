/** Stand-in for haibin's CalendarView: a plain month of days with its marked days, drawn by itself. */
package com.haibin.calendarview

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.text.Spannable
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import java.util.Calendar as Cal

/**
 * Shows the selected day's month: ‹ and › move a month (selecting the same day number there), a tap selects
 * a day, a long press selects it and hands it to the long-click listener. Marked days show a "•" under the
 * number; each cell's tag is its Calendar. The month and year listeners hear a selection that changes them.
 */
class CalendarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    /**
     * This stub never calls onCalendarOutOfRange, as it has no date range; the library's
     * CalendarView calls it for a day outside the range given to setRange.
     */
    interface OnCalendarSelectListener {
        fun onCalendarOutOfRange(calendar: Calendar)
        fun onCalendarSelect(calendar: Calendar, isClick: Boolean)
    }

    interface OnCalendarLongClickListener {
        fun onCalendarLongClickOutOfRange(calendar: Calendar)
        fun onCalendarLongClick(calendar: Calendar)
    }

    fun interface OnMonthChangeListener { fun onMonthChange(year: Int, month: Int) }
    fun interface OnYearChangeListener { fun onYearChange(year: Int) }

    private var selectListener: OnCalendarSelectListener? = null
    private var longClickListener: OnCalendarLongClickListener? = null
    private var monthChangeListener: OnMonthChangeListener? = null
    private var yearChangeListener: OnYearChangeListener? = null

    private var schemes: Collection<Calendar> = emptyList()
    private val dp = resources.displayMetrics.density
    private val weeks = LinearLayout(context).apply { orientation = VERTICAL }

    var selectedCalendar: Calendar = today()
        private set

    init {
        orientation = VERTICAL
        addView(row().apply {
            // Months change only through these ‹ and › cells, unlike the library, which pages
            // months in a swipeable ViewPager.
            addView(cell("‹", 20f).apply { setOnClickListener { move(-1) } })
            addView(View(context), LayoutParams(0, 0, 5f))
            addView(cell("›", 20f).apply { setOnClickListener { move(1) } })
        })
        // Weeks always start on Sunday here; the library can also start them on Monday or Saturday
        // through setWeekStarWithMon and setWeekStarWithSat.
        addView(row().apply { "日一二三四五六".forEach { addView(cell(it.toString(), 12f).apply { setTextColor(Color.GRAY) }) } })
        addView(weeks)
        showMonth()
    }

    fun setOnCalendarSelectListener(listener: OnCalendarSelectListener?) { selectListener = listener }
    fun setOnCalendarLongClickListener(listener: OnCalendarLongClickListener?) { longClickListener = listener }
    fun setOnMonthChangeListener(listener: OnMonthChangeListener?) { monthChangeListener = listener }
    fun setOnYearChangeListener(listener: OnYearChangeListener?) { yearChangeListener = listener }

    /** Marks the days that are the map's values, each with its scheme. */
    fun setSchemeDate(schemeDates: Map<String, Calendar>?) {
        schemes = schemeDates?.values ?: emptyList()
        selectedCalendar.scheme = schemeOf(selectedCalendar)
        showMonth()
    }

    private fun schemeOf(calendar: Calendar): String? = schemes.firstOrNull { it == calendar }?.scheme

    /** Selects today, or the given day ([month] from 1). */
    fun scrollToCurrent() = select(today(), false)
    fun scrollToCalendar(year: Int, month: Int, day: Int) = select(Calendar(year, month, day), false)

    private fun move(months: Int) {
        val c = Cal.getInstance().apply { clear(); set(selectedCalendar.year, selectedCalendar.month - 1, 1); add(Cal.MONTH, months) }
        val day = minOf(selectedCalendar.day, c.getActualMaximum(Cal.DAY_OF_MONTH))
        select(Calendar(c.get(Cal.YEAR), c.get(Cal.MONTH) + 1, day), false)
    }

    /** A selection that is not a click and changes nothing is not reported. */
    private fun select(calendar: Calendar, isClick: Boolean) {
        val old = selectedCalendar
        if (calendar == old && !isClick) return
        calendar.scheme = schemeOf(calendar)
        selectedCalendar = calendar
        showMonth()
        if (calendar.year != old.year || calendar.month != old.month) monthChangeListener?.onMonthChange(calendar.year, calendar.month)
        if (calendar.year != old.year) yearChangeListener?.onYearChange(calendar.year)
        selectListener?.onCalendarSelect(calendar, isClick)
    }

    /** Rebuilds the weeks of the selected day's month, Sunday first. */
    private fun showMonth() {
        weeks.removeAllViews()
        val (year, month) = selectedCalendar
        val first = Cal.getInstance().apply { clear(); set(year, month - 1, 1) }
        val blanks = first.get(Cal.DAY_OF_WEEK) - 1
        val days = first.getActualMaximum(Cal.DAY_OF_MONTH)
        val today = today()
        for (i in 0 until (blanks + days + 6) / 7 * 7) {
            if (i % 7 == 0) weeks.addView(row())
            val day = Calendar(year, month, i - blanks + 1)
            val marked = schemes.any { it == day }
            val cell = cell(if (day.day in 1..days) "${day.day}\n${if (marked) "•" else ""}" else "", 14f)
            (weeks.getChildAt(weeks.childCount - 1) as LinearLayout).addView(cell)
            if (day.day !in 1..days) continue
            cell.tag = day
            if (day == today) cell.setTypeface(null, Typeface.BOLD)
            if (day == selectedCalendar) {
                cell.background = GradientDrawable().apply { setColor(0xFFFF8686.toInt()); cornerRadius = 8 * dp }
                cell.setTextColor(Color.WHITE)
            } else if (marked) {
                cell.setBackgroundColor(0x1AFF8686)
                (cell.text as Spannable).apply { setSpan(ForegroundColorSpan(0xFFFF8686.toInt()), length - 1, length, 0) }
            }
            cell.setOnClickListener { select(day, true) }
            cell.setOnLongClickListener { select(day, true); longClickListener?.onCalendarLongClick(day); true }
        }
    }

    private fun row() = LinearLayout(context).apply { orientation = HORIZONTAL }

    private fun cell(text: String, sp: Float) = TextView(context).apply {
        setText(text, TextView.BufferType.SPANNABLE)
        textSize = sp
        gravity = Gravity.CENTER
        setTextColor(0xFF333333.toInt())
        setPadding(0, (4 * dp).toInt(), 0, (4 * dp).toInt())
        layoutParams = LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f)
    }

    private fun today() = Cal.getInstance().let { Calendar(it.get(Cal.YEAR), it.get(Cal.MONTH) + 1, it.get(Cal.DAY_OF_MONTH)) }
}
