package com.bravilin.sweetlovestory.module.home

import android.app.Dialog
import android.view.View

import com.bravilin.sweetlovestory.databinding.FragmentHomeBinding
import com.rainy.dialog.SweetDialog

/**
 * Click listener for the avatar dialog confirm action and for [SweetDialog] buttons
 */
class AvatarDialogClickListener(
    /**
     * Typed Any because the owner is a HomeFragment for type 0 and a SweetDialog.Wrapper
     * otherwise; a mismatched pair throws ClassCastException.
     */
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
                    // Maps selectedIndex values 0 through 11 to drawable resource IDs; the order of
                    // the IDs is not sequential.
                    0 -> 2131231278
                    1 -> 2131231282
                    2 -> 2131231283
                    3 -> 2131231284
                    4 -> 2131231285
                    5 -> 2131231286
                    6 -> 2131231287
                    7 -> 2131231288
                    8 -> 2131231289
                    9 -> 2131231279
                    10 -> 2131231280
                    11 -> 2131231281
                    else -> null
                }
                // A null or out-of-range selection leaves the girl avatar unchanged, but the
                // dialog still dismisses.
                avatarRes?.let {
                    (homeFragment.mViewBinding as FragmentHomeBinding).girlAvtor.setImageResource(it)
                }
                avatarDialog?.dismiss()
            }
            else -> {
                val wrapper = owner as SweetDialog.Wrapper
                val sweetDialog = dialog as SweetDialog
                // Dismissal happens before the click action, so the action runs with the dialog
                // already closed.
                if (wrapper.autoDismiss) {
                    sweetDialog.dialog?.dismiss()
                }
                wrapper.clickAction?.invoke()
            }
        }
    }
}
