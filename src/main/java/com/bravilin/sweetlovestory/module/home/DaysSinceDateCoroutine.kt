/*
 * Works out how many whole days have passed since the view model's startTime, read as a yyyy-MM-dd
 * date at local midnight, and posts the count to allDay.
 */
package com.bravilin.sweetlovestory.module.home

import android.text.format.DateUtils
import java.text.SimpleDateFormat
import java.util.Locale

import kotlinx.coroutines.CoroutineScope

/**
 *  计算从某个日期直到当前日期的天数差
 */
class DaysSinceDateCoroutine(
    private val model: HomeViewModel
) : suspend (CoroutineScope, Unit) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, unit: Unit) {
        // A null startTime skips the calculation and posts nothing.
        model.startTime.value?.let { dateString ->
            val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            try {
                // Parse failures are caught below and leave allDay unchanged.
                val date = dateFormat.parse(dateString)
                val dateInMillis = date?.time ?: 0
                val diffInMillis = System.currentTimeMillis() - dateInMillis
                // Integer division drops partial days: a start date two and a half days before now
                // gives 2.
                val days = diffInMillis / DateUtils.DAY_IN_MILLIS
                // postValue lets this run off the main thread.
                model.allDay.postValue(days.toInt())
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
