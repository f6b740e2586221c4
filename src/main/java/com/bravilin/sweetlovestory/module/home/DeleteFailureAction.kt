/*
 * Shows a toast on the fragment with a fixed failure message.
 */
package com.bravilin.sweetlovestory.module.home

import toast.ToastUtils

fun deleteFailureAction(fragment: HomeFragment) {
    ToastUtils.show(fragment, "删除失败")
}
