/*
 * Holds the detail screen's state: seven preset backgrounds, the index of the chosen one, the
 * entry read from the "home" argument and one LiveData per shown field. The fragment fills the
 * field LiveData, and the dialog listeners update the selection.
 */
package com.bravilin.sweetlovestory.module.home.detail

import android.app.Application
import android.os.Bundle
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import com.bravilin.sweetlovestory.R
import com.bravilin.sweetlovestory.data.bean.DiaryBgBean
import com.bravilin.sweetlovestory.module.base.MYBaseViewModel
import app.entity.HomeEntity

class DetailViewModel(app: Application, bundle: Bundle) : MYBaseViewModel(app) {

    /**
     * Only the first preset starts with isSelect set, which agrees with selectedLive starting at
     * index 0.
     */
    val diaryBgs =
        listOf(
            DiaryBgBean(1, "", R.drawable.bg_show, isSelect = ObservableBoolean(true)),
            DiaryBgBean(2, "", R.drawable.bg_show2),
            DiaryBgBean(3, "", R.drawable.bg_show3),
            DiaryBgBean(4, "", R.drawable.bg_show4),
            DiaryBgBean(5, "", R.drawable.bg_show5),
            DiaryBgBean(6, "", R.drawable.bg_show6),
            DiaryBgBean(7, "", R.drawable.bg_show7)
        )

    val selectedLive = MutableLiveData(DetailFragment.DEFAULT_INDEX)
    val homeBean: HomeEntity? = bundle.getParcelable("home")

    val titleLive=MutableLiveData("")
    val startTimeLive=MutableLiveData("")
    val otherThingsLive=MutableLiveData("")
    val typeLive=MutableLiveData(0)
    val dataIdLive=MutableLiveData(0L)

}
