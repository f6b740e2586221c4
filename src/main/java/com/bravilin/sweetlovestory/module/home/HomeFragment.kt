/*
 * Shows the diary list held by HomeViewModel, with a horizontal tab strip, a banner ad and a
 * header holding the start date. The list is either a single column or a two-column grid,
 * following isGridLayout. Each switch builds a fresh adapter and layout manager, and the current
 * diaryItems are submitted to it. Pull-to-refresh is on and load-more is off, so refresh() loads
 * the whole list. onRefresh reloads both the list and the header.
 */
package com.bravilin.sweetlovestory.module.home

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ahzy.base.arch.list.ListHelper
import com.ahzy.base.arch.list.adapter.CommonAdapter
import com.ahzy.base.arch.list.createPageAdapter
import com.ahzy.base.arch.list.loadmore.LoadMoreType
import com.ahzy.base.util.ActivityRouter
import com.bravilin.sweetlovestory.BR
import com.bravilin.sweetlovestory.R
import com.bravilin.sweetlovestory.data.bean.IsTabNameBean
import com.bravilin.sweetlovestory.databinding.FragmentHomeBinding
import com.bravilin.sweetlovestory.module.base.MYBaseListFragment
import com.bravilin.sweetlovestory.module.home.detail.DetailFragment

import app.entity.HomeEntity
import screen.ScreenStyle

import kotlinx.coroutines.launch

import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Home diary list screen; the row's pic, set-main and delete views share the row's click, which
 * onItemClick hands to onItemChildClick with the clicked view.
 */
class HomeFragment : MYBaseListFragment<FragmentHomeBinding, HomeViewModel, HomeEntity>(),
    HomeViewModel.RefreshCallback {

    /**
     * A var because the isGridLayout observer replaces it; the adapter getter reads it at call
     * time, so the base list sees the current one.
     */
    var listAdapter: CommonAdapter<HomeEntity>

    init {
        // Starts with the single-column row layout, so the field is set before initView runs; the
        // non-grid branch below builds the same kind of adapter.
        listAdapter = createPageAdapter(R.layout.item_home_layout)
    }

    private val homeViewModel: HomeViewModel by viewModel()

    override fun onItemClick(itemView: View, view: View, item: HomeEntity, position: Int) =
        onItemChildClick(itemView, view, item, position)

    override fun onItemChildClick(
        itemView: View,
        view: View,
        item: HomeEntity,
        position: Int
    ) {
        when (view.id) {
            R.id.iv_pic -> {
                val bundle = Bundle()
                // The whole HomeEntity goes into the bundle as a Parcelable under the key "home",
                // so the detail screen gets the item itself rather than an id.
                bundle.putParcelable("home", item)
                val router = ActivityRouter(this)
                router.bundle = bundle
                router.startFragment(DetailFragment::class.java)
            }

            R.id.btn_set_main -> {
                homeViewModel.setMainItem(item)
                // Rebinds every row at once instead of diffing; no new list is submitted, so the
                // change shows only through what the rows read when they are rebound.
                listAdapter.notifyDataSetChanged()
            }


            // Delete runs through the view model; on success a toast shows and the list reloads,
            // on failure a toast tells of it.
            R.id.iv_delete -> homeViewModel.execute {
                deleteItemSuspend(item)
            }.onSuccess {
                deleteSuccessAction(this@HomeFragment)
            }.onError {
                deleteFailureAction(this@HomeFragment)
            }

        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        //设置状态栏
        ScreenStyle.setup(activity)
        //设置：底部导航样式
        ScreenStyle.adjust(activity)
        // Registers this fragment for the reload that the refresh event asks for.
        homeViewModel.setRefreshCallback(this)
        // Setting the lifecycle owner lets LiveData bound in the layout update the views on its
        // own.
        mViewBinding.page = this
        mViewBinding.viewModel = homeViewModel
        mViewBinding.lifecycleOwner = this

        val adContainer = mViewBinding.adContainer
        showNativeAd("banner_ad_home", adContainer)

        // Loads the header: the start date and the days since it.
        homeViewModel.loadStartTime()

        // The tab strip scrolls sideways, separate from the vertical diary list.
        mViewBinding.tabRecyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        // The tab names are submitted once here and are not observed, so later changes to tabNames
        // do not reach this strip.
        mViewBinding.tabRecyclerView.adapter = object : CommonAdapter<IsTabNameBean>(
            callback = ListHelper.getSimpleItemCallback(),
            listener = TabClickListener(this@HomeFragment),
            variableId = BR.viewModel
        ) {
            override fun getLayoutId(): Int {
                return R.layout.item_tab_layout
            }
        }.apply { submitList(homeViewModel.tabNames) }
        // Refresh runs before the observer below is attached; LiveData hands a new observer its
        // latest value, so a result that arrives first is still shown.
        homeViewModel.refresh()

        // Reads listAdapter each time it fires, so new lists go to whichever adapter is current
        // after a layout switch.
        homeViewModel.diaryItems.observe(viewLifecycleOwner) { listAdapter.submitList(it) }
        // Example: when the value becomes true, a grid adapter using item_home_layout_one and
        // DetailOpenListener replaces the old one with a two-column manager. False or null falls
        // back to the single-column adapter.
        homeViewModel.isGridLayout.observe(viewLifecycleOwner) { isGridLayout ->
            if (isGridLayout == true) {
                //瀑布布局
                listAdapter = object : CommonAdapter<HomeEntity>(
                    callback = ListHelper.getSimpleItemCallback(),
                    listener = DetailOpenListener(this@HomeFragment),
                    variableId = BR.viewModel,
                    pageVariableId = BR.onItemClickListener
                ) {
                    override fun getLayoutId(): Int {
                        return R.layout.item_home_layout_one
                    }
                }
                mViewBinding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 2)

            } else {
                //普通布局
                listAdapter = createPageAdapter(R.layout.item_home_layout)
                mViewBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext())

            }
            mViewBinding.recyclerView.adapter = listAdapter
            // A newly built adapter starts empty, so the current list is resubmitted; if
            // diaryItems has no value yet, the list stays empty until the next emission.
            homeViewModel.diaryItems.value?.let {
                listAdapter.submitList(it)
            }
        }


    }


    override val viewModel: HomeViewModel
        get() = homeViewModel

    override val adapter: CommonAdapter<HomeEntity>
        get() = listAdapter

    /**
     * Builds a new manager on every read from the current isGridLayout; a null value counts as the
     * linear layout.
     */
    override val layoutManager: RecyclerView.LayoutManager
        get() = if (homeViewModel.isGridLayout.value == true) {
            GridLayoutManager(requireContext(), 2)
        } else {
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        }
    /**
     * Paging is off, so the full list comes from one refresh.
     */
    override val loadMoreType: LoadMoreType
        get() = LoadMoreType.NONE
    override val isRefreshEnabled: Boolean
        get() = true
    override val isLoadMoreEnabled: Boolean
        get() = false

    /**
     * Reloads the list and the header after an entry was added or edited elsewhere.
     */
    override fun onRefresh() {
        // Runs in the fragment's lifecycleScope, so the reload is cancelled if the fragment is
        // destroyed; the list is refreshed before the header.
        lifecycleScope.launch {
            //重新获取日记列表
            homeViewModel.refresh()
            homeViewModel.loadStartTime()

        }

    }


}
