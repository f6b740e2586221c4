/*
 * Puts the chosen type and the title, beizhu and date fields into one entry and inserts it,
 * returning the id list from insertAll.
 */
package com.bravilin.sweetlovestory.module.home.calendar.add

import com.bravilin.sweetlovestory.data.db.LoveEditDataBase
import app.entity.HomeEntity

class SaveEventCoroutine(private val fragment: AddFragment) {
    suspend operator fun invoke(): List<Long> {
        val type = fragment.viewModel.type.value!!
        val title = fragment.mViewBinding.etTitle.text.toString()
        val beizhu = fragment.mViewBinding.etBeizhu.text.toString()
        // 获取事件时间
        val date = fragment.mViewBinding.etDate.text.toString()
        val entity = HomeEntity(null, type, title, beizhu, date)
        return LoveEditDataBase.getInstance().homeDao()
            .insertAll(arrayOf(entity))
    }
}
