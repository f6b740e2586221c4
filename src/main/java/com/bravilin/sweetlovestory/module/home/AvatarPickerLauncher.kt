package com.bravilin.sweetlovestory.module.home

import android.app.Dialog

import com.bravilin.sweetlovestory.databinding.DialogAvtorLayoutBinding
import com.rainy.dialog.buttom.CommonBottomDialog
import options.PickerOptions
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
        // Picker options are built with the values 1 and 61 as given.
        ImagePicker.pick(
            ImagePicker(),
            bottomDialog.requireActivity(),
            PickerOptions(1, 61),
            BoyAvatarSelectedHandler(dialog, fragment, bottomDialog)
        )
    }
}
