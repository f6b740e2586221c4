/*
 * Forwards a long press on an item view to the adapter's long-click listener, passing the pressed
 * view as both arguments.
 */
package ui.listeners

import android.view.View
import com.ahzy.base.arch.list.adapter.BaseAdapter
import com.ahzy.base.arch.list.adapter.BaseViewHolder

/*
 * 描述：长点击监听器
 */
class AdapterLongClickListener(
    private val adapter: BaseAdapter<*>,
    private val holder: BaseViewHolder<*>,
    private val item: Any?
) : View.OnLongClickListener {

    override fun onLongClick(view: View): Boolean {
        val onLongClickPlugin: OnLongClickPlugin? = adapter.itemLongClickListener
        if (onLongClickPlugin != null) {
            onLongClickPlugin.onItemLongClick(view, view)
            holder.adapterPosition
        }
        // Returning false leaves the long press unconsumed, so the view's own handling can still
        // run.
        return false
    }

}
