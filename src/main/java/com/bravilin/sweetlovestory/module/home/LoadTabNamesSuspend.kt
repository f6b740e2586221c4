package com.bravilin.sweetlovestory.module.home

import android.app.Application
import androidx.room.Room
import com.bravilin.sweetlovestory.data.db.LoveEditDataBase
import org.koin.java.KoinJavaComponent

/**
 * Opens the shared database on first use with the same double-checked lock as the delete path.
 */
suspend fun loadTabNamesSuspend(viewModel: HomeViewModel) {
    // Lazily create the shared database instance
    if (LoveEditDataBase.instance == null) {
        synchronized(LoveEditDataBase::class.java) {
            if (LoveEditDataBase.instance == null) {
                LoveEditDataBase.instance = Room.databaseBuilder(
                    KoinJavaComponent.inject<Application>(Application::class.java).value,
                    LoveEditDataBase::class.java,
                    "clx_database_vefile",
                ).build()
            }
        }
    }
    val data = LoveEditDataBase.instance!!.recordDao().queryAll()
    // Every record with a non-null startTime posts it, so the last such record is the value
    // observers finally see; an empty table posts nothing.
    data.forEach {
        val startTime = it.startTime
        startTime?.let { it1 ->
            viewModel.titleText.postValue(it1)
        }
    }
}
