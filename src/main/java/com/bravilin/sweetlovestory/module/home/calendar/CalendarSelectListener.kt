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
) : CalendarView.e {

    @SuppressLint("SimpleDateFormat", "NotifyDataSetChanged")
    override fun a(calendar: Calendar?) {
        // A null selection does nothing.
        calendar?.let {
            // Zero-padded yyyy-MM-dd, the same format the long-click listener hands to
            // AddFragment.
            val selected = SimpleDateFormat("yyyy-MM-dd").format(calendar.timeInMillis)

            val model = fragment.getViewModel()

            // 查询数据
            model.loadEventsForDate(selected)

        }
    }

    override fun b() {
    }
}
