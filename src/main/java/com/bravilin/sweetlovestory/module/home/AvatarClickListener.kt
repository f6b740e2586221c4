/*
 * Sets the home screen's boyAvtor image from the view model's selectedIndex, then dismisses the
 * dialog passed in, if any.
 */
package com.bravilin.sweetlovestory.module.home

import android.app.Dialog
import android.view.View
import com.bravilin.sweetlovestory.R

class AvatarClickListener(private val fragment: HomeFragment, private val dialog: Dialog?) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.viewModel.selectedIndex.value.let { n ->
            val resId = when (n) {
                0 -> R.drawable.ic_home_avtor_1
                1 -> R.drawable.ic_home_avtor_2
                2 -> R.drawable.ic_home_avtor_3
                3 -> R.drawable.ic_home_avtor_4
                4 -> R.drawable.ic_home_avtor_5
                5 -> R.drawable.ic_home_avtor_6
                6 -> R.drawable.ic_home_avtor_7
                7 -> R.drawable.ic_home_avtor_8
                8 -> R.drawable.ic_home_avtor_9
                9 -> R.drawable.ic_home_avtor_10
                10 -> R.drawable.ic_home_avtor_11
                11 -> R.drawable.ic_home_avtor_12
                else -> null
            }
            resId?.let { fragment.mViewBinding.boyAvtor.setImageResource(it) }
        }
        // Runs whether or not the image changed.
        dialog?.dismiss()
    }
}
