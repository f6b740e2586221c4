/*
 * A callable that opens the image picker from the bottom dialog's activity and loads a picked
 * image with Glide into a BackgroundTarget. The target is bound to the fragment and the dialog.
 */
package com.bravilin.sweetlovestory.module.home

import android.app.Dialog
import com.bumptech.glide.Glide
import com.bravilin.sweetlovestory.databinding.DialogFigureLayoutBinding
import com.rainy.dialog.buttom.CommonBottomDialog
import picker.ImagePicker
import app.picture.request.PictureRequest

class ShowFigureDialog(
    private val dialog: Dialog?,
    private val fragment: HomeFragment,
    private val bottomDialog: CommonBottomDialog<DialogFigureLayoutBinding>
) : () -> Unit {
    /**
     * Each call builds a new ImagePicker and opens the gallery afresh.
     */
    override fun invoke() {
        ImagePicker().apply {
            open(bottomDialog.requireActivity(), PictureRequest(1, 61)) {
                // Only the first picked item is used; an empty result loads nothing.
                it.firstOrNull()?.let { url ->
                    Glide.with(bottomDialog.requireContext()).load(url)
                        .into(BackgroundTarget(fragment, dialog))
                }
            }
        }
    }
}
