/*
 * Shows an entry's title, time and remark in editable fields, read from the fragment arguments,
 * and starts saving through SaveEditCoroutine, which runs the work on this fragment's view model.
 */
package com.bravilin.sweetlovestory.module.home.detail.edit

import android.os.Bundle
import android.view.View
import com.bravilin.sweetlovestory.databinding.FragmentEditBinding
import com.bravilin.sweetlovestory.module.base.MYBaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import screen.ScreenStyle

/**
 * 正在编辑
 *
 */
class EditFragment : MYBaseFragment<FragmentEditBinding, EditViewModel>() {
    override fun isAdEnabled(): Boolean = false

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)



        /**
         * 设置沉浸式
         */
        ScreenStyle.setup(activity)
        ScreenStyle.adjust(activity)


        mViewBinding.page = this
        mViewBinding.viewModel = viewModel
        mViewBinding.lifecycleOwner = this
        //banner_ad
        showNativeAd("banner_ad_detail_edit", mViewBinding.adContainer)
        // A missing argument bundle or key yields null here, so each field is handed null instead
        // of the call throwing.
        mViewBinding.etTitle.setText(arguments?.getString("istitle"))
        mViewBinding.etTime.setText(arguments?.getString("istime"))
        mViewBinding.etBeizhu.setText(arguments?.getString("isbeizhu"))

    }

    /**
     * Koin creates this lazily and passes the arguments Bundle as a definition parameter; save()
     * reaches it through SaveEditCoroutine.
     */
    override val viewModel by viewModel<EditViewModel> { parametersOf(arguments) }

    /** Saves the fields back to the entry (SaveEditCoroutine). */
    fun save() {
        SaveEditCoroutine(this).invoke()
    }
}
