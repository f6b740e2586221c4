/*
 * Handles a tap in the avatar dialog's skin list, then redraws the dialog's rvSkinAvtor adapter in
 * full, so every row rebinds with its new isSelect flag.
 */
package com.bravilin.sweetlovestory.module.home

import android.view.View
import com.ahzy.base.arch.list.adapter.CommonAdapter
import com.bravilin.sweetlovestory.data.bean.DiaryBgBean
import com.bravilin.sweetlovestory.databinding.DialogAvtorLayoutBinding
import ui.listeners.ItemClickListener

class SkinSelectListener(
    private val fragment: HomeFragment,
    private val binding: DialogAvtorLayoutBinding,
) : ItemClickListener<DiaryBgBean> {
    override fun onItemClick(
        itemView: View,
        view: View,
        item: DiaryBgBean,
        position: Int,
    ) {
        // Marks only the tapped skin as selected; selectedIndex becomes its position, written on each
        // pass.
        fragment.viewModel.backgroundList.forEachIndexed { index, bean ->
            bean.isSelect.set(index == position)
            // This writes the same value once per entry, and an empty backgroundList leaves
            // selectedIndex unchanged.
            fragment.viewModel.selectedIndex.value = position
        }
        (binding.rvSkinAvtor.adapter as CommonAdapter<*>).notifyDataSetChanged()
    }
}
