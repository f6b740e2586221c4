/*
 * Takes the picker's result paths, loads the first one with Glide and hands the image to
 * BoyAvatarTarget, which shows the boy avatar.
 */
package com.bravilin.sweetlovestory.module.home

import android.app.Dialog

import com.bumptech.glide.Glide
import com.bravilin.sweetlovestory.databinding.DialogAvtorLayoutBinding
import com.rainy.dialog.buttom.CommonBottomDialog

/**
 * Handle boy avatar selection result
 */
class BoyAvatarSelectedHandler(
    private val dialog: Dialog?,
    private val homeFragment: HomeFragment,
    private val bottomDialog: CommonBottomDialog<DialogAvtorLayoutBinding>
) : (List<String>) -> Unit {
    override fun invoke(result: List<String>) {
        // An empty result list loads nothing, so no target is made and the dialog stays open.
        result.firstOrNull()?.let { path ->
            Glide.with(bottomDialog.requireContext()).load(path)
                .into(BoyAvatarTarget(homeFragment, dialog))
        }
    }
}
