/** Stand-in for haibin CalendarView's Calendar: one day, [month] counted from 1. */
package com.haibin.calendarview

data class Calendar(var year: Int, var month: Int, var day: Int) {

    /** The mark of a marked day (see CalendarView.setSchemeDate), or null. */
    var scheme: String? = null

    fun hasScheme(): Boolean = !scheme.isNullOrEmpty()

    /** The day's start in the default time zone. */
    val timeInMillis: Long
        get() = java.util.Calendar.getInstance().apply {
            clear()
            set(year, month - 1, day)
        }.timeInMillis
}
