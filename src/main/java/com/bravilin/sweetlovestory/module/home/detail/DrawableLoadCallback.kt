/*
 * A Glide target that sets the loaded picture as the detail container's background and then closes
 * the given dialog, if there is one. Clearing the load leaves the background as it is.
 */
package com.bravilin.sweetlovestory.module.home.detail

import android.app.Dialog
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class DrawableLoadCallback(private val fragment: DetailFragment, private val dialog: Dialog?) :
    CustomTarget<Drawable>() {
    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        fragment.mViewBinding.detailContainer.background = resource
        dialog?.dismiss()
    }

    override fun onLoadCleared(placeholder: Drawable?) {}
}
