/*
 * Declares the Room database with the home, diary and guide tables at schema version 1. It hands
 * out a single instance, built on first use. The generated subclass supplies the DAO getters.
 */
package com.bravilin.sweetlovestory.data.db

import android.app.Application
import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import app.edit.dao.DiaryEditDao
import app.edit.dao.GuideEditDao
import app.edit.dao.HomeEditDao
import app.entity.DiaryEntity
import app.entity.GuideEntity
import app.entity.HomeEntity
import org.koin.java.KoinJavaComponent

@Database(entities = [HomeEntity::class, DiaryEntity::class, GuideEntity::class], version = 1, exportSchema = false)
abstract class LoveEditDataBase : RoomDatabase() {

    abstract fun homeDao(): HomeEditDao

    abstract fun diaryDao(): DiaryEditDao

    abstract fun guideEditDao(): GuideEditDao

    companion object {
        /**
         * Volatile makes a stored instance visible to every thread without taking the lock.
         */
        @Volatile
        private var instance: LoveEditDataBase? = null

        /**
         * The one database of the app, built on first use from the Application (Koin's unless a
         * context is given).
         */
        @JvmStatic
        @JvmOverloads
        fun getInstance(context: Context = KoinJavaComponent.get(Application::class.java)): LoveEditDataBase =
            instance ?: synchronized(this) {
                // Checked again under the lock so that two first callers build only one database;
                // the application context keeps any Activity passed in from being held.
                instance ?: Room.databaseBuilder(
                    context.applicationContext,
                    LoveEditDataBase::class.java,
                    "clx_database_vefile"
                ).build().also { instance = it }
            }
    }
}
