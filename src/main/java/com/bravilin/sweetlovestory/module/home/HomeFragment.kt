package com.bravilin.sweetlovestory.module.home

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ahzy.base.arch.list.ListHelper
import com.ahzy.base.arch.list.adapter.CommonAdapter
import com.ahzy.base.arch.list.createPageAdapter
import com.ahzy.base.arch.list.loadmore.LoadMoreType
import com.ahzy.base.util.ActivityRouter
import com.bravilin.sweetlovestory.R
import com.bravilin.sweetlovestory.data.bean.IsTabNameBean
import com.bravilin.sweetlovestory.databinding.FragmentHomeBinding
import com.bravilin.sweetlovestory.module.base.MYBaseListFragment
import com.bravilin.sweetlovestory.module.home.detail.DetailFragment

import app.entity.HomeEntity
import util.StatusBarUtil

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Home diary list screen; it also receives the item-child clicks for pic, set-main and delete
 * buttons through HomeViewModel.ChildClickListener.
 */
class HomeFragment : MYBaseListFragment<FragmentHomeBinding, HomeViewModel, HomeEntity>(),
    HomeViewModel.ChildClickListener {

    /**
     * Replaced whenever the grid/list mode changes, so the base class reads it through the adapter
     * getter instead of holding its own copy.
     */
    var listAdapter: CommonAdapter<HomeEntity>

    init {
        listAdapter = createPageAdapter(R.layout.item_home)
    }

    private val homeViewModel: HomeViewModel by viewModel()

    override fun onItemChildClick(
        itemView: View,
        view: View,
        item: HomeEntity,
        position: Int
    ) {
        when (view.id) {
            R.id.iv_pic -> {
                val bundle = Bundle()
                // DetailFragment gets the entry under the "home" key, so the key must match on
                // both sides.
                bundle.putParcelable("home", item)
                val router = ActivityRouter.create(this)
                router.bundle = bundle
                router.startFragment(DetailFragment::class.java)
            }

            R.id.btn_set_main -> {
                homeViewModel.setMainItem(item)
                // Setting the main item can change several rows at once, so the whole list is
                // rebound, not one position.
                listAdapter.notifyDataSetChanged()
            }


            // Delete runs through the view model; on success the list reloads after a short delay,
            // on failure the error message is shown as a toast.
            R.id.iv_delete -> homeViewModel.execute {
                item.delete()
            }.onSuccess {
                refreshAfterDelay()
            }.onError {
                Toast.makeText(requireContext(), it.message, Toast.LENGTH_SHORT).show()
            }

        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        super.onFragmentCreated(view, savedInstanceState)
        //设置状态栏
        StatusBarUtil.setStatus(activity)
        //设置：底部导航样式
        StatusBarUtil.NavViewStyle(activity)
        // Registers this fragment as the click target before the bindings and adapters that raise
        // clicks are set.
        homeViewModel.setAction(this)
        mViewBinding.page = this
        mViewBinding.viewModel = homeViewModel
        mViewBinding.lifecycleOwner = this

        val adContainer = mViewBinding.adContainer
        loadBannerAd("banner_ad_home", adContainer)

        // Tab names must be loaded before the tab adapter is built, because submitList copies
        // homeViewModel.tabs as it stands at that moment.
        homeViewModel.loadTabNameFromJson()

        mViewBinding.tabRecyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        mViewBinding.tabRecyclerView.adapter = object : CommonAdapter<IsTabNameBean>(
            callback = ListHelper.getSimpleItemCallback(),
            listener = TabClickListener(this@HomeFragment),
            variableId = 13
        ) {
            override fun getLayoutId(): Int {
                return R.layout.item_tab_name
            }
        }.apply { submitList(homeViewModel.tabs) }
        homeViewModel.refreshData()

        homeViewModel.diaryListLiveData.observe(viewLifecycleOwner) { listAdapter.submitList(it) }
        // Each mode change builds a new adapter and layout manager, then resubmits the current
        // list, since the new adapter starts empty.
        homeViewModel.isGridModeLiveData.observe(viewLifecycleOwner) { isGridLayout ->
            if (isGridLayout) {
                //瀑布布局
                listAdapter = object : CommonAdapter<HomeEntity>(
                    callback = ListHelper.getSimpleItemCallback(),
                    listener = HomeItemClickListener(this@HomeFragment),
                    variableId = 13,
                    pageVariableId = 8
                ) {
                    override fun getLayoutId(): Int {
                        return R.layout.item_grid_home
                    }
                }
                mViewBinding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 2)

            } else {
                //普通布局
                listAdapter = createPageAdapter(R.layout.item_home)
                mViewBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext())

            }
            mViewBinding.recyclerView.adapter = listAdapter
            homeViewModel.diaryListLiveData.value?.let {
                listAdapter.submitList(it)
            }
        }


    }


    override fun getViewModel(): HomeViewModel = homeViewModel

    override val adapter: CommonAdapter<HomeEntity>
        get() = listAdapter

    /**
     * Reads the same grid flag as the observer, so the initial layout manager matches the current
     * mode; a null flag gives the linear layout.
     */
    override val layoutManager: RecyclerView.LayoutManager
        get() = if (homeViewModel.isGridModeLiveData.value == true) {
            GridLayoutManager(requireContext(), 2)
        } else {
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        }
    override val loadMoreType: LoadMoreType
        get() = LoadMoreType.NONE
    override val isRefreshEnabled: Boolean
        get() = true
    override val isLoadMoreEnabled: Boolean
        get() = false

    /**
     * Waits 500 ms before reloading, giving the delete time to settle so the refreshed list no
     * longer contains the item.
     */
    override fun refreshAfterDelay() {
        launch {
            delay(500)
            //重新获取日记列表
            homeViewModel.refreshData()

        }

    }


}
