/*
 * Glide target that sets a loaded drawable as the diary container's background and then dismisses
 * the dialog; FirstUrlLoadCallback feeds it a picked image.
 */
package com.bravilin.sweetlovestory.module.diary

import android.app.Dialog
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class BackgroundImageTarget(
    private val fragment: DiaryFragment,
    private val dialog: Dialog?
) : CustomTarget<Drawable>() {

    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        fragment.mViewBinding.container.setBackground(resource)
        dialog?.dismiss()
    }

    override fun onLoadCleared(placeholder: Drawable?) {
    }
}
