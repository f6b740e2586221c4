/** Stand-in for the ahzy base library's BaseListFragment: a list page with swipe refresh, load more and an empty hint. */
package com.ahzy.base.arch.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import com.ahzy.base.arch.BaseVMFragment
import com.ahzy.base.arch.list.adapter.CommonAdapter
import com.ahzy.base.arch.list.loadmore.LoadMoreType
import listpage.PageSetting
import ui.listeners.ItemClickListener

/**
 * The binding's public fields recyclerView, refreshLayoutView and appPageStateContainer, where
 * present, are the list, its swipe refresh and the container of the empty hint.
 */
abstract class BaseListFragment<VB : ViewBinding, VM : BaseListViewModel<T>, T> :
    BaseVMFragment<VB, VM>(), ItemClickListener<T> {

    abstract val adapter: CommonAdapter<T>

    open val layoutManager: RecyclerView.LayoutManager
        get() = LinearLayoutManager(requireContext())

    open val loadMoreType: LoadMoreType
        get() = LoadMoreType.AUTO

    open val isRefreshEnabled: Boolean
        get() = true

    open val isLoadMoreEnabled: Boolean
        get() = true

    open fun createPageConfig(): PageSetting.Config = PageSetting.Config()

    private var emptyHint: View? = null

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        val recyclerView = bindingField<RecyclerView>("recyclerView")
        val refreshLayout = bindingField<SwipeRefreshLayout>("refreshLayoutView")
        val stateContainer = bindingField<ViewGroup>("appPageStateContainer")
        recyclerView?.layoutManager = layoutManager
        recyclerView?.adapter = adapter
        refreshLayout?.isEnabled = isRefreshEnabled
        refreshLayout?.setOnRefreshListener { viewModel.refresh() }
        if (isLoadMoreEnabled && loadMoreType == LoadMoreType.AUTO) {
            recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    if (dy > 0 && !recyclerView.canScrollVertically(1)) viewModel.loadMore()
                }
            })
        }
        val config = createPageConfig()
        viewModel.listLiveData.observe(viewLifecycleOwner) { items ->
            adapter.submitList(items)
            refreshLayout?.isRefreshing = false
            if (stateContainer != null) showEmptyHint(stateContainer, config, items.isEmpty())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.refresh()
    }

    private fun showEmptyHint(container: ViewGroup, config: PageSetting.Config, empty: Boolean) {
        emptyHint?.let { container.removeView(it) }
        emptyHint = null
        val id = config.emptyHintImage
        if (!empty || id == 0) return
        emptyHint = if (resources.getResourceTypeName(id) == "layout") {
            LayoutInflater.from(container.context).inflate(id, container, false)
        } else {
            ImageView(container.context).apply { setImageResource(id) }
        }
        container.addView(emptyHint)
    }

    @Suppress("UNCHECKED_CAST")
    private fun <V> bindingField(name: String): V? =
        runCatching { mViewBinding.javaClass.getField(name).get(mViewBinding) as V? }.getOrNull()
}
