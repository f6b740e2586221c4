/*
 * Shows a month calendar above a list of entries for the selected day. Selecting a day formats it
 * as yyyy-MM-dd and asks the view model to load that day's events, and the events LiveData then
 * feeds the adapter. At startup and on each year change, the view model loads the dates that hold
 * entries, and the markedDates observer turns them into scheme marks on the calendar. initView
 * must run before onRefresh, since it creates mAdapter and wires every listener and observer.
 */
package com.bravilin.sweetlovestory.module.home.calendar

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.ahzy.base.arch.list.ListHelper
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.bravilin.sweetlovestory.databinding.FragmentCalendarBinding
import com.bravilin.sweetlovestory.module.base.MYBaseFragment
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import screen.ScreenStyle
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Locale

class CalendarFragment : MYBaseFragment<FragmentCalendarBinding, CalendarViewModel>(),
    CalendarViewModel.CalendarViewListener {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override val viewModel: CalendarViewModel by viewModel()

    /**
     * Assigned in initView; reading it earlier throws, as the property is lateinit.
     */
    lateinit var mAdapter: CalendarAdapter

    /**
     * Refreshes the list, then reloads entries for the calendar's selected day so the list matches
     * it, and the marked days of its year.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun onRefresh() {
        // Needs viewModel.events to already hold a list, since the !! throws on null; existing
        // rows redraw before the list is resubmitted.
        mAdapter.notifyDataSetChanged()
        mAdapter.submitList(viewModel.events.value!!)
        val selectDate =
            SimpleDateFormat(
                "yyyy-MM-dd",
                Locale.getDefault()
            ).format(mViewBinding.calendarView.selectedCalendar.timeInMillis)
        viewModel.loadEventsForDate(selectDate)
        viewModel.loadMarkedData(mViewBinding.calendarView.selectedCalendar.year.toString())
    }


    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)

        ScreenStyle.setup(activity)
        ScreenStyle.adjust(activity)


        // Binds the fragment and view model into the layout and registers the fragment as the view
        // model's CalendarViewListener.
        viewModel.apply {
            mViewBinding.page = this@CalendarFragment
            mViewBinding.viewModel = this
            mViewBinding.lifecycleOwner = this@CalendarFragment
            listener = this@CalendarFragment
        }
        mViewBinding.apply {
            calendarView.setOnMonthChangeListener { year, month ->
                mViewBinding.monthDayTv.text = "$year 年 $month 月"
            }
            // On a year change, the marked days for the new year reload in a coroutine launched on
            // GlobalScope, while the year label updates at once.
            calendarView.setOnYearChangeListener { year ->
                GlobalScope.launch {
                    this@CalendarFragment.viewModel.loadMarkedData(year.toString())
                }
                mViewBinding.yearTv.text = year.toString()
            }
            calendarView.setOnCalendarSelectListener(object : CalendarView.OnCalendarSelectListener {
                @SuppressLint("SuspiciousIndentation")
                override fun onCalendarOutOfRange(calendar: Calendar) {

                }

                override fun onCalendarSelect(calendar: Calendar, isClick: Boolean) {
                    // Dates are formatted as yyyy-MM-dd, for example "2024-03-05", the key passed
                    // to loadEventsForDate.
                    val selectDate =
                        SimpleDateFormat(
                            "yyyy-MM-dd",
                            Locale.getDefault()
                        ).format(calendar.timeInMillis)
                    this@CalendarFragment.viewModel.loadEventsForDate(selectDate)

                }
            })
            calendarView.setOnCalendarLongClickListener(CalendarLongClickListener(this@CalendarFragment))
        }
        mViewBinding.rvCalendar.apply {
            layoutManager = LinearLayoutManager(
                requireActivity(),
                LinearLayoutManager.VERTICAL,
                false
            )
            mAdapter = CalendarAdapter(
                ListHelper.getSimpleItemCallback(),
                delegate = CalendarAdapterDelegate
            )
            this.adapter = mAdapter
        }

        // CalendarNoOpAction is passed, so no follow-up work is attached.
        runWithAdAction("inters_ad_calendar", CalendarNoOpAction)

        showNativeAd("banner_ad_calendar", mViewBinding.adContainer)

        // This is how results of loadEventsForDate reach the list.
        viewModel.events.observe(viewLifecycleOwner) {
            mAdapter.submitList(it)
        }
        // Days of the shown year that hold entries are marked on the calendar.
        viewModel.markedDates.observe(viewLifecycleOwner) { dates ->
            val format = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            // parse with a ParsePosition returns null for a string it cannot read, so mapNotNull
            // drops it. Java Calendar months start at 0, hence the +1: "2024-03-05" gives YEAR
            // 2024 and MONTH 2, so the mark is set on 2024, 3, 5.
            val days = dates.mapNotNull { format.parse(it, ParsePosition(0)) }.map { date ->
                java.util.Calendar.getInstance().apply { time = date }.let {
                    Calendar(it.get(java.util.Calendar.YEAR), it.get(java.util.Calendar.MONTH) + 1, it.get(java.util.Calendar.DAY_OF_MONTH))
                }.apply { scheme = "记" }
            }
            // Marks are handed over as a map keyed by each Calendar's toString.
            mViewBinding.calendarView.setSchemeDate(days.associateBy { it.toString() })
        }

        val today =
            SimpleDateFormat(
                "yyyy-MM-dd",
                Locale.getDefault()
            ).format(System.currentTimeMillis())

        // Startup shows today's entries and marks; substring(0, 4) takes the year from the
        // "yyyy-MM-dd" text, so "2024-03-05" loads "2024".
        viewModel.loadEventsForDate(today)
        viewModel.loadMarkedData(today.substring(0, 4))
    }

}
