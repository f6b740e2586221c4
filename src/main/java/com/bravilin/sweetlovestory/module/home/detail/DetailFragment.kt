/*
 * Shows one home entry in a detail screen whose background the user can change. The view model is
 * built from the fragment arguments, and initView copies the entry's fields into its LiveData for
 * the data-bound layout. showBgDialog opens the dialog set up by FigureDialogConfigurer, whose
 * listeners write the chosen background onto detailContainer. openEdit reads the LiveData values
 * back and passes them to EditFragment.
 */
package com.bravilin.sweetlovestory.module.home.detail

import android.os.Bundle
import android.view.View
import com.bravilin.sweetlovestory.databinding.FragmentDetailBinding
import com.bravilin.sweetlovestory.module.base.MYBaseFragment
import com.ahzy.base.util.ActivityRouter
import com.bravilin.sweetlovestory.module.home.detail.edit.EditFragment
import com.rainy.dialog.DialogHelper
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import screen.ScreenStyle

class DetailFragment : MYBaseFragment<FragmentDetailBinding, DetailViewModel>() {
    companion object {
        /**
         * This is the starting value of selectedLive, so index 0 is the default choice, matching
         * the one preset built as selected.
         */
        const val DEFAULT_INDEX = 0
    }

    /**
     * With no arguments, an empty Bundle is passed, so the view model is still built and its
     * homeBean is null.
     */
    override val viewModel by viewModel<DetailViewModel> { parametersOf(arguments ?: Bundle()) }

    override fun isAdEnabled(): Boolean = false

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        ScreenStyle.setup(activity)
        ScreenStyle.adjust(activity)
        mViewBinding.page = this
        mViewBinding.viewModel = viewModel
        mViewBinding.lifecycleOwner = this
        showNativeAd("banner_ad_detail", mViewBinding.adContainer)

        // Only non-null fields are copied, so a missing field keeps its LiveData default: empty
        // text, type 0 or id 0.
        viewModel.let { vm ->
            vm.homeBean?.let {
                it.title?.let { vm.titleLive.value = it }
                it.startTime?.let { vm.startTimeLive.value = it }
                it.otherThings?.let { vm.otherThingsLive.value = it }
                it.type?.let { vm.typeLive.value = it.toInt() }
                it.homeId?.let { vm.dataIdLive.value = it }
            }
        }

        // 显示插屏广告
        runWithAdAction("inters_ad_record") { }

    }

    /** Opens the background dialog: the presets, or a picture from the gallery. */
    fun showBgDialog() {
        DialogHelper.bottomDialog(FigureDialogConfigurer(this)).show(this)
    }

    /** Opens EditFragment with the shown entry under the keys it reads. */
    fun openEdit() {
        val router = ActivityRouter(this)
        router.put("isId", viewModel.dataIdLive.value)
        router.put("istype", viewModel.typeLive.value)
        router.put("istitle", viewModel.titleLive.value)
        router.put("istime", viewModel.startTimeLive.value)
        router.put("isbeizhu", viewModel.otherThingsLive.value)
        router.put("isFirst", viewModel.homeBean?.isFirst)
        router.startFragment(EditFragment::class.java)
    }


}
