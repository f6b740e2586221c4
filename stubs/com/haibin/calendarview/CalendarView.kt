/** Stand-in for haibin's CalendarView: a month of days shown by the framework's CalendarView. */
package com.haibin.calendarview

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * A day tapped in the framework widget is selected; a long click on either view hands the selected
 * day to the long-click listener. The month and year listeners hear a selection that changes them.
 * Marked days are not drawn; a selected day carries its mark as Calendar.scheme.
 */
class CalendarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    interface OnCalendarSelectListener {
        fun onCalendarOutOfRange(calendar: Calendar)
        fun onCalendarSelect(calendar: Calendar, isClick: Boolean)
    }

    interface OnCalendarLongClickListener {
        fun onCalendarLongClickOutOfRange(calendar: Calendar)
        fun onCalendarLongClick(calendar: Calendar)
    }

    fun interface OnMonthChangeListener {
        fun onMonthChange(year: Int, month: Int)
    }

    fun interface OnYearChangeListener {
        fun onYearChange(year: Int)
    }

    private val monthView = android.widget.CalendarView(context)
    private var selectListener: OnCalendarSelectListener? = null
    private var longClickListener: OnCalendarLongClickListener? = null
    private var monthChangeListener: OnMonthChangeListener? = null
    private var yearChangeListener: OnYearChangeListener? = null

    private var schemes: Collection<Calendar> = emptyList()

    var selectedCalendar: Calendar = today()
        private set

    init {
        addView(monthView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        monthView.setOnDateChangeListener { _, year, month, day -> select(Calendar(year, month + 1, day), true) }
        val longClick = OnLongClickListener { onCalendarLongClick() }
        setOnLongClickListener(longClick)
        monthView.setOnLongClickListener(longClick)
    }

    fun setOnCalendarSelectListener(listener: OnCalendarSelectListener?) {
        selectListener = listener
    }

    fun setOnCalendarLongClickListener(listener: OnCalendarLongClickListener?) {
        longClickListener = listener
    }

    fun setOnMonthChangeListener(listener: OnMonthChangeListener?) {
        monthChangeListener = listener
    }

    fun setOnYearChangeListener(listener: OnYearChangeListener?) {
        yearChangeListener = listener
    }

    /** Marks the days that are the map's values, each with its scheme. */
    fun setSchemeDate(schemeDates: Map<String, Calendar>?) {
        schemes = schemeDates?.values ?: emptyList()
        selectedCalendar.scheme = schemeOf(selectedCalendar)
    }

    private fun schemeOf(calendar: Calendar): String? = schemes.firstOrNull { it == calendar }?.scheme

    /** Selects today. */
    fun scrollToCurrent() {
        select(today(), false)
    }

    /** Selects the given day ([month] from 1). */
    fun scrollToCalendar(year: Int, month: Int, day: Int) {
        select(Calendar(year, month, day), false)
    }

    /** The long click on the selected day; returns whether a listener took it. */
    fun onCalendarLongClick(): Boolean {
        val listener = longClickListener ?: return false
        listener.onCalendarLongClick(selectedCalendar)
        return true
    }

    /** A selection that is not a click and changes nothing is not reported. */
    private fun select(calendar: Calendar, isClick: Boolean) {
        val old = selectedCalendar
        if (calendar == old && !isClick) return
        calendar.scheme = schemeOf(calendar)
        selectedCalendar = calendar
        if (monthView.date != calendar.timeInMillis) monthView.date = calendar.timeInMillis
        if (calendar.year != old.year || calendar.month != old.month) {
            monthChangeListener?.onMonthChange(calendar.year, calendar.month)
        }
        if (calendar.year != old.year) yearChangeListener?.onYearChange(calendar.year)
        selectListener?.onCalendarSelect(calendar, isClick)
    }

    private fun today(): Calendar = java.util.Calendar.getInstance().let {
        Calendar(it.get(java.util.Calendar.YEAR), it.get(java.util.Calendar.MONTH) + 1, it.get(java.util.Calendar.DAY_OF_MONTH))
    }
}
