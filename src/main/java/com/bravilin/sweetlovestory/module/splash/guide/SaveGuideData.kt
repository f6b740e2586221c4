package com.bravilin.sweetlovestory.module.splash.guide

import com.bravilin.sweetlovestory.data.db.LoveEditDataBase
import app.entity.GuideEntity

/**
 * Must run in a coroutine. A date that was never set is stored as null. The one row has id 1,
 * the row loadGuide reads: the first save inserts it, later saves update it.
 */
suspend fun saveGuideData(fragment: GuideFragment) {
    val row = GuideEntity(
        1L,
        fragment.viewModel.firstDate.value,
        fragment.viewModel.secondDate.value,
        fragment.viewModel.thirdDate.value
    )
    val dao = LoveEditDataBase.getInstance().guideEditDao()
    if (dao.loadGuide().isEmpty()) dao.insert(row) else dao.update(row)
}
