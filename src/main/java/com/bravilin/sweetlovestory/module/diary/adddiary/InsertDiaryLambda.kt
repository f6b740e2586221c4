package com.bravilin.sweetlovestory.module.diary.adddiary

import com.bravilin.sweetlovestory.data.db.LoveEditDataBase
import app.entity.DiaryEntity
import kotlinx.coroutines.CoroutineScope

class InsertDiaryLambda(private val insertData:DiaryEntity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope){
        // A new diary (no id yet) is inserted, an opened one updated, inside this suspend invoke.
        // An exception here propagates to the caller.
        LoveEditDataBase.getInstance().diaryDao()
            .run { if (insertData.entityId == null) insert(insertData) else update(insertData) }
    }
}
