package com.bravilin.sweetlovestory.module.home.calendar

import androidx.recyclerview.widget.DiffUtil
import com.ahzy.base.arch.list.adapter.CommonAdapter
import com.bravilin.sweetlovestory.BR
import com.bravilin.sweetlovestory.R
import app.entity.HomeEntity

class CalendarAdapter(callback: DiffUtil.ItemCallback<HomeEntity>, delegate: CalendarAdapterDelegate) :
    CommonAdapter<HomeEntity>(
        BR.viewModel,
        callback = callback,
        listener = delegate
    ) {
    /**
     * Rows use the calendar item layout, with the item bound to its BR.viewModel variable.
     */
    override fun getLayoutId(): Int {
        return R.layout.item_calendar
    }
}
