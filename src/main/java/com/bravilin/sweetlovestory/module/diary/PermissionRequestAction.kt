package com.bravilin.sweetlovestory.module.diary

import ad.InterstitialAdAction
import android.app.Dialog
import com.bravilin.sweetlovestory.databinding.DialogFigureLayoutBinding
import com.rainy.dialog.buttom.CommonBottomDialog
import media.SelectConfig

class PermissionRequestAction(
    private val dialog: Dialog?,
    private val fragment: DiaryFragment,
    private val bottomDialog: CommonBottomDialog<DialogFigureLayoutBinding>
) : () -> Unit {

    override fun invoke() {
        InterstitialAdAction().launch(
            bottomDialog.requireActivity(),
            SelectConfig(1, 61),
            FirstUrlLoadCallback(dialog, fragment, bottomDialog)
        )
    }
}
