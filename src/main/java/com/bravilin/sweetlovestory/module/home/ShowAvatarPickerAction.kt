package com.bravilin.sweetlovestory.module.home

import picker.ImagePicker
import android.app.Dialog
import com.bravilin.sweetlovestory.databinding.DialogAvtorLayoutBinding
import com.rainy.dialog.buttom.CommonBottomDialog
import app.picture.request.PictureRequest

class ShowAvatarPickerAction(
    private val dialog: Dialog?,
    private val fragment: HomeFragment,
    private val bottomDialog: CommonBottomDialog<DialogAvtorLayoutBinding>
) : () -> Unit {
    /**
     * Opens the gallery picker; the avatar selection handler receives the picked image
     * when the picker returns.
     */
    override fun invoke() {
        ImagePicker().open(
            bottomDialog.requireActivity(),
            PictureRequest(1, 61),
            GirlAvatarSelectedHandler(dialog, fragment, bottomDialog)
        )
    }
}
