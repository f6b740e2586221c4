package com.bravilin.sweetlovestory.module.home

import android.view.View
import com.ahzy.common.topon.c_2
import com.ahzy.common.util.a_2
import com.bravilin.sweetlovestory.data.bean.IsTabNameBean
import com.bravilin.sweetlovestory.module.base.AdActionWrapper
import ui.listeners.ItemClickListener

class TabClickListener(private val fragment: HomeFragment) : ItemClickListener<IsTabNameBean> {
    override fun onItemClick(
        itemView: View,
        view: View,
        item: IsTabNameBean,
        position: Int,
    ) {
        // Exactly one tab ends up selected, the one at position; every other bean is cleared.
        fragment.viewModel.tabList.forEachIndexed { index, bean ->
            bean.isSelect().set(index == position)
            fragment.viewModel.selectedTab.value = position
            // Choosing the tab at position 1 may show the detail interstitial, gated by a_2.c();
            // this check sits inside the loop, so it runs once per tab.
            if (position == 1) {
                if (a_2.c()) {
                    c_2.f(
                        fragment.requireActivity(),
                        "inters_ad_detail",
                        AdActionWrapper(InterstitialAdAction.instance),
                    )
                }
            }
        }
        // Refresh runs after selection is updated so the reload sees the new selectedTab.
        fragment.viewModel.refresh()
    }
}
