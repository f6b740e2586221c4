package ui.listeners

import android.view.View
import com.ahzy.base.arch.list.adapter.BaseAdapter
import com.ahzy.base.arch.list.adapter.BaseViewHolder

/*
 * 描述：点击监听器
 */
class AdapterClickListener(
    private val adapter: BaseAdapter,
    private val holder: BaseViewHolder,
    private val item: Any?
) : View.OnClickListener {

    override fun onClick(view: View) {
        // Plugin is read at click time, so one set after binding still receives the click.
        var onClickPlugin: OnClickPlugin? = adapter.e()
        // adapterPosition is read now, not at bind time, so it reflects moves since binding.
        onClickPlugin?.onItemClick(view, view, item, holder.adapterPosition)
    }

}
