/*
 * Runs the three-page first-launch guide, where the user picks three days on three identically
 * configured wheel pickers. Each picker writes its day as a yyyy-MM-dd string into its own
 * LiveData on GuideViewModel, both when it opens and on every change. next() moves selectedIndex
 * through pages 0 to 2. On page 2 it saves the three strings through saveGuideData, then opens
 * MainActivity and finishes the host activity.
 */
package com.bravilin.sweetlovestory.module.splash.guide

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.ahzy.base.util.ActivityRouter
import com.bravilin.sweetlovestory.R
import com.bravilin.sweetlovestory.data.bean.time_picker.Direction
import com.bravilin.sweetlovestory.data.bean.time_picker.TimeAccuracy
import com.bravilin.sweetlovestory.databinding.FragmentGuideBinding
import com.bravilin.sweetlovestory.module.base.MYBaseFragment
import com.bravilin.sweetlovestory.module.main.MainActivity
import com.loper7.date_time_picker.DateTimePicker
import org.koin.androidx.viewmodel.ext.android.viewModel
import screen.ScreenStyle
import java.text.SimpleDateFormat
import java.util.Locale

class GuideFragment : MYBaseFragment<FragmentGuideBinding, GuideViewModel>() {

    companion object {
        /**
         * The pickers open on today.
         */
        val initialValue: Long get() = System.currentTimeMillis()
    }

    private val guideViewModel: GuideViewModel by viewModel()

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        ScreenStyle.adjust(activity)
        ScreenStyle.setup(activity)
        mViewBinding.page = this
        mViewBinding.lifecycleOwner = this
        // The viewModel getter returns guideViewModel, so the layout and next() share one
        // instance.
        mViewBinding.viewModel = viewModel
        val timeAccuracy = TimeAccuracy.DAY //日期类型
        val direction = Direction.ALL //设置可选范围
        // picker display type codes
        val displayTypes: List<Int> = when (timeAccuracy) {
            TimeAccuracy.DAY -> mutableListOf(0, 1, 2)

            TimeAccuracy.MIN -> mutableListOf(0, 1, 2, 3, 4)

            else -> mutableListOf(0, 1, 2, 3, 4, 5)
        }
        //最大时间
        val maxMillisecond: Long = when (direction) {
            Direction.BEFORE -> System.currentTimeMillis()
            else -> Long.MAX_VALUE
        }
        //最小时间
        val minMillisecond: Long = when (direction) {
            Direction.BEFORE -> 0L
            Direction.ALL -> 0L
            else -> System.currentTimeMillis()
        }


        // A local function, so it captures displayTypes and the two bounds computed above. All
        // three pickers get the same layout, types, bounds and styling.
        fun setupWheelPicker(binding: FragmentGuideBinding) {
            binding.dateTimePicker.apply {
                setLayout(R.layout.layout_loper_wheel_picker)
                setDisplayType(displayTypes.toIntArray())
                // Each picker opens on initialValue, today.
                setDefaultMillisecond(initialValue)
                setMaxMillisecond(maxMillisecond)
                setMinMillisecond(minMillisecond)
                setWrapSelectorWheel(false)
                setSelectedTextBold(true)
                setThemeColor(Color.parseColor("#FF8686"))
                showLabel(true)
            }

            binding.dateTimePicker1.apply {
                setLayout(R.layout.layout_loper_wheel_picker)
                setDisplayType(displayTypes.toIntArray())
                setDefaultMillisecond(initialValue)
                setMaxMillisecond(maxMillisecond)
                setMinMillisecond(minMillisecond)
                setWrapSelectorWheel(false)
                setSelectedTextBold(true)
                setThemeColor(Color.parseColor("#FF8686"))
                showLabel(true)
            }

            binding.dateTimePicker2.apply {
                setLayout(R.layout.layout_loper_wheel_picker)
                setDisplayType(displayTypes.toIntArray())
                setDefaultMillisecond(initialValue)
                setMaxMillisecond(maxMillisecond)
                setMinMillisecond(minMillisecond)
                setWrapSelectorWheel(false)
                setSelectedTextBold(true)
                setThemeColor(Color.parseColor("#FF8686"))
                showLabel(true)
            }
        }

        setupWheelPicker(mViewBinding)
        // Each picker writes its day, the one it opens on and then each one picked.
        fun bindDate(picker: DateTimePicker, date: MutableLiveData<String>) {
            // A new SimpleDateFormat is built on each call, using the device's default locale. The
            // same lambda serves as both the first write and the change listener.
            val write = { millis: Long -> date.value = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(millis) }
            // This first write fills the LiveData before the user touches the picker. Without it,
            // a picker left unchanged would hold no value, and saveGuideData would store null for
            // it.
            write(picker.getMillisecond())
            picker.setOnDateTimeChangedListener(write)
        }
        bindDate(mViewBinding.dateTimePicker, viewModel.firstDate)
        bindDate(mViewBinding.dateTimePicker1, viewModel.secondDate)
        bindDate(mViewBinding.dateTimePicker2, viewModel.thirdDate)
    }

    /** A step on: the next page; after the last, the three days are saved and the main screen opens. */
    fun next() {
        // A null index counts as page 0. Each of the first two calls only moves to the next page,
        // so the save runs on the third call, at index 2.
        val index = viewModel.selectedIndex.value ?: 0
        if (index < 2) {
            viewModel.selectedIndex.value = index + 1
            return
        }
        // Navigation and finish() run only in the success callback, so a failed save leaves the
        // user on the last guide page.
        viewModel.execute { saveGuideData(this@GuideFragment) }.onSuccess {
            ActivityRouter(this@GuideFragment)
                .apply { flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP }
                .startActivity(MainActivity::class.java)
            activity?.finish()
        }
    }

    override fun hasToolbar(): Boolean {
        return false
    }

    override val viewModel: GuideViewModel
        get() = guideViewModel

}
