/*
 * Lists the skins as DiaryBgBean rows in item_skin_layout and sends each row's clicks to a
 * SkinItemClickListener.
 */
package com.bravilin.sweetlovestory.module.home

import androidx.recyclerview.widget.DiffUtil
import com.ahzy.base.arch.list.adapter.CommonAdapter
import com.bravilin.sweetlovestory.BR
import com.bravilin.sweetlovestory.R
import com.bravilin.sweetlovestory.data.bean.DiaryBgBean

//更换皮肤布局适配器
class SkinItemAdapter(
    callback: DiffUtil.ItemCallback<DiaryBgBean>,
    listener: SkinItemClickListener
) : CommonAdapter<DiaryBgBean>(callback = callback, listener = listener, variableId = BR.viewModel) {

    /**
     * The layout needs a viewModel binding variable, because each item is bound through
     * BR.viewModel.
     */
    override fun getLayoutId(): Int {
        return R.layout.item_skin_layout
    }
}
