/*
 * Responds to a long press on a calendar day by formatting that day as a yyyy-MM-dd string and
 * opening AddFragment through ActivityRouter, with the string under the key "date". Long presses
 * on days outside the allowed range are ignored.
 */
package com.bravilin.sweetlovestory.module.home.calendar

import com.ahzy.base.util.ActivityRouter
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.bravilin.sweetlovestory.module.home.calendar.add.AddFragment
import java.text.SimpleDateFormat

/**
 * 日历长按监听
 */
class CalendarLongClickListener(
    private val fragment: CalendarFragment
) : CalendarView.OnCalendarLongClickListener {
    override fun onCalendarLongClick(calendar: Calendar) {
        val date = SimpleDateFormat("yyyy-MM-dd").format(calendar.timeInMillis)

        // 带上日期打开添加页面
        val router = ActivityRouter(fragment)
        router.put("date", date)
        router.startFragment(AddFragment::class.java)
    }

    override fun onCalendarLongClickOutOfRange(calendar: Calendar) {
    }

}
