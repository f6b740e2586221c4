/*
 * Takes the picker's URL list and loads only the first, through Glide, into BackgroundImageTarget,
 * which sets the background and closes the dialog; an empty list does nothing and the dialog stays
 * open.
 */
package com.bravilin.sweetlovestory.module.diary

import android.app.Dialog
import com.bumptech.glide.Glide
import com.bravilin.sweetlovestory.databinding.DialogFigureLayoutBinding
import com.rainy.dialog.buttom.CommonBottomDialog

class FirstUrlLoadCallback(
    private val dialog: Dialog?,
    private val fragment: DiaryFragment,
    private val bottomDialog: CommonBottomDialog<DialogFigureLayoutBinding>
) : (List<String>) -> Unit {

    override fun invoke(urls: List<String>) {
        val firstUrl = urls.firstOrNull()
        if (firstUrl != null) {
            Glide.with(bottomDialog.requireContext()).load(firstUrl)
                .into(BackgroundImageTarget(fragment, dialog))
        }
    }
}
