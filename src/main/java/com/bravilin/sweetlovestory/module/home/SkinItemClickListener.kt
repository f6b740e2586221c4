/*
 * Handles taps in the skin list. The tapped position becomes the only selected bean in
 * defaultBackgrounds and the current background index, and then the whole list is redrawn.
 */
package com.bravilin.sweetlovestory.module.home

import android.view.View
import com.ahzy.base.arch.list.adapter.CommonAdapter
import com.bravilin.sweetlovestory.data.bean.DiaryBgBean
import com.bravilin.sweetlovestory.databinding.DialogFigureLayoutBinding
import ui.listeners.ItemClickListener

class SkinItemClickListener(
    val fragment: HomeFragment,
    val binding: DialogFigureLayoutBinding
) :
    ItemClickListener<DiaryBgBean> {
    override fun onItemClick(itemView: View, view: View, item: DiaryBgBean, position: Int) {
        fragment.viewModel.apply {
            // For a tap at position 2 among four beans, only bean 2 ends up selected; the item
            // argument itself is not read.
            defaultBackgrounds.forEachIndexed { index, bean ->
                bean.isSelect.set(index == position)
                currentBgIndex.value = position
            }
        }
        (binding.rvSkin.adapter as CommonAdapter<*>).notifyDataSetChanged()
    }
}
