/*
 * Sets up the avatar bottom dialog with its layout and keeps it open on back press and on touches
 * outside it.
 */
package com.bravilin.sweetlovestory.module.home

import com.bravilin.sweetlovestory.R
import com.bravilin.sweetlovestory.databinding.DialogAvtorLayoutBinding
import com.rainy.dialog.buttom.CommonBottomDialog

/**
 * Configures the avatar bottom dialog
 */
class AvatarBottomDialogConfigurer(
    private val fragment: HomeFragment
) : (CommonBottomDialog<DialogAvtorLayoutBinding>) -> Unit {
    override fun invoke(config: CommonBottomDialog<DialogAvtorLayoutBinding>) {
        config.setLayoutId(R.layout.dialog_avtor_layout)
        config.setDismissOnBackPressed(false)
        config.setDismissOnTouchOutside(false)
        // Binding is given to BoyAvatarDialogBinder with this same dialog, so the views are wired
        // only when the dialog builds them.
        config.onBindAction = BoyAvatarDialogBinder(fragment, config)
    }
}
