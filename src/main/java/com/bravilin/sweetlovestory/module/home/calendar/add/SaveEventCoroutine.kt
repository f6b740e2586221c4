package com.bravilin.sweetlovestory.module.home.calendar.add

import android.app.Application
import androidx.room.Room
import com.bravilin.sweetlovestory.data.db.LoveEditDataBase
import app.entity.HomeEntity
import org.koin.java.KoinJavaComponent

class SaveEventCoroutine(private val fragment: AddFragment) {
    suspend operator fun invoke(): List<Long> {
        val type = fragment.viewModel.type.value!!
        val title = fragment.mViewBinding.etTitle.text.toString()
        val beizhu = fragment.mViewBinding.etBeizhu.text.toString()
        // 获取事件时间
        val date = fragment.viewModel.date.value!!
        val uid: Int? = null
        val entity = HomeEntity(uid, type, title, beizhu, date)
        // 数据库单例，首次使用时创建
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
        // Returns whatever insert reports for the one entity saved.
        return LoveEditDataBase.instance!!.homeDao()
            .insert(entity)
    }
}
