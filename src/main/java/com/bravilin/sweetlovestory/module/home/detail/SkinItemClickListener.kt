/*
 * Handles a tap on a preset in the background dialog. It marks only the tapped item as selected,
 * stores its position in selectedLive for the confirm button, and redraws the list.
 */
package com.bravilin.sweetlovestory.module.home.detail

import android.view.View
import com.ahzy.base.arch.list.adapter.CommonAdapter
import com.bravilin.sweetlovestory.data.bean.DiaryBgBean
import com.bravilin.sweetlovestory.databinding.DialogFigureLayoutBinding
import ui.listeners.ItemClickListener

class SkinItemClickListener(
    private val fragment: DetailFragment,
    private val binding: DialogFigureLayoutBinding
) : ItemClickListener<DiaryBgBean> {

    override fun onItemClick(itemView: View, view: View, item: DiaryBgBean, position: Int) {
        fragment.viewModel.diaryBgs.forEachIndexed { index, bgBean ->
            bgBean.isSelect.set(index == position)
            fragment.viewModel.selectedLive.value = position
        }

        val adapter = binding.rvSkin.adapter as CommonAdapter<DiaryBgBean>
        // notifyDataSetChanged redraws every row, so both the old selection and the new one
        // update.
        adapter.notifyDataSetChanged()

    }
}
