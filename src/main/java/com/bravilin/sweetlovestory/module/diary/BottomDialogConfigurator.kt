/*
 * Configures the figure bottom dialog: gives it the figure layout, keeps it open on back press and
 * outside taps, and hands view setup to FigureDialogInitializer once it binds.
 */
package com.bravilin.sweetlovestory.module.diary

import com.bravilin.sweetlovestory.R
import com.bravilin.sweetlovestory.databinding.DialogFigureLayoutBinding
import com.rainy.dialog.buttom.CommonBottomDialog

class BottomDialogConfigurator(
    private val fragment: DiaryFragment
) : (CommonBottomDialog<DialogFigureLayoutBinding>) -> Unit {

    override fun invoke(dialog: CommonBottomDialog<DialogFigureLayoutBinding>) {
        dialog.setLayoutId(R.layout.dialog_figure_layout)
        dialog.setDismissOnBackPressed(false)
        dialog.setDismissOnTouchOutside(false)
        dialog.onBindAction = FigureDialogInitializer(fragment, dialog)
    }
}
