package com.bravilin.sweetlovestory.module.home

import android.app.Dialog

import com.bravilin.sweetlovestory.databinding.DialogAvtorLayoutBinding
import com.rainy.dialog.buttom.CommonBottomDialog
import app.picture.request.PictureRequest
import picker.ImagePicker

/**
 * Launch photo picker for avatar
 */
class AvatarPickerLauncher(
    private val dialog: Dialog?,
    private val fragment: HomeFragment,
    private val bottomDialog: CommonBottomDialog<DialogAvtorLayoutBinding>
) : () -> Unit {
    override fun invoke() {
        // The picker request is built with the values 1 and 61 as given.
        ImagePicker().open(
            bottomDialog.requireActivity(),
            PictureRequest(1, 61),
            BoyAvatarSelectedHandler(dialog, fragment, bottomDialog)
        )
    }
}
