/*
 * Shows the mine screen on the shared base fragment, binding this page and a Koin-supplied
 * MineViewModel into the layout, and may show a native banner in the ad container. The base class
 * gets the version text view from tvVersion, and its viewModel is the same mineViewModel instance.
 */
package com.bravilin.sweetlovestory.module.mine

import nativead.NativeAdHelper
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.ahzy.base.arch.BaseViewModel
import com.ahzy.common.module.mine.AhzyMineFragment
import com.ahzy.common.util.AdSwitchUtil
import com.bravilin.sweetlovestory.databinding.FragmentMineBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class MineFragment : AhzyMineFragment<FragmentMineBinding>() {

    private val mineViewModel: MineViewModel by viewModel()

    /**
     * Lazy so requireActivity() runs only once the fragment is attached; the first use is in
     * initView.
     */
    val nativeAdLoader by lazy {
        NativeAdHelper(requireActivity())
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        mViewBinding.lifecycleOwner = this
        mViewBinding.page = this
        mViewBinding.viewModel = mineViewModel

        // The banner is shown only if the user is not ad-free and the banner_ad_mine switch is on;
        // otherwise initView never touches the lazy nativeAdLoader, so it is not created here.
        if (!AdSwitchUtil.isAdFree() && AdSwitchUtil.isAdSwitchOn("banner_ad_mine"))
            nativeAdLoader.show("TOPON_MINE_BANNER_PLACEMENT_ID", mViewBinding.adContainer)
    }

    override fun getVersionTextView(): TextView {
        return mViewBinding.tvVersion
    }


    override val viewModel: BaseViewModel
        get() = mineViewModel

}
