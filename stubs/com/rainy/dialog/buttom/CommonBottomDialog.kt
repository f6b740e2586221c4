/** Stand-in for the rainy-dialog bottom dialog: a dialog fragment at the screen bottom showing a data-bound layout. */
package com.rainy.dialog.buttom

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment

class CommonBottomDialog<VB : ViewDataBinding> : DialogFragment() {

    private var layoutId = 0
    private var dismissOnBackPressed = true
    private var dismissOnTouchOutside = true

    /** Called with the inflated binding and the dialog once the view exists. */
    var onBindAction: ((VB, Dialog?) -> Unit)? = null

    init {
        setStyle(STYLE_NO_TITLE, 0)
    }

    fun setLayoutId(layoutId: Int) {
        this.layoutId = layoutId
    }

    fun setDismissOnBackPressed(dismiss: Boolean) {
        dismissOnBackPressed = dismiss
    }

    fun setDismissOnTouchOutside(dismiss: Boolean) {
        dismissOnTouchOutside = dismiss
    }

    fun show(fragment: Fragment) {
        show(fragment.childFragmentManager, null)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        isCancelable = dismissOnBackPressed || dismissOnTouchOutside
        return super.onCreateDialog(savedInstanceState).apply {
            setCanceledOnTouchOutside(dismissOnTouchOutside)
            if (!dismissOnBackPressed) setOnKeyListener { _, keyCode, _ -> keyCode == KeyEvent.KEYCODE_BACK }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<VB>(inflater, layoutId, container, false)
        onBindAction?.invoke(binding, dialog)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setGravity(Gravity.BOTTOM)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }
}
