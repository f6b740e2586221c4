/*
 * Shows the stored diary entries as an auto-paging vertical list. It opens AddDiaryFragment to
 * edit a tapped entry or to write a new one. DiaryViewModel loads the pages and reports back
 * through DiaryCallback. A ReLoadDataEvent on the bus reaches reloadData here, which refreshes the
 * list. A native ad is requested for the ad container once the view is set up.
 */
package com.bravilin.sweetlovestory.module.diary

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ahzy.base.arch.list.adapter.CommonAdapter
import com.ahzy.base.arch.list.createPageAdapter
import com.ahzy.base.arch.list.loadmore.LoadMoreType
import com.ahzy.base.util.ActivityRouter
import com.bravilin.sweetlovestory.R
import com.bravilin.sweetlovestory.databinding.FragmentDiaryBinding
import com.bravilin.sweetlovestory.module.base.MYBaseListFragment
import com.bravilin.sweetlovestory.module.diary.adddiary.AddDiaryFragment
import com.rainy.dialog.DialogHelper
import app.entity.DiaryEntity
import listpage.PageSetting
import org.koin.androidx.viewmodel.ext.android.viewModel
import screen.ScreenStyle

/**
 * 日记页面
 * 展示日记
 */
class DiaryFragment :
    MYBaseListFragment<FragmentDiaryBinding, DiaryViewModel, DiaryEntity>(),
    DiaryViewModel.DiaryCallback {

    /**
     * Built once at construction, so adapter always returns the same adapter.
     */
    override val adapter: CommonAdapter<DiaryEntity> = createPageAdapter(
        R.layout.item_diary_layout,
    )

    override val viewModel: DiaryViewModel by viewModel()

    override fun onItemClick(
        itemView: View,
        view: View,
        item: DiaryEntity,
        position: Int
    ) {
        // The entry goes under the key "diary", while addDiary sends an empty bundle, so only
        // edits carry that key.
        val bundle = Bundle()
        bundle.putParcelable("diary", item)
        val router = ActivityRouter(this)
        router.bundle = bundle
        router.startFragment(AddDiaryFragment::class.java)
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        ScreenStyle.setup(activity)
        ScreenStyle.adjust(activity)
        // The callback is set before refresh, so load results and reload events reach this
        // fragment.
        viewModel.callback = this
        mViewBinding.setPage(this)
        mViewBinding.setViewModel(viewModel)
        mViewBinding.setLifecycleOwner(this)
        // Reloads start here and in reloadData; the next page loads at the end of the list.
        viewModel.refresh()
        // The ad is requested after the first refresh starts, and nothing is shown when AdSwitch
        // disables banner_ad_diary.
        showNativeAd("banner_ad_diary", mViewBinding.adContainer)
    }

    /**
     * The view model calls this after each refresh load, and nothing happens here.
     */
    override fun onDataLoaded() {

    }

    override fun reloadData() {
        viewModel.refresh()
    }

    /** Opens the background dialog. */
    fun showBgDialog() {
        // Builds a bottom dialog configured with this fragment and shows it on this fragment.
        DialogHelper.bottomDialog(BottomDialogConfigurator(this)).show(this)
    }

    /** Opens AddDiaryFragment for a new diary. */
    fun addDiary() {
        ActivityRouter(this).apply { bundle = Bundle() }.startFragment(AddDiaryFragment::class.java)
    }

    /**
     * With pull-to-refresh off, the list reloads only from initView and from reload events.
     */
    override val isRefreshEnabled get() = false

    /**
     * A new manager is built on every read of this property.
     */
    override val layoutManager: RecyclerView.LayoutManager
        get() = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)

    override val loadMoreType get() = LoadMoreType.AUTO

    override fun createPageConfig(): PageSetting.Config {
        return super.createPageConfig().apply {
            // emptyHintImage is given a layout resource, not a drawable.
            emptyHintImage = R.layout.layout_empty_hint
        }
    }
}
