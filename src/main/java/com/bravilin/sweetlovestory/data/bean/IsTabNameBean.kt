/*
 * Tab entry with a tabtype code; isSelect starts false and is an ObservableBoolean for data-bound
 * views.
 */
package com.bravilin.sweetlovestory.data.bean

data class IsTabNameBean (
    val id: Int? = 0,
    val name: String? ="",
    val tabtype: Int? = 0,
    val isSelect: androidx.databinding.ObservableBoolean = androidx.databinding.ObservableBoolean(false),
)
