/*
 * Opens the image picker from the bottom dialog's activity; the picked URLs go to
 * FirstUrlLoadCallback, which loads the first as the diary background and closes the dialog.
 */
package com.bravilin.sweetlovestory.module.diary

import picker.ImagePicker
import android.app.Dialog
import com.bravilin.sweetlovestory.databinding.DialogFigureLayoutBinding
import com.rainy.dialog.buttom.CommonBottomDialog
import app.picture.request.PictureRequest

class PermissionRequestAction(
    private val dialog: Dialog?,
    private val fragment: DiaryFragment,
    private val bottomDialog: CommonBottomDialog<DialogFigureLayoutBinding>
) : () -> Unit {

    override fun invoke() {
        ImagePicker().open(
            bottomDialog.requireActivity(),
            PictureRequest(1, 61),
            FirstUrlLoadCallback(dialog, fragment, bottomDialog)
        )
    }
}
