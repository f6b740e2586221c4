/*
 * Sets up the bottom avatar dialog. It uses the avatar layout, stays open on back press and
 * outside taps, and leaves view binding to a GirlAvatarDialogBinder for the fragment.
 */
package com.bravilin.sweetlovestory.module.home

import com.bravilin.sweetlovestory.R
import com.bravilin.sweetlovestory.databinding.DialogAvtorLayoutBinding
import com.rainy.dialog.buttom.CommonBottomDialog

class AvatarDialogConfigurer(private val fragment: HomeFragment) :
    Function1<CommonBottomDialog<DialogAvtorLayoutBinding>, Unit> {
    override fun invoke(dialog: CommonBottomDialog<DialogAvtorLayoutBinding>) {
        dialog.apply {
            setLayoutId(R.layout.dialog_avtor_layout)
            setDismissOnBackPressed(false)
            setDismissOnTouchOutside(false)
            onBindAction = GirlAvatarDialogBinder(fragment, dialog)
        }
    }
}
