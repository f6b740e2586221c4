package com.bravilin.sweetlovestory.module.home.calendar

import androidx.recyclerview.widget.DiffUtil
import com.ahzy.base.arch.list.adapter.CommonAdapter
import com.bravilin.sweetlovestory.R
import app.entity.HomeEntity

class CalendarAdapter(callback: DiffUtil.ItemCallback<HomeEntity>, delegate: CalendarAdapterDelegate) :
    CommonAdapter<HomeEntity>(
        13,
        listCallback = callback,
        delegate = delegate
    ) {
    /**
     * Rows use the calendar item layout; the constructor's 13 is passed straight to the base
     * adapter.
     */
    override fun i(): Int {
        return R.layout.item_layout_calendar
    }
}
