package com.bravilin.sweetlovestory.module.home

import android.app.Dialog
import android.graphics.drawable.Drawable

import com.bravilin.sweetlovestory.databinding.FragmentHomeBinding
import target.ImageTarget

/**
 * Custom target for loading boy avatar
 */
class BoyAvatarTarget(
    val fragment: HomeFragment,
    val dialog: Dialog?
) : ImageTarget<Drawable>() {
    /**
     * Clearing needs no action: the avatar view keeps whatever image it last showed.
     */
    override fun onLoadCleared(errorDrawable: Drawable?) {}
    override fun onResourceReady(resource: Drawable) {
        (fragment.binding as FragmentHomeBinding).boyAvtor.setImageDrawable(resource)
        // Dismiss only after the image is set, so the dialog stays open while the load is pending.
        dialog?.dismiss()
    }
}
