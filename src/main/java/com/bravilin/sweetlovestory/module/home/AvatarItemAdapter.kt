package com.bravilin.sweetlovestory.module.home

import androidx.recyclerview.widget.DiffUtil
import com.ahzy.base.arch.list.adapter.CommonAdapter
import com.bravilin.sweetlovestory.BR
import com.bravilin.sweetlovestory.R
import com.bravilin.sweetlovestory.data.bean.DiaryBgBean
import ui.listeners.ItemClickListener

//更换头像背景列表适配器
class AvatarItemAdapter(
    callback: DiffUtil.ItemCallback<DiaryBgBean>,
    listener: ItemClickListener<DiaryBgBean>
) : CommonAdapter<DiaryBgBean>(callback = callback, listener = listener, variableId = BR.viewModel) {

    /**
     * The avatar row of both avatar dialogs; clicks go to the listener the dialog passes.
     */
    override fun getLayoutId(): Int {
        return R.layout.item_select_avtor_layout
    }
}
