package com.bravilin.sweetlovestory.module.home.detail

import android.os.Bundle
import android.view.View
import com.bravilin.sweetlovestory.databinding.FragmentDetailBinding
import com.bravilin.sweetlovestory.module.base.MYBaseFragment
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import util.StatusBarUtil

/**
 * Shows one saved entry and lets the user change its background; the view model is built from the
 * fragment arguments.
 */
class DetailFragment : MYBaseFragment<FragmentDetailBinding, DetailViewModel>() {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * The arguments bundle is passed on to the view model constructor, which reads the "home"
     * entry from it.
     */
    private val detailViewModel by viewModel<DetailViewModel> { parametersOf(arguments) }

    override val isAdEnabled: Boolean
        get() = false

    override fun getViewModel(): DetailViewModel = detailViewModel
    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        StatusBarUtil.translucent(activity)
        StatusBarUtil.darkMode(activity)
        mViewBinding.page = this
        mViewBinding.viewModel = getViewModel()
        mViewBinding.lifecycleOwner = this
        loadBannerAd("banner_ad_detail", mViewBinding.adContainer)

        // Only non-null fields overwrite the live values, so a missing field keeps the default
        // empty string or 0.
        getViewModel().let { vm ->
            vm.homeBean?.let {
                it.title?.let { vm.titleLive.value = it }
                it.startTime?.let { vm.subtitleLive.value = it }
                it.otherThings?.let { vm.extraLive.value = it }
                // The type is converted with toInt, so a value that cannot be read as a number
                // throws here.
                it.type?.let { vm.typeLive.value = it.toInt() }
            }
        }

        // 显示插屏广告
        showInterstitialAd("inters_ad_record") { }

    }


}
