/*
 * Runs ScreenStyle.setup and then ScreenStyle.adjust on every subclass activity, right after the
 * parent onCreate.
 */
package com.bravilin.sweetlovestory.module.base

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import com.ahzy.base.arch.BaseVMActivity
import com.ahzy.base.arch.BaseViewModel
import screen.ScreenStyle

abstract class MYBaseActivity<VB : ViewBinding,VM: BaseViewModel>:BaseVMActivity<VB,VM>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ScreenStyle.setup(this)
        ScreenStyle.adjust(this)
    }
}
