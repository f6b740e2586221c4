/*
 * Holds the home screen's state: entries filtered by tab type, the start date and day count, a
 * grid-mode flag, and two fixed background lists with their selected indexes. The base list view
 * model calls loadList, which picks a DAO query by tabType, posts the rows to diaryItems and
 * returns them. The model registers with EventBus when created and unregisters in onCleared. A
 * RefreshDataEvent is passed on to whatever RefreshCallback a screen has set. The DAO is looked up
 * again on every use.
 */
package com.bravilin.sweetlovestory.module.home

import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import com.bravilin.sweetlovestory.R
import com.bravilin.sweetlovestory.data.bean.DiaryBgBean
import com.bravilin.sweetlovestory.data.bean.IsTabNameBean
import com.bravilin.sweetlovestory.data.db.LoveEditDataBase
import com.bravilin.sweetlovestory.module.base.MYBaseListViewModel
import app.edit.dao.HomeEditDao
import app.entity.HomeEntity
import event.RefreshDataEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.java.KoinJavaComponent

//首页viewModal
class HomeViewModel(
    app: Application
) : MYBaseListViewModel<HomeEntity>(app) {

    val startTime = MutableLiveData<String>("")

    init {
        // EventBus rejects a class with no @Subscribe method, and refreshData supplies one;
        // onCleared must unregister so events stop reaching a cleared model.
        EventBus.getDefault().register(this)
    }

    val allDay = MutableLiveData(0)
    /**
     *  类型数据
     */
    val tabType = MutableLiveData(0)

    val isGridLayout: MutableLiveData<Boolean?> =
        MutableLiveData<Boolean?>(false)

    /**
     * Assigned in the init block below; only the first entry starts flagged true, and
     * currentBgIndex also starts at 0.
     */
    val defaultBackgrounds: List<DiaryBgBean>

    init {
        defaultBackgrounds = listOf(
            DiaryBgBean(1, "", R.drawable.img_data_1, ObservableBoolean(true)),
            DiaryBgBean(2, "", R.drawable.img_data_2),
            DiaryBgBean(3, "", R.drawable.img_data_3),
            DiaryBgBean(4, "", R.drawable.img_data_4),
            DiaryBgBean(5, "", R.drawable.img_data_5),
            DiaryBgBean(6, "", R.drawable.img_data_6),
            DiaryBgBean(7, "", R.drawable.img_data_7)
        )
    }

    val currentBgIndex = MutableLiveData(0)

    /**
     * Twelve shape backgrounds; as with defaultBackgrounds, only the first starts flagged and
     * selectedIndex starts at 0.
     */
    val backgroundList: List<DiaryBgBean> = listOf(
        DiaryBgBean(1, "", R.drawable.shape_addbg_1, ObservableBoolean(true)),
        DiaryBgBean(2, "", R.drawable.shape_addbg_2),
        DiaryBgBean(3, "", R.drawable.shape_addbg_3),
        DiaryBgBean(4, "", R.drawable.shape_addbg_4),
        DiaryBgBean(5, "", R.drawable.shape_addbg_5),
        DiaryBgBean(6, "", R.drawable.shape_addbg_6),
        DiaryBgBean(7, "", R.drawable.shape_addbg_7),
        DiaryBgBean(8, "", R.drawable.shape_addbg_8),
        DiaryBgBean(9, "", R.drawable.shape_addbg_9),
        DiaryBgBean(10, "", R.drawable.shape_addbg_10),
        DiaryBgBean(11, "", R.drawable.shape_addbg_11),
        DiaryBgBean(12, "", R.drawable.shape_addbg_12),
    )
    val selectedIndex = MutableLiveData(0)

    /**
     * 显示的tab
     */
    val tabNames: List<IsTabNameBean> = listOf<IsTabNameBean>(
        IsTabNameBean(0, "全部", 1, ObservableBoolean(true)),
        IsTabNameBean(1, "纪念日", 2, ObservableBoolean(false)),
        IsTabNameBean(2, "倒数日", 3, ObservableBoolean(false)),
        IsTabNameBean(3, "生日", 4, ObservableBoolean(false)),
        IsTabNameBean(4, "大事件", 5, ObservableBoolean(false))
    )

    /**
     *  外部获取数据变化
     */
    val diaryItems: MutableLiveData<MutableList<HomeEntity>> = MutableLiveData()

    // 按当前类型发布列表数据，再返回该类型的列表
    override suspend fun loadList(): List<HomeEntity>? {
        // tabType 0 loads the current page of all entries, and 1 to 4 query by that same number (2
        // gives findByType(2)). Any other value, null included, returns an empty list and posts
        // nothing. The ids in tabNames run 0 to 4, like these cases.
        return when (tabType.value) {
            0 -> {
                // postValue can be called from any thread; the returned list comes from a second
                // run of the same query.
                diaryItems.postValue(dao.loadPage(page).toMutableList())
                dao.loadPage(page)
            }

            1 -> {
                diaryItems.postValue(dao.findByType(1).toMutableList())
                dao.findByType(1)
            }

            2 -> {
                diaryItems.postValue(dao.findByType(2).toMutableList())
                dao.findByType(2)
            }

            3 -> {
                diaryItems.postValue(dao.findByType(3).toMutableList())
                dao.findByType(3)
            }

            4 -> {
                diaryItems.postValue(dao.findByType(4).toMutableList())
                dao.findByType(4)
            }

            else -> emptyList()
        }
    }

    /**
     * Always true, but only the tab-0 query reads page; the type queries ignore it.
     */
    override fun isLoadMoreEnabled(): Boolean {
        return true
    }

    /**
     * Each access resolves Application through Koin and fetches the database; it throws
     * NullPointerException if getInstance returns null.
     */
    private val dao: HomeEditDao get() {
        val database = LoveEditDataBase.getInstance(
            KoinJavaComponent.inject<Application>(Application::class.java).value
        )
        return database!!.homeDao()
    }

    override fun onCleared() {
        EventBus.getDefault().unregister(this)
        super.onCleared()
    }

    /** Loads the couple's start date into [startTime], then the days since it into [allDay]. */
    fun loadStartTime() {
        execute { loadStartTimeSuspend(this@HomeViewModel) }.onSuccess(DaysSinceDateCoroutine(this)).onError(ErrorIgnoringCoroutine())
    }

    /** Marks [item] as a main entry and stores the mark. */
    fun setMainItem(item: HomeEntity) {
        // The flag is set on the caller's object before the update runs, so it stays set even if
        // the update fails.
        item.isFirst = true
        execute { dao.update(item) }
    }

    // 定义刷新回调接口
    interface RefreshCallback {
        fun onRefresh()
    }

    /**
     * Holds only one callback; each set replaces it, and events that arrive before any set are
     * dropped.
     */
    private var refreshCallback: RefreshCallback? = null

    // 设置刷新回调
    fun setRefreshCallback(callback: RefreshCallback) {
        refreshCallback = callback
    }

    /**
     * Delivered on the main thread, so onRefresh runs there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshData(refreshDataEvent: RefreshDataEvent) {
        // 触发刷新
        refreshCallback?.onRefresh()
    }
}
