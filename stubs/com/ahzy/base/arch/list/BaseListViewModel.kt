/** Stand-in for the ahzy base library's BaseListViewModel: pages of loadList() gathered into listLiveData. */
package com.ahzy.base.arch.list

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.ahzy.base.arch.BaseViewModel
import com.ahzy.base.arch.LoadType

abstract class BaseListViewModel<T>(app: Application) : BaseViewModel(app) {

    /** Index of the page that [loadList] is to load; 0 is the first. */
    var page = 0

    /** The rows loaded so far; a failed load posts the rows held before it. */
    val listLiveData = MutableLiveData<List<T>>()

    private var running = false
    private var hasMore = true

    /** Counts the loads started; only the latest one delivers. */
    private var generation = 0

    abstract suspend fun loadList(): List<T>?

    open fun isLoadMoreEnabled(): Boolean = true

    /** Called on the main thread with the rows of each page loaded. */
    open fun onItemsLoaded(items: List<T>, isRefresh: Boolean) {}

    /** Loads again from the first page. */
    fun refresh() {
        page = 0
        load(LoadType.REFRESH)
    }

    /** Loads the next page, unless a load runs or the last page was empty. */
    fun loadMore() {
        if (running || !hasMore || !isLoadMoreEnabled()) return
        page++
        load(LoadType.LOAD_MORE)
    }

    private fun load(type: LoadType) {
        val current = ++generation
        running = true
        execute { loadList() }.onSuccess { list ->
            if (current != generation) return@onSuccess
            running = false
            val items = list.orEmpty()
            hasMore = items.isNotEmpty()
            listLiveData.value = if (type == LoadType.REFRESH) items else listLiveData.value.orEmpty() + items
            onItemsLoaded(items, type == LoadType.REFRESH)
        }.onError {
            if (current != generation) return@onError
            running = false
            if (type == LoadType.LOAD_MORE) page--
            listLiveData.value = listLiveData.value.orEmpty()
        }
    }
}
