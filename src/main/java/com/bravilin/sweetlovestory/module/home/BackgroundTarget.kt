package com.bravilin.sweetlovestory.module.home

import android.app.Dialog
import android.graphics.drawable.Drawable
import target.LoadTarget

class BackgroundTarget(val fragment: HomeFragment, val dialog: Dialog?) :
    LoadTarget<Drawable>() {
    /**
     * The loaded drawable becomes the home container background; a non-null dialog is then
     * dismissed.
     */
    override fun onResourceReady(resource: Drawable) {
        fragment.mViewBinding.homeFragmentContainer.setBackground(resource)
        dialog?.dismiss()
    }

    /**
     * Nothing holds the old resource, so clearing needs no action.
     */
    override fun onLoadCleared(placeholder: Drawable?) {
    }
}
