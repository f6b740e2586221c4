/*
 * A base dialog fragment that inflates its data binding from the subclass type, then hands off to
 * initView. It shows itself in a plain Dialog that the back key and outside touches cannot close.
 * The fragment is also its own main-thread coroutine scope, which is cancelled on detach.
 */
package com.bravilin.sweetlovestory.module.base

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import com.ahzy.base.util.BindingUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

abstract class MYBaseDialogFragment<VB: ViewDataBinding> : DialogFragment(), CoroutineScope by MainScope(){

     lateinit var mViewBinding: VB

    abstract fun initView()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is assigned before initView, so subclasses can use mViewBinding there;
        // reading it any earlier throws.
        mViewBinding = BindingUtil.inflateBinding(this, inflater, container)
        initView()
        return mViewBinding.root
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return Dialog(requireContext(), theme).apply {
            // Clearing both backgrounds leaves only the inflated layout visible.
            window!!.setBackgroundDrawable(null)
            window!!.decorView.background = null
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            setOnKeyListener(DialogKeyListener(this@MYBaseDialogFragment))
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Cancelling the scope stops running coroutines, and any launch after this point is
        // cancelled at once.
        cancel()
    }
}
