package com.bravilin.sweetlovestory.module.home

import ad.InterstitialAdAction
import android.app.Dialog
import com.bravilin.sweetlovestory.databinding.DialogAvtorLayoutBinding
import com.rainy.dialog.buttom.CommonBottomDialog
import placement.AdPlacement

class ShowAvatarPickerAction(
    private val dialog: Dialog,
    private val fragment: HomeFragment,
    private val bottomDialog: CommonBottomDialog<DialogAvtorLayoutBinding>
) : () -> Unit {
    /**
     * Shows an interstitial ad at this placement first; the avatar selection handler runs
     * afterwards, so the picker only opens once the ad flow completes.
     */
    override fun invoke() {
        InterstitialAdAction().show(
            bottomDialog.requireActivity(),
            AdPlacement(1, 61),
            GirlAvatarSelectedHandler(dialog, fragment, bottomDialog)
        )
    }
}
