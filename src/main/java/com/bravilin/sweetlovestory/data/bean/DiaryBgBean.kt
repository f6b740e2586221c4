/*
 * Diary background option whose observable isSelect flag lets bound views follow selection.
 */
package com.bravilin.sweetlovestory.data.bean

data class DiaryBgBean(
    val id: Int? = 0,
    val name: String? ="",
    val url: Int? = 0,
    val isSelect: androidx.databinding.ObservableBoolean = androidx.databinding.ObservableBoolean(false),
)
