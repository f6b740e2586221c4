package com.bravilin.sweetlovestory.module.splash.guide

import com.bravilin.sweetlovestory.data.db.LoveEditDataBase
import app.entity.GuideEntity

/**
 * Must run in a coroutine. A date that was never set is stored as null.
 */
suspend fun saveGuideData(fragment: GuideFragment) {
    val row = GuideEntity(
        null,
        fragment.provideViewModel().firstDate.value,
        fragment.provideViewModel().secondDate.value,
        fragment.provideViewModel().thirdDate.value
    )
    val dao = LoveEditDataBase.getDataBase().guideEditDao()
    dao.insert(row)
}
