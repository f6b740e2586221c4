package com.bravilin.sweetlovestory.module.home

import toast.ToastUtils

suspend fun deleteSuccessAction(fragment: HomeFragment) {
    ToastUtils.show(fragment, "删除成功")
    // The reload starts again from the first page.
    fragment.viewModel.refresh()
}
