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
import org.koin.android.viewmodel.ext.android.viewModel
import util.ImmersiveBarHelper
import java.text.SimpleDateFormat
import java.util.Locale

class CalendarFragment : MYBaseFragment<FragmentCalendarBinding, CalendarViewModel>(),
    CalendarViewModel.CalendarViewListener {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    private val calendarViewModel: CalendarViewModel by viewModel()

    override fun getViewModel(): CalendarViewModel = calendarViewModel

    lateinit var mAdapter: CalendarAdapter

    /**
     * Refreshes the list, then reloads entries for the calendar's selected day so the list matches
     * it.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun onDataChanged() {
        mAdapter.notifyDataSetChanged()
        // Throws if the data list has never been given a value.
        mAdapter.submitList(getViewModel().dataList.value!!)
        val selectDate =
            SimpleDateFormat(
                "yyyy-MM-dd",
                Locale.getDefault()
            ).format(mViewBinding.calendarView.selectedCalendar.timeInMillis).toString()
        getViewModel().loadDataByDate(selectDate)
    }


    /**
     * Wiring order matters: the view model listener and adapter must exist before data loads and
     * callbacks arrive.
     */
    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)

        ImmersiveBarHelper.applyTransparentStatusBar(activity)
        ImmersiveBarHelper.applyLightStatusBar(activity)


        getViewModel().apply {
            mViewBinding.page = this@CalendarFragment
            mViewBinding.viewModel = this
            mViewBinding.lifecycleOwner = this@CalendarFragment
            viewListener = this@CalendarFragment
        }
        mViewBinding.apply {
            // Header text is built from the library's year and month numbers, for example "2024 年
            // 3 月".
            calendarView.setOnMonthChangeListener { year, month ->
                mViewBinding.monthDayTv.text = "$year 年 $month 月"
            }
            calendarView.setOnYearChangeListener { year ->
                GlobalScope.launch {
                    getViewModel().loadMarkedData(year.toString())
                }
                mViewBinding.yearTv.text = year.toString()
            }
            calendarView.setOnCalendarSelectListener(object : CalendarView.OnCalendarSelectListener {
                @SuppressLint("SuspiciousIndentation")
                override fun onCalendarOutOfRange(calendar: Calendar) {

                }

                override fun onCalendarSelect(calendar: Calendar, isClick: Boolean) {
                    // Any selection scrolls the calendar back to today's month.
                    mViewBinding.calendarView.scrollToCurrent()

                    // Dates are formatted as yyyy-MM-dd, for example "2024-03-05", the key passed
                    // to loadDataByDate.
                    val selectDate =
                        SimpleDateFormat(
                            "yyyy-MM-dd",
                            Locale.getDefault()
                        ).format(calendar.timeInMillis).toString()
                    getViewModel().loadDataByDate(selectDate)

                }
            })
            calendarView.setOnCalendarLongClickListener(object :
                CalendarView.OnCalendarLongClickListener {
                override fun onCalendarLongClickOutOfRange(calendar: Calendar) {
                }

                override fun onCalendarLongClick(calendar: Calendar) {

                }
            })
        }
        mViewBinding.rvCalendar.apply {
            layoutManager = LinearLayoutManager(
                requireActivity(),
                LinearLayoutManager.VERTICAL,
                false
            )
            mAdapter = CalendarAdapter(
                ListHelper.getSimpleItemCallback(),
                delegate = CalendarAdapterDelegate()
            )
            this.adapter = mAdapter
        }

        showInterstitialAd("inters_ad_calendar", CalendarNoOpAction)

        showBannerAd("banner_ad_calendar", mViewBinding.adContainer)

        // Each new data list replaces the adapter contents for as long as the view lives.
        getViewModel().dataList.observe(viewLifecycleOwner) {
            mAdapter.submitList(it)
        }

        // Entries for today load at start, before any day is selected.
        val currentTimeMillis = System.currentTimeMillis()
        val tempDate =
            SimpleDateFormat(
                "yyyy-MM-dd",
                Locale.getDefault()
            ).format(currentTimeMillis).toString()

        getViewModel().loadDataByDate(tempDate)
    }

    /**
     * The calendar list never pages; everything comes from the date query.
     */
    override fun isLoadMoreEnabled(): Boolean {
        return false
    }

}
