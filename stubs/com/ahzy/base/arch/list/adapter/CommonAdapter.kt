/** Stand-in for the ahzy base library's CommonAdapter: each item bound to its row layout through a variable id. */
package com.ahzy.base.arch.list.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import com.ahzy.base.arch.list.ListHelper
import ui.listeners.ItemClickListener

/**
 * [variableId] receives the item; a non-zero [pageVariableId] receives a View.OnClickListener that
 * hands clicks of the views bound to it on to [listener], as the row's own click does.
 */
abstract class CommonAdapter<T>(
    private val variableId: Int = 13,
    callback: DiffUtil.ItemCallback<T> = ListHelper.getSimpleItemCallback(),
    listener: ItemClickListener<T>? = null,
    private val pageVariableId: Int = 0,
) : BaseAdapter<T>(callback, listener) {

    abstract fun getLayoutId(): Int

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<ViewDataBinding> =
        BaseViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), getLayoutId(), parent, false))

    override fun onBindViewHolder(holder: BaseViewHolder<ViewDataBinding>, position: Int) {
        val item = getItem(position)
        val click = View.OnClickListener { view ->
            val at = holder.bindingAdapterPosition
            if (at != -1) itemClickListener?.onItemClick(holder.itemView, view, getItem(at), at)
        }
        holder.itemView.setOnClickListener(click)
        holder.binding.setVariable(variableId, item)
        if (pageVariableId != 0) holder.binding.setVariable(pageVariableId, click)
        holder.binding.executePendingBindings()
    }
}
