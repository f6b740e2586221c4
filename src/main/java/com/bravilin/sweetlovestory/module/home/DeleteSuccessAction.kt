package com.bravilin.sweetlovestory.module.home

import com.ahzy.base.arch.LoadType
import util.showToast

suspend fun deleteSuccessAction(fragment: HomeFragment) {
    fragment.showToast("删除成功")
    fragment.viewModel.apply {
        // Paging state is reset to zero before a REFRESH so the reload starts from the first page.
        v = 0
        x = 0
        o(LoadType.REFRESH)
    }
}
