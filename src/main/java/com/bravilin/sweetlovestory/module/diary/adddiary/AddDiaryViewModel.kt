/*
 * Holds the state of the add or edit diary screen: eight mood items with the first one
 * preselected, the diary passed under "diary", the time string, and the selected mood position
 * that save() reads.
 */
package com.bravilin.sweetlovestory.module.diary.adddiary

import android.app.Application
import android.os.Bundle
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import com.bravilin.sweetlovestory.R
import com.bravilin.sweetlovestory.data.bean.EmjoBean
import com.bravilin.sweetlovestory.module.base.MYBaseViewModel
import app.entity.DiaryEntity
import java.text.SimpleDateFormat
import java.util.Locale

class AddDiaryViewModel(
    app: Application,
    bundle: Bundle,
) : MYBaseViewModel(app) {

    val emjoList =  listOf(
        EmjoBean(id = 1,"",R.drawable.my_tag_one, ObservableBoolean(true)),
        EmjoBean(id = 2,"",R.drawable.my_tag_two),
        EmjoBean(id = 3,"",R.drawable.my_tag_three),
        EmjoBean(id = 4,"",R.drawable.my_tag_four),
        EmjoBean(id = 5,"",R.drawable.my_tag_five),
        EmjoBean(id = 6,"",R.drawable.my_tag_six),
        EmjoBean(id = 7,"",R.drawable.my_tag_seven),
        EmjoBean(id = 8,"",R.drawable.my_tag_eight)
    )

    var dateTime = ""
    /**
     * The fragment replaces this with the adapter position of whichever item is bound while
     * selected. save() stores it as the emote, so position 2 (id 3) saves emote 2, and reopening
     * that diary selects id 3.
     */
    val selectedPosition = MutableLiveData<Int>(1)

    /**
     * This is null for a new diary. The fragment then shows empty fields and keeps the current
     * time set below.
     */
    val diary = bundle.getParcelable<DiaryEntity>("diary")

    init {
        val currentTimeMillis = System.currentTimeMillis()
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
        dateTime = sdf.format(currentTimeMillis)


    }

}
