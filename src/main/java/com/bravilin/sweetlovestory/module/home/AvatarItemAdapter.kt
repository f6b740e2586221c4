package com.bravilin.sweetlovestory.module.home

import androidx.recyclerview.widget.DiffUtil
import com.ahzy.base.arch.list.adapter.CommonAdapter
import com.bravilin.sweetlovestory.R
import com.bravilin.sweetlovestory.data.bean.DiaryBgBean

//更换头像背景列表适配器
class AvatarItemAdapter(
    callback: DiffUtil.ItemCallback<DiaryBgBean>,
    listener: AvatarItemClickListener
) : CommonAdapter<DiaryBgBean>(callback = callback, listener = listener, variableId = 13) {

    /**
     * Shares the item_skin_item row layout with SkinSelectAdapter but sends clicks to
     * AvatarItemClickListener.
     */
    override fun getLayoutId(): Int {
        return R.layout.item_skin_item
    }
}
