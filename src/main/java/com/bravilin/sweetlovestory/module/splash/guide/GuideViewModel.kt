/*
 * Holds the guide's state for GuideFragment: the current page index, starting at 0, and the three
 * picked days as yyyy-MM-dd strings, which stay unset until the fragment binds its pickers.
 */
package com.bravilin.sweetlovestory.module.splash.guide

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.bravilin.sweetlovestory.module.base.MYBaseViewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class GuideViewModel(app: Application) : MYBaseViewModel(app) {
    val selectedIndex = MutableLiveData(0)

    val firstDate = MutableLiveData<String>()
    val secondDate = MutableLiveData<String>()
    val thirdDate = MutableLiveData<String>()

    companion object {
        // Takes a 1-based month and maps it to Calendar's 0-based field, always in the current
        // year. For example, formatDate(3, 8) gives "<current year>-03-08". Calendar is lenient,
        // so a day past the month's end rolls into the next month.
        fun formatDate(month: Int, day: Int): String {
            val calendar = Calendar.getInstance().apply {
                set(Calendar.MONTH, month - 1)
                set(Calendar.DAY_OF_MONTH, day)
                set(Calendar.YEAR, Calendar.getInstance().get(Calendar.YEAR)) // 设置为当前年
            }
            return SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(calendar.time)
        }
    }
}
