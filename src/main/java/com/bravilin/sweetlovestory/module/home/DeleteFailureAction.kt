package com.bravilin.sweetlovestory.module.home

import util.showToast

/**
 * Only reports the failure; list state is left as is.
 */
fun deleteFailureAction(fragment: HomeFragment) {
    fragment.showToast("删除失败")
}
