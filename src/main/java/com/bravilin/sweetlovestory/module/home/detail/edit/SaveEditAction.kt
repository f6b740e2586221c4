package com.bravilin.sweetlovestory.module.home.detail.edit

import com.bravilin.sweetlovestory.data.db.LoveEditDataBase
import app.entity.HomeEntity

/**
 * 改变写入房间数据
 *
 */
class SaveEditAction (private val fragment: EditFragment) {
    suspend operator fun invoke() {
        // The "isId" argument must be present or the id!! below throws; an error at that point
        // goes to the error handler.
        val id = fragment.arguments?.getLong("isId")
        val type = fragment.arguments?.getInt("istype")
        val title = fragment.mViewBinding.etTitle.text.toString()
        val beizhu = fragment.mViewBinding.etBeizhu.text.toString()
        val time = fragment.mViewBinding.etTime.text.toString()
        // The row is rebuilt from the current field text, so it replaces the stored title, remark
        // and time; the "main" mark comes along under "isFirst".
        val isFirst = fragment.arguments?.getBoolean("isFirst") ?: false
        LoveEditDataBase.getInstance().homeDao().update(HomeEntity(id!!, type, title, beizhu, time, isFirst))
    }
}
