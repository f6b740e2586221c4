/** Stand-in for the ahzy base library's BaseAdapter: a ListAdapter of bound rows with item, long-press and action click listeners. */
package com.ahzy.base.arch.list.adapter

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import ui.listeners.ItemClickListener
import ui.listeners.OnActionClickPlugin
import ui.listeners.OnLongClickPlugin

abstract class BaseAdapter<T>(
    callback: DiffUtil.ItemCallback<T>,
    val itemClickListener: ItemClickListener<T>?,
) : ListAdapter<T, BaseViewHolder<ViewDataBinding>>(callback) {
    var itemLongClickListener: OnLongClickPlugin? = null
    var actionClickListener: OnActionClickPlugin? = null
}
