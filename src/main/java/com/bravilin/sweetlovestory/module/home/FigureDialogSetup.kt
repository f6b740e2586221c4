/*
 * Binds the figure dialog's views once its layout is inflated. It fills a horizontal skin list
 * from the view model's defaultBackgrounds and wires the cancel, confirm and select buttons. The
 * cancel and confirm handlers get the dialog passed in at bind time, while the select handler also
 * gets the outer bottom dialog.
 */
package com.bravilin.sweetlovestory.module.home

import actions.ConfirmClickListener
import android.app.Dialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ahzy.base.arch.list.ListHelper
import com.bravilin.sweetlovestory.databinding.DialogFigureLayoutBinding
import com.rainy.dialog.buttom.CommonBottomDialog
import ui.listeners.ActionClickListener
import ui.listeners.MultiClickListener

class FigureDialogSetup(
    private val fragment: HomeFragment,
    private val bottomDialog: CommonBottomDialog<DialogFigureLayoutBinding>,
) : (DialogFigureLayoutBinding, Dialog?) -> Unit {

    override fun invoke(binding: DialogFigureLayoutBinding, dialog: Dialog?) {
        binding.apply {
            // With the fragment as lifecycle owner, data-bound expressions in the layout follow
            // the fragment's lifecycle.
            lifecycleOwner = fragment
            ivCancel.setOnClickListener(ActionClickListener(dialog, 2))
            rvSkin.layoutManager =
                LinearLayoutManager(bottomDialog.requireContext(), RecyclerView.HORIZONTAL, false)
            rvSkin.adapter =
                SkinItemAdapter(ListHelper.getSimpleItemCallback(), SkinItemClickListener(fragment, binding))
                    .apply { submitList(fragment.viewModel.defaultBackgrounds) }
            ivConfirm.setOnClickListener(ConfirmClickListener(1, fragment, dialog))
            ivSelect.setOnClickListener(MultiClickListener(1, fragment, bottomDialog, dialog))
        }
    }
}
