package actions

import android.app.Dialog
import android.view.View
import com.bravilin.sweetlovestory.module.home.HomeFragment

/**
 * Confirm of the home background dialog ([type] 1): puts the preset at currentBgIndex on the home
 * container, then closes the dialog; 7, the own-picture mark, matches no preset and keeps the picture.
 */
class ConfirmClickListener(val type: Int, private val fragment: HomeFragment, private val dialog: Dialog?) :
    View.OnClickListener {

    override fun onClick(view: View) {
        // A null index falls back to the first preset; getOrNull turns any index outside the list,
        // negative or past the end, into no change.
        val index = fragment.viewModel.currentBgIndex.value ?: 0
        fragment.viewModel.defaultBackgrounds.getOrNull(index)?.url?.let {
            fragment.mViewBinding.homeFragmentContainer.setBackgroundResource(it)
        }
        dialog?.dismiss()
    }
}
