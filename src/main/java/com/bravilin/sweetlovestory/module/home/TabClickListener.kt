package com.bravilin.sweetlovestory.module.home

import android.view.View
import com.ahzy.common.topon.TopOnAdHelper
import com.ahzy.common.util.AdSwitch
import com.bravilin.sweetlovestory.data.bean.IsTabNameBean
import ui.listeners.ItemClickListener

class TabClickListener(private val fragment: HomeFragment) : ItemClickListener<IsTabNameBean> {
    override fun onItemClick(
        itemView: View,
        view: View,
        item: IsTabNameBean,
        position: Int,
    ) {
        // Exactly one tab ends up selected, the one at position; every other bean is cleared.
        fragment.viewModel.tabNames.forEachIndexed { index, bean ->
            bean.isSelect.set(index == position)
            fragment.viewModel.tabType.value = position
        }
        // Choosing the tab at position 1 may show the detail interstitial, once per tap, unless
        // ads are hidden.
        if (position == 1) {
            if (!AdSwitch.shouldHideAds()) {
                TopOnAdHelper.runAfterAd(
                    fragment.requireActivity(),
                    "inters_ad_detail",
                    NoOpAction.instance,
                )
            }
        }
        // Refresh runs after selection is updated so the reload sees the new tabType.
        fragment.viewModel.refresh()
    }
}
