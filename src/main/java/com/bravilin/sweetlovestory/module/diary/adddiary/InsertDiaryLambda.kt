package com.bravilin.sweetlovestory.module.diary.adddiary

import android.app.Application
import androidx.room.Room
import com.bravilin.sweetlovestory.data.db.LoveEditDataBase
import app.entity.DiaryEntity
import kotlinx.coroutines.CoroutineScope
import org.koin.java.KoinJavaComponent

class InsertDiaryLambda(private val insertData:DiaryEntity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope){
        // lazily create the shared database instance
        if (LoveEditDataBase.instance == null) {
            synchronized(LoveEditDataBase::class.java) {
                if (LoveEditDataBase.instance == null) {
                    LoveEditDataBase.instance = Room.databaseBuilder(
                        KoinJavaComponent.inject<Application>(Application::class.java).value,
                        LoveEditDataBase::class.java,
                        "clx_database_vefile"
                    ).build()
                }
            }
        }
        // The insert runs inside this suspend invoke. An exception here propagates to the caller.
        LoveEditDataBase.instance!!.diaryDao()
            .insert(insertData)
    }
}
