/*
 * Binds DiaryBgBean items to the item_bg_image layout through the bgItem binding variable. The
 * diff callback and click listener come from the caller.
 */
package com.bravilin.sweetlovestory.module.diary

import androidx.recyclerview.widget.DiffUtil
import com.ahzy.base.arch.list.adapter.CommonAdapter
import com.bravilin.sweetlovestory.BR
import com.bravilin.sweetlovestory.R
import com.bravilin.sweetlovestory.data.bean.DiaryBgBean

class DiaryBgAdapter(
    itemClickListener: DiffUtil.ItemCallback<DiaryBgBean>,
    onCommonItemClickListener: SkinItemClickListener
) : CommonAdapter<DiaryBgBean>(
    BR.bgItem,
    callback = itemClickListener,
    listener = onCommonItemClickListener
) {
    /**
     * Every item uses this one layout.
     */
    override fun getLayoutId(): Int = R.layout.item_bg_image

}
