/*
 * Receives a Glide-loaded drawable, puts it in the home screen's girl avatar view, then dismisses
 * the avatar dialog if there is one.
 */
package com.bravilin.sweetlovestory.module.home

import android.app.Dialog
import android.graphics.drawable.Drawable

import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/**
 * Custom target for loading girl avatar
 */
class GirlAvatarTarget(
    val fragment: HomeFragment,
    val dialog: Dialog?
) : CustomTarget<Drawable>() {
    override fun onLoadCleared(errorDrawable: Drawable?) {}
    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        fragment.mViewBinding.girlAvtor.setImageDrawable(resource)
        // The dialog closes only once the image arrives, so a failed load leaves it open.
        dialog?.dismiss()
    }
}
