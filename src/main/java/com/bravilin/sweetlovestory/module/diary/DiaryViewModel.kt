/*
 * Pages diary entries out of the local database and holds the fixed list of diary backgrounds
 * along with the selected-background state. It listens on the default EventBus for
 * ReLoadDataEvent. Both reload requests and finished refreshes are passed to the registered
 * DiaryCallback, if there is one.
 */
package com.bravilin.sweetlovestory.module.diary

import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import com.bravilin.sweetlovestory.R
import com.bravilin.sweetlovestory.data.bean.DiaryBgBean
import com.bravilin.sweetlovestory.data.db.LoveEditDataBase
import com.bravilin.sweetlovestory.module.base.MYBaseListViewModel
import app.entity.DiaryEntity
import event.ReLoadDataEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class DiaryViewModel (app: Application) : MYBaseListViewModel<DiaryEntity>(app) {

    init {
        // Registering in init and unregistering in onCleared ties the bus subscription to this
        // view model's lifetime.
        EventBus.getDefault().register(this)
    }

    override fun onCleared() {
        super.onCleared()
        EventBus.getDefault().unregister(this)
    }

    override suspend fun loadList(): MutableList<DiaryEntity>? {
        // Reads the current page number, which the list base class keeps.
        return LoveEditDataBase.getInstance().diaryDao().loadPage(page)
    }

    interface DiaryCallback {
        fun reloadData()
        fun onDataLoaded()
    }

    /**
     * 背景数据
     */
    val backgrounds = listOf(
        DiaryBgBean(1, "", R.drawable.bg_diary_1, ObservableBoolean(true)),
        DiaryBgBean(2, "", R.drawable.bg_diary_2),
        DiaryBgBean(3, "", R.drawable.bg_diary_3),
        DiaryBgBean(4, "", R.drawable.bg_diary_4),
        DiaryBgBean(5, "", R.drawable.bg_diary_5),
        DiaryBgBean(6, "", R.drawable.bg_diary_6),
        DiaryBgBean(7, "", R.drawable.bg_diary_7),
    )

    var callback: DiaryCallback? = null

    val selectedBg = MutableLiveData(0)

    override fun onItemsLoaded(items: List<DiaryEntity>, isRefresh: Boolean) {
        super.onItemsLoaded(items, isRefresh)
        // Only refresh results fire onDataLoaded, and loads of later pages do not.
        if (isRefresh) {
            callback?.onDataLoaded()
        }
    }

    /**
     * MAIN mode delivers the event on the main thread, so the callback may touch views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReLoadDataEvent(reLoadDataEvent: ReLoadDataEvent) {
        callback?.reloadData()
    }
}
