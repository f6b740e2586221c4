/*
 * Fills in the avatar bottom dialog's views once the dialog is built, running as the dialog's
 * onBindAction. It ties data binding to the home fragment's lifecycle and lays out the skin list
 * horizontally from the view model's backgroundList. It also attaches listeners to the cancel,
 * confirm and pick-from-gallery buttons. Every listener gets the same dialog and fragment, so they
 * all act on one dialog instance and one view model.
 */
package com.bravilin.sweetlovestory.module.home

import android.app.Dialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ahzy.base.arch.list.ListHelper
import com.bravilin.sweetlovestory.data.bean.DiaryBgBean
import com.bravilin.sweetlovestory.databinding.DialogAvtorLayoutBinding
import com.rainy.dialog.buttom.CommonBottomDialog
import ui.listeners.ActionClickListener

class BoyAvatarDialogBinder(
    private val fragment: HomeFragment,
    private val bottomDialog: CommonBottomDialog<DialogAvtorLayoutBinding>
) : (DialogAvtorLayoutBinding, Dialog?) -> Unit {
    override fun invoke(binding: DialogAvtorLayoutBinding, dialog: Dialog?) {
        // Setting the lifecycle owner lets LiveData-bound expressions in the layout update while
        // the fragment is active.
        binding.lifecycleOwner = fragment
        binding.ivCancel.setOnClickListener(ActionClickListener(dialog, 2))

        // Setup RecyclerView
        binding.rvSkinAvtor.layoutManager = LinearLayoutManager(bottomDialog.requireContext(), RecyclerView.HORIZONTAL, false)
        // Skins come from the view model's list, so the dialog shows whatever backgroundList holds
        // when it binds.
        binding.rvSkinAvtor.adapter = AvatarItemAdapter(
            ListHelper.getSimpleItemCallback<DiaryBgBean>(),
            SkinSelectListener(fragment, binding)
        ).also {
            it.submitList(fragment.viewModel.backgroundList)
        }

        // Setup buttons
        binding.ivConfirm.setOnClickListener(AvatarClickListener(fragment, dialog))
        binding.ivSelectAvtor.setOnClickListener(PermissionRequestListener(dialog, fragment, bottomDialog))
    }
}
