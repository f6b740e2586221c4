package com.bravilin.sweetlovestory.module.home

import android.app.Dialog
import android.view.View
import com.bravilin.sweetlovestory.databinding.FragmentHomeBinding

class AvatarClickListener(private val fragment: HomeFragment, private val dialog: Dialog?) : View.OnClickListener {
    override fun onClick(v: View?) {
        // avatarType values 0 to 11 map to fixed drawable ids; any other value, including null,
        // leaves the current avatar image unchanged.
        fragment.viewModel.selectedIndex.value.let { n ->
            val resId = when (n) {
                0 -> 2131231278
                1 -> 2131231282
                2 -> 2131231283
                3 -> 2131231284
                4 -> 2131231285
                5 -> 2131231286
                6 -> 2131231287
                7 -> 2131231288
                8 -> 2131231289
                9 -> 2131231279
                10 -> 2131231280
                11 -> 2131231281
                else -> null
            }
            resId?.let { (fragment.mViewBinding as FragmentHomeBinding).boyAvtor.setImageResource(it) }
        }
        // The dialog closes whether or not an image was applied.
        dialog?.dismiss()
    }
}
