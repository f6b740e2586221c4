package com.bravilin.sweetlovestory.module.diary

import android.app.Dialog
import androidx.recyclerview.widget.LinearLayoutManager
import com.ahzy.base.arch.list.ListHelper
import com.bravilin.sweetlovestory.databinding.DialogFigureLayoutBinding
import com.rainy.dialog.buttom.CommonBottomDialog
import ui.listeners.ActionClickListener

class FigureDialogInitializer(
    private val fragment: DiaryFragment,
    private val bottomDialog: CommonBottomDialog<DialogFigureLayoutBinding>
) : (DialogFigureLayoutBinding, Dialog?) -> Unit {

    override fun invoke(binding: DialogFigureLayoutBinding, dialog: Dialog?) {
        // Setting the fragment as lifecycle owner lets the binding observe LiveData such as
        // selectedBg.
        binding.lifecycleOwner = fragment
        binding.ivCancel.setOnClickListener(ActionClickListener(dialog, 2))

        // Setup RecyclerView
        val recyclerView = binding.rvSkin
        recyclerView.layoutManager = LinearLayoutManager(bottomDialog.requireContext(), LinearLayoutManager.HORIZONTAL, false)
        // Item taps update the selection flags in backgrounds, and the adapter shows that same list.
        val skinAdapter = DiaryBgAdapter(ListHelper.getSimpleItemCallback(), SkinItemClickListener(fragment, binding))
        skinAdapter.submitList(fragment.viewModel.backgrounds)
        recyclerView.adapter = skinAdapter

        // Confirm applies the currently selected bundled skin; the select button opens the media
        // picker instead.
        binding.ivConfirm.setOnClickListener(BackgroundApplyListener(fragment, dialog))
        binding.ivSelect.setOnClickListener(MediaPermissionClickListener(dialog, fragment, bottomDialog))
    }
}
