/** Stand-in for the ahzy base library's createPageAdapter. */
package com.ahzy.base.arch.list

import com.ahzy.base.arch.list.adapter.CommonAdapter

/**
 * An adapter of [layoutId] rows: the item goes to variable 13 (viewModel), and variable 8
 * (onItemClickListener) gets a listener that hands clicks to this fragment's onItemClick.
 */
fun <T> BaseListFragment<*, *, T>.createPageAdapter(layoutId: Int): CommonAdapter<T> =
    object : CommonAdapter<T>(variableId = 13, listener = this, pageVariableId = 8) {
        override fun getLayoutId(): Int = layoutId
    }
