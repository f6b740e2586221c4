/*
 * Configures the background bottom dialog passed to DialogHelper.bottomDialog. It fills a
 * horizontal list with the view model's presets and sends taps on them to SkinItemClickListener.
 * On confirm it applies the preset at selectedLive, and it hands the gallery button to
 * StoragePermissionClickListener. Back press and outside touches do not close it, so it closes
 * only from its own buttons or after a gallery picture loads.
 */
package com.bravilin.sweetlovestory.module.home.detail

import androidx.recyclerview.widget.LinearLayoutManager
import com.ahzy.base.arch.list.ListHelper
import com.ahzy.base.arch.list.adapter.CommonAdapter
import com.bravilin.sweetlovestory.BR
import com.bravilin.sweetlovestory.R
import com.bravilin.sweetlovestory.data.bean.DiaryBgBean
import com.bravilin.sweetlovestory.databinding.DialogFigureLayoutBinding
import com.rainy.dialog.buttom.CommonBottomDialog

// 背景选择底部弹框的配置
class FigureDialogConfigurer(private val fragment: DetailFragment) :
    (CommonBottomDialog<DialogFigureLayoutBinding>) -> Unit {

    override fun invoke(bottomDialog: CommonBottomDialog<DialogFigureLayoutBinding>) {
        bottomDialog.apply {
            // 设置弹框布局
            setLayoutId(R.layout.dialog_figure_layout)
            setDismissOnBackPressed(false)
            setDismissOnTouchOutside(false)
            // 绑定弹框内容
            onBindAction = { binding, dialog ->
                binding.lifecycleOwner = fragment
                // 关闭弹框
                binding.ivCancel.setOnClickListener { dialog?.dismiss() }
                //创建LayoutManager对象
                binding.rvSkin.layoutManager =
                    LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
                // adapter设置
                val adapter = object : CommonAdapter<DiaryBgBean>(
                    BR.viewModel,
                    callback = ListHelper.getSimpleItemCallback<DiaryBgBean>(),
                    listener = SkinItemClickListener(fragment, binding)
                ) {
                    override fun getLayoutId(): Int = R.layout.item_skin_layout
                }
                adapter.submitList(fragment.viewModel.diaryBgs)
                binding.rvSkin.adapter = adapter
                // 确认选择
                binding.ivConfirm.setOnClickListener {
                    // The preset tapped last (selectedLive) goes behind the detail view.
                    fragment.viewModel.diaryBgs.getOrNull(fragment.viewModel.selectedLive.value ?: 0)?.url?.let {
                        fragment.mViewBinding.detailContainer.setBackgroundResource(it)
                    }
                    dialog?.dismiss()
                }
                // 从相册选择图片
                binding.ivSelect.setOnClickListener(StoragePermissionClickListener(dialog!!, fragment,bottomDialog))

            }
        }
    }
}
