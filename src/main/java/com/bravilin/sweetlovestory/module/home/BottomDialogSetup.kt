/*
 * Configures the figure bottom dialog by giving it its layout and turning off dismissal by the
 * back key and by outside touches. FigureDialogSetup is handed the binding once the layout is
 * bound.
 */
package com.bravilin.sweetlovestory.module.home

import com.bravilin.sweetlovestory.R
import com.bravilin.sweetlovestory.databinding.DialogFigureLayoutBinding
import com.rainy.dialog.buttom.CommonBottomDialog

class BottomDialogSetup(private val fragment: HomeFragment) : (CommonBottomDialog<DialogFigureLayoutBinding>) -> Unit {

    override fun invoke(dialog: CommonBottomDialog<DialogFigureLayoutBinding>) {
        dialog.apply {
            setLayoutId(R.layout.dialog_figure_layout)
            setDismissOnBackPressed(false)
            setDismissOnTouchOutside(false)
            onBindAction = FigureDialogSetup(fragment, dialog)
        }
    }
}
