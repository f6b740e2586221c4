/*
 * Handles a click in one of two ways, chosen by type. Type 0 applies the skin picked in the home
 * view model to the girl avatar and closes the avatar dialog. Any other type closes a SweetDialog
 * when its wrapper asks for that, then runs the wrapper's click action. The owner and dialog
 * arguments are cast according to type, so callers must pass a HomeFragment and a Dialog for type
 * 0, and a SweetDialog.Wrapper and a SweetDialog otherwise, or the cast throws.
 */
package com.bravilin.sweetlovestory.module.home

import android.app.Dialog
import android.view.View
import com.bravilin.sweetlovestory.R

import com.rainy.dialog.SweetDialog

/**
 * Click listener for the avatar dialog confirm action and for [SweetDialog] buttons
 */
class AvatarDialogClickListener(
    val owner: Any,
    val dialog: View.OnCreateContextMenuListener?,
    val type: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (type) {
            0 -> { // Apply the selected skin to the girl avatar
                val homeFragment = owner as HomeFragment
                val avatarDialog = dialog as Dialog?
                val avatarRes = when (homeFragment.viewModel.selectedIndex.value) {
                    // Maps selectedIndex values 0 through 11 to the twelve avatar drawables.
                    0 -> R.drawable.ic_home_avtor_1
                    1 -> R.drawable.ic_home_avtor_2
                    2 -> R.drawable.ic_home_avtor_3
                    3 -> R.drawable.ic_home_avtor_4
                    4 -> R.drawable.ic_home_avtor_5
                    5 -> R.drawable.ic_home_avtor_6
                    6 -> R.drawable.ic_home_avtor_7
                    7 -> R.drawable.ic_home_avtor_8
                    8 -> R.drawable.ic_home_avtor_9
                    9 -> R.drawable.ic_home_avtor_10
                    10 -> R.drawable.ic_home_avtor_11
                    11 -> R.drawable.ic_home_avtor_12
                    else -> null
                }
                // An index outside 0..11, such as null or 12, yields null, so the girl image keeps
                // what it shows, while the dialog is still dismissed below.
                avatarRes?.let {
                    homeFragment.mViewBinding.girlAvtor.setImageResource(it)
                }
                avatarDialog?.dismiss()
            }
            else -> {
                val wrapper = owner as SweetDialog.Wrapper
                val sweetDialog = dialog as SweetDialog
                // Dismissal comes before clickAction, so the action runs with the dialog already
                // closed when autoDismiss is true; otherwise the dialog stays open.
                if (wrapper.autoDismiss) {
                    sweetDialog.dialog?.dismiss()
                }
                wrapper.clickAction?.invoke()
            }
        }
    }
}
