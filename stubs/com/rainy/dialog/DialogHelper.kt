/** Stand-in for the rainy-dialog DialogHelper. */
package com.rainy.dialog

import androidx.databinding.ViewDataBinding
import com.rainy.dialog.buttom.CommonBottomDialog

object DialogHelper {

    /** A bottom dialog set up by [config]; show it with CommonBottomDialog.show(fragment). */
    fun <VB : ViewDataBinding> bottomDialog(config: (CommonBottomDialog<VB>) -> Unit): CommonBottomDialog<VB> =
        CommonBottomDialog<VB>().also(config)
}
