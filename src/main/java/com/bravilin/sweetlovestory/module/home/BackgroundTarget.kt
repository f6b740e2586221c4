/*
 * Glide target that sets a loaded drawable as the home fragment container's background, then
 * dismisses the dialog if one was passed; clearing the load does nothing.
 */
package com.bravilin.sweetlovestory.module.home

import android.app.Dialog
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class BackgroundTarget(val fragment: HomeFragment, val dialog: Dialog?) :
    CustomTarget<Drawable>() {
    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        fragment.mViewBinding.homeFragmentContainer.setBackground(resource)
        dialog?.dismiss()
    }

    override fun onLoadCleared(placeholder: Drawable?) {
    }
}
