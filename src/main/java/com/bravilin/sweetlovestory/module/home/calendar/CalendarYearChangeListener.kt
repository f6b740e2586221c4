/*
 * Copies the year the calendar view switches to into the view model's year LiveData.
 */
package com.bravilin.sweetlovestory.module.home.calendar

import com.haibin.calendarview.CalendarView

/**
 * 年份触发监听
 */
class CalendarYearChangeListener(
    private val fragment: CalendarFragment
) : CalendarView.OnYearChangeListener {
    override fun onYearChange(year: Int) {
        fragment.viewModel.year.value = year
    }
}
