package com.bravilin.sweetlovestory.module.home

import com.bravilin.sweetlovestory.data.db.LoveEditDataBase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Reads the guide record through the shared database, opened on first use by getInstance().
 */
suspend fun loadStartTimeSuspend(viewModel: HomeViewModel) {
    // loadGuide runs in the caller's context, and only the value writes switch to Main. With
    // several records, the last non-null startTime wins.
    val data = LoveEditDataBase.getInstance().guideEditDao().loadGuide()
    // Every record with a non-null startTime sets it on the main thread before this returns, so
    // the day count that follows reads it; an empty table sets nothing.
    data.forEach {
        val startTime = it.startTime
        startTime?.let { it1 ->
            withContext(Dispatchers.Main) { viewModel.startTime.value = it1 }
        }
    }
}
