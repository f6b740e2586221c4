/*
 * Deletes one home record through the shared database's homeDao.
 */
package com.bravilin.sweetlovestory.module.home

import app.entity.HomeEntity
import com.bravilin.sweetlovestory.data.db.LoveEditDataBase

suspend fun deleteItemSuspend(item: HomeEntity) {
    LoveEditDataBase.getInstance().homeDao().delete(item)
}
