/*
 * Forwards a long press to the adapter's long-click listener. The holder's root view is passed
 * first and the pressed view second.
 */
package ui.listeners

import android.view.View
import com.ahzy.base.arch.list.adapter.BaseAdapter
import com.ahzy.base.arch.list.adapter.BaseViewHolder

class HolderLongClickListener(
    private val adapter: BaseAdapter<*>,
    private val holder: BaseViewHolder<*>,
    private val item: Any?
) : View.OnLongClickListener {

    override fun onLongClick(view: View): Boolean {
        adapter.itemLongClickListener?.onItemLongClick(holder.binding.root, view)
        holder.adapterPosition
        // Returns false, so the long press is not consumed.
        return false
    }
}
