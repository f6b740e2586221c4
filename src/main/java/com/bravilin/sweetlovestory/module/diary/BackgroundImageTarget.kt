package com.bravilin.sweetlovestory.module.diary

import android.app.Dialog
import android.graphics.drawable.Drawable

class BackgroundImageTarget(
    private val fragment: DiaryFragment,
    private val dialog: Dialog?
) : f1.c_2<Drawable>() {

    /**
     * Setting the loaded drawable as the background also closes the dialog.
     */
    override fun b(resource: Drawable) {
        fragment.j().container.setBackground(resource)
        dialog?.dismiss()
    }

    /**
     * Nothing runs when the load is cleared, so the current background stays.
     */
    override fun e(placeholder: Drawable?) {
    }
}
