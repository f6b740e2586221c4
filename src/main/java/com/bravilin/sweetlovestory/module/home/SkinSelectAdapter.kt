/*
 * Backs the skin choice list; it differs from SkinItemAdapter only in its listener type and its
 * row layout.
 */
package com.bravilin.sweetlovestory.module.home

import androidx.recyclerview.widget.DiffUtil
import com.ahzy.base.arch.list.adapter.CommonAdapter
import com.bravilin.sweetlovestory.BR
import com.bravilin.sweetlovestory.R
import com.bravilin.sweetlovestory.data.bean.DiaryBgBean

/**
 * Skin selection list adapter; binds each DiaryBgBean and the SkinSelectListener through
 * BR.viewModel.
 */
class SkinSelectAdapter(
    callback: DiffUtil.ItemCallback<DiaryBgBean>,
    listener: SkinSelectListener
) : CommonAdapter<DiaryBgBean>(callback = callback, listener = listener, variableId = BR.viewModel) {

    /**
     * Uses the same row layout as AvatarItemAdapter, so a change to that layout affects both the
     * avatar and the skin choice lists.
     */
    override fun getLayoutId(): Int {
      return R.layout.item_select_avtor_layout
    }
}
