/*
 * Handles a tap on a background in the skin list: flags only the tapped entry as selected, stores
 * its index in selectedBg for the confirm step, and refreshes the list.
 */
package com.bravilin.sweetlovestory.module.diary

import android.view.View
import com.ahzy.base.arch.list.adapter.CommonAdapter
import com.bravilin.sweetlovestory.data.bean.DiaryBgBean
import com.bravilin.sweetlovestory.databinding.DialogFigureLayoutBinding
import ui.listeners.ItemClickListener

class SkinItemClickListener(
    private val fragment: DiaryFragment,
    private val binding: DialogFigureLayoutBinding
) : ItemClickListener<DiaryBgBean> {

    override fun onItemClick(itemView: View, view: View, item: DiaryBgBean, index: Int) {
        fragment.viewModel.backgrounds.forEachIndexed { i, bg ->
            bg.isSelect.set(i == index)
            // This write runs once per list entry with the same index; an empty backgrounds leaves
            // selectedBg unchanged.
            fragment.viewModel.selectedBg.setValue(index)
        }
        val adapter = binding.rvSkin.adapter as CommonAdapter<*>
        // Rebinds every row so the old and the new selection both redraw.
        adapter.notifyDataSetChanged()
    }
}
