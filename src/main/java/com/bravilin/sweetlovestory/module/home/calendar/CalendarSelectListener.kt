/*
 * When a day is selected, formats it as yyyy-MM-dd and asks the fragment's CalendarViewModel to
 * load that day's entries. The results reach the screen through the view model's events LiveData,
 * and out-of-range days are ignored.
 */
package com.bravilin.sweetlovestory.module.home.calendar

import android.annotation.SuppressLint
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import java.text.SimpleDateFormat

/**
 * 选中日期事件
 */
class CalendarSelectListener(
    private val fragment: CalendarFragment
) : CalendarView.OnCalendarSelectListener {

    @SuppressLint("SimpleDateFormat", "NotifyDataSetChanged")
    override fun onCalendarSelect(calendar: Calendar, isClick: Boolean) {
        calendar?.let {
            val selected = SimpleDateFormat("yyyy-MM-dd").format(calendar.timeInMillis)

            val model = fragment.viewModel

            // 查询数据
            model.loadEventsForDate(selected)

        }
    }

    override fun onCalendarOutOfRange(calendar: Calendar) {
    }
}
