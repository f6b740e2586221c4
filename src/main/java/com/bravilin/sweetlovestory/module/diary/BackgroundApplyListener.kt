/*
 * On confirm, maps selectedBg from the fragment's view model to a diary drawable, sets it on the
 * container, then dismisses the dialog.
 */
package com.bravilin.sweetlovestory.module.diary

import android.app.Dialog
import android.view.View
import com.bravilin.sweetlovestory.R

class BackgroundApplyListener(
    private val fragment: DiaryFragment,
    private val dialog: Dialog?
) : View.OnClickListener {

    override fun onClick(view: View) {
        val selectedSkin = fragment.viewModel.selectedBg.value
        // Values 0 to 6 pick a drawable; null or any other value, such as 7, keeps the current
        // background.
        val backgroundRes = when (selectedSkin) {
            0 -> R.drawable.bg_diary_1
            1 -> R.drawable.bg_diary_2
            2 -> R.drawable.bg_diary_3
            3 -> R.drawable.bg_diary_4
            4 -> R.drawable.bg_diary_5
            5 -> R.drawable.bg_diary_6
            6 -> R.drawable.bg_diary_7
            else -> null
        }
        backgroundRes?.let {
            fragment.mViewBinding.container.setBackgroundResource(it)
        }
        dialog?.dismiss()
    }
}
