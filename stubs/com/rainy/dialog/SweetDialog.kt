/** Stand-in for the rainy-dialog SweetDialog: a dialog fragment whose Wrapper holds a button's action. */
package com.rainy.dialog

import androidx.fragment.app.DialogFragment

class SweetDialog : DialogFragment() {

    /** A button: [clickAction] runs on its click, after the dialog is dismissed if [autoDismiss]. */
    class Wrapper(var autoDismiss: Boolean = true, var clickAction: (() -> Unit)? = null)
}
