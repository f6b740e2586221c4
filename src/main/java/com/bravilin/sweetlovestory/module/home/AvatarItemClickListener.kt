/*
 * Reacts to a tap on a skin in the avatar dialog's list by marking that entry as the only selected
 * one, storing its position in selectedIndex and redrawing the whole list.
 */
package com.bravilin.sweetlovestory.module.home

import android.view.View

import com.ahzy.base.arch.list.adapter.CommonAdapter
import com.bravilin.sweetlovestory.data.bean.DiaryBgBean
import com.bravilin.sweetlovestory.databinding.DialogAvtorLayoutBinding
import ui.listeners.ItemClickListener

class AvatarItemClickListener(
    val fragment: HomeFragment,
    val binding: DialogAvtorLayoutBinding
) : ItemClickListener<DiaryBgBean> {
    override fun onItemClick(
        itemView: View,
        view: View,
        item: DiaryBgBean,
        position: Int
    ) {
        // Each isSelect becomes true only where index equals the tapped position; selectedIndex is
        // set inside the loop, so an empty backgroundList leaves it unchanged.
        fragment.viewModel.backgroundList.forEachIndexed { index, bean ->
            bean.isSelect.set(index == position)
            fragment.viewModel.selectedIndex.setValue(position)
        }
        (binding.rvSkinAvtor.adapter as CommonAdapter<*>).notifyDataSetChanged()
    }
}
