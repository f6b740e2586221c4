package ui.listeners

import android.view.View
import com.ahzy.base.arch.list.adapter.BaseAdapter
import com.ahzy.base.arch.list.adapter.BaseViewHolder

/*
 * 描述：点击监听器
 */
class AdapterClickListener<T>(
    private val adapter: BaseAdapter<T>,
    private val holder: BaseViewHolder<*>,
    private val item: T
) : View.OnClickListener {

    override fun onClick(view: View) {
        // The listener is read at click time, so one set after binding still receives the click.
        // adapterPosition is read now, not at bind time, so it reflects moves since binding.
        adapter.itemClickListener?.onItemClick(view, view, item, holder.adapterPosition)
    }

}
