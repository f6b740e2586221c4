package com.bravilin.sweetlovestory.module.home

import android.app.Application
import androidx.room.Room
import app.entity.HomeEntity
import com.bravilin.sweetlovestory.data.db.LoveEditDataBase
import org.koin.java.KoinJavaComponent

suspend fun deleteItemSuspend(item: HomeEntity) {
    // Lazily create the shared database instance
    if (LoveEditDataBase.instance == null) {
        // Double-checked creation: the second null test inside the lock stops two threads from
        // both building a database.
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
    // Suspends on the Room delete; a failure propagates to the caller rather than being handled
    // here.
    LoveEditDataBase.instance!!.homeDao().delete(item)
}
