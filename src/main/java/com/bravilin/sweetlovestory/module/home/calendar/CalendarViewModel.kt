/*
 * Keeps the calendar screen's state in LiveData: the shown month and year, one day's entries, and
 * the dates of a year that hold entries. Both queries run through execute against the homeDao of
 * LoveEditDataBase and publish results only from their success callbacks. The instance is
 * registered with EventBus from creation until onCleared, and each RefreshCalendarDataEvent posted
 * in between is passed to listener.
 */
package com.bravilin.sweetlovestory.module.home.calendar

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.bravilin.sweetlovestory.data.db.LoveEditDataBase
import com.bravilin.sweetlovestory.module.base.MYBaseViewModel
import app.entity.HomeEntity
import event.RefreshCalendarDataEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import toast.ToastUtils
import java.util.Calendar
import java.util.Date

class CalendarViewModel(app: Application) : MYBaseViewModel(app) {
    /**
     * For a date in March, Calendar.MONTH gives 2, so the stored month is 3.
     */
    val month = MutableLiveData<Int>(
        Calendar.getInstance().apply {
            timeInMillis = getTodayMillis()
        }.get(Calendar.MONTH) + 1 // 月份从0开始，+1转成1-12
    )

    val year = MutableLiveData<Int>(
        Calendar.getInstance().apply {
            timeInMillis = getTodayMillis()
        }.get(Calendar.YEAR)
    )

    companion object {
        // Returns today at 00:00:00.000 in the default time zone; month is raised to 1–12 and
        // lowered again because Calendar.set takes a zero-based month.
        fun getTodayMillis(): Long {
            // 获取当前的年 月 日
            val year = Calendar.getInstance().apply {
                timeInMillis = Date().time
            }.get(Calendar.YEAR)
            val month = Calendar.getInstance().apply {
                timeInMillis = Date().time
            }.get(Calendar.MONTH) + 1
            val day = Calendar.getInstance().apply {
                timeInMillis = Date().time
            }.get(Calendar.DAY_OF_MONTH)

            // 设置今天0点的时间戳
            return Calendar.getInstance().apply {
                set(year, month - 1, day, 0, 0, 0)
                set(Calendar.MILLISECOND, 0)
            }.timeInMillis
        }
    }

    val events: MutableLiveData<List<HomeEntity>> = MutableLiveData()

    /** The stored dates (yyyy-MM-dd) of the loaded year that hold entries. */
    val markedDates: MutableLiveData<List<String>> = MutableLiveData()

    var listener: CalendarViewListener? = null

    init {
        EventBus.getDefault().register(this)
    }

    /**
     * Unregistering here pairs with the registration in init, so the bus stops holding and calling
     * this view model once it is cleared.
     */
    override fun onCleared() {
        EventBus.getDefault().unregister(this)
        super.onCleared()
    }

    /**
     * 根据日期查询数据
     */
    fun loadEventsForDate(date: String) {
        // An empty day shows the toast; on failure, events keeps its previous value and only the
        // toast is shown.
        execute {
            LoveEditDataBase.getInstance().homeDao()
                .findByDate(date)
        }.onSuccess { list ->
            events.value = list ?: emptyList() // 空值处理
            if (list.isNullOrEmpty()) ToastUtils.show(app, "暂无查询到当日的数据，请添加试试吧~")
        }.onError {
            ToastUtils.show(app, "暂无查询到当日的数据，请添加试试吧~")
        }
    }

    /** Loads the dates of [year] that hold entries into [markedDates]. */
    fun loadMarkedData(year: String) {
        // Only success updates markedDates; entries with a null startTime are dropped, and a date
        // with several entries appears once per entry.
        execute {
            LoveEditDataBase.getInstance().homeDao().findByYear(year)
        }.onSuccess { list ->
            markedDates.value = list.mapNotNull { it.startTime }
        }
    }

    interface CalendarViewListener {
        // 刷新日历
        fun onRefresh()
    }

    /**
     * Delivered on the main thread; nothing happens while listener is null.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshCalendarData(refreshCalendarDataEvent: RefreshCalendarDataEvent) {
        listener?.onRefresh()
    }
}
