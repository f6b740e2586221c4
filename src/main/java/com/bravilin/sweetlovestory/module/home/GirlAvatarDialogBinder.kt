/*
 * Wires the avatar dialog's views when it binds: a horizontal list showing the fragment view
 * model's backgroundList, a cancel button, a confirm button, and an avatar-select button that goes
 * through a permission request listener. The dialog passed to invoke goes to the click listeners,
 * while the bottom dialog given at construction supplies the context and is also handed to the
 * permission listener.
 */
package com.bravilin.sweetlovestory.module.home

import android.app.Dialog
import androidx.recyclerview.widget.LinearLayoutManager
import com.ahzy.base.arch.list.ListHelper
import com.bravilin.sweetlovestory.databinding.DialogAvtorLayoutBinding
import com.rainy.dialog.buttom.CommonBottomDialog
import ui.listeners.ActionClickListener

/**
 * 主页切换头像弹窗的绑定
 */
class GirlAvatarDialogBinder(
    private val fragment: HomeFragment,
    private val bottomDialog: CommonBottomDialog<DialogAvtorLayoutBinding>
) : ((DialogAvtorLayoutBinding, Dialog?) -> Unit) {
    override fun invoke(binding: DialogAvtorLayoutBinding, dialog: Dialog?) {
        binding.apply {
            // With the fragment as lifecycle owner, LiveData expressions in the layout follow its
            // lifecycle.
            lifecycleOwner = fragment
            ivCancel.setOnClickListener(ActionClickListener(dialog, 2))
            rvSkinAvtor.apply {
                layoutManager = LinearLayoutManager(
                    bottomDialog.requireContext(),
                    LinearLayoutManager.HORIZONTAL,
                    false
                )
                adapter = AvatarItemAdapter(
                    ListHelper.getSimpleItemCallback(),
                    AvatarItemClickListener(fragment, binding)
                ).apply {
                    submitList(fragment.viewModel.backgroundList)
                }
            }
            ivConfirm.setOnClickListener(
                AvatarDialogClickListener(fragment, dialog, 0)
            )
            ivSelectAvtor.setOnClickListener(
                PermissionRequestClickListener(dialog, fragment, bottomDialog)
            )
        }
    }
}
