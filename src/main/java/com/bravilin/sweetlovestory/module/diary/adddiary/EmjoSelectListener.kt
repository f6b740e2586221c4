/*
 * Click handler for the mood grid: it marks only the tapped position as selected in the view
 * model's list, then redraws the whole adapter so every item rebinds and animates.
 */
package com.bravilin.sweetlovestory.module.diary.adddiary

import android.view.View
import com.ahzy.base.arch.list.adapter.CommonAdapter
import com.bravilin.sweetlovestory.data.bean.EmjoBean
import ui.listeners.ItemClickListener

class EmjoSelectListener(private val fragment: AddDiaryFragment):ItemClickListener<EmjoBean> {
    /**
     * Rebinding the selected item also writes its position to selectedPosition, which save()
     * reads.
     */
    override fun onItemClick(itemView: View, view: View, item: EmjoBean, position: Int) {
        // 重置所有选择状态
        fragment.viewModel.emjoList.forEachIndexed { index, emjoBean ->
            if (index == position) {
                emjoBean.isSelect.set(true)
            }else{
                emjoBean.isSelect.set(false)
            }
        }

        (fragment.mViewBinding.rvEmjo.adapter as CommonAdapter<EmjoBean>).notifyDataSetChanged()


    }
}
