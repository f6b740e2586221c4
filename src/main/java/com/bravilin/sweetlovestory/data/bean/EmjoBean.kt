/*
 * Selectable item with id, name and an Int url; isSelect is observable for bound views.
 */
package com.bravilin.sweetlovestory.data.bean

data class EmjoBean(
    val id: Int? = 0,
    val name: String? ="",
    val url: Int? = 0,
    val isSelect: androidx.databinding.ObservableBoolean = androidx.databinding.ObservableBoolean(false),
)
