package com.bravilin.sweetlovestory.module.splash.guide

import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.bravilin.sweetlovestory.R
import com.bravilin.sweetlovestory.data.bean.time_picker.Direction
import com.bravilin.sweetlovestory.data.bean.time_picker.TimeAccuracy
import com.bravilin.sweetlovestory.databinding.FragmentGuideBinding
import com.bravilin.sweetlovestory.module.base.MYBaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import statusbar.WindowUtil

class GuideFragment : MYBaseFragment<FragmentGuideBinding, GuideViewModel>() {

    companion object {
        /**
         * 0 ms is the epoch start, which matches the minimum used when the direction is ALL.
         */
        const val initialValue: Int = 0
    }

    private val guideViewModel: GuideViewModel by viewModel()

    override fun onViewInit(view: View, savedInstanceState: Bundle?) {
        super.onViewInit(view, savedInstanceState)
        WindowUtil.setStatusBarLightMode(activity)
        WindowUtil.setImmersiveStatusBar(activity)
        mViewBinding.page = this
        mViewBinding.lifecycleOwner = this
        mViewBinding.viewModel = provideViewModel()
        val timeAccuracy = TimeAccuracy.DAY //日期类型
        val direction = Direction.ALL //设置可选范围
        // picker display type codes
        val displayTypes: List<Int> = when (timeAccuracy) {
            // The number of picker columns grows with precision: 3 for DAY, 5 for MIN, 6
            // otherwise.
            TimeAccuracy.DAY -> mutableListOf(0, 1, 2)

            TimeAccuracy.MIN -> mutableListOf(0, 1, 2, 3, 4)

            else -> mutableListOf(0, 1, 2, 3, 4, 5)
        }
        //最大时间
        val maxMillisecond: Long = when (direction) {
            // BEFORE caps the range at the current moment; every other direction has no upper
            // limit.
            Direction.BEFORE -> System.currentTimeMillis()
            else -> Long.MAX_VALUE
        }
        //最小时间
        val minMillisecond: Long = when (direction) {
            // BEFORE and ALL both start at the epoch; other directions start now, so past dates
            // cannot be picked.
            Direction.BEFORE -> 0L
            Direction.ALL -> 0L
            else -> System.currentTimeMillis()
        }


        // All three pickers share the same configuration; change them together so they stay alike.
        fun setupWheelPicker(binding: FragmentGuideBinding) {
            binding.dateTimePicker.apply {
                setLayout(R.layout.layout_loper_wheel_picker)
                setDisplayType(displayTypes.toIntArray())
                // Each picker opens on initialValue, which is 0 ms.
                setDefaultMillisecond(initialValue.toLong())
                setMaxMillisecond(maxMillisecond)
                setMinMillisecond(minMillisecond)
                setWrapSelectorWheel(false)
                setSelectedTextBold(true)
                setThemeColor(Color.parseColor("#FF8686"))
                c(true)
            }

            binding.dateTimePicker1.apply {
                setLayout(R.layout.layout_loper_wheel_picker)
                setDisplayType(displayTypes.toIntArray())
                setDefaultMillisecond(initialValue.toLong())
                setMaxMillisecond(maxMillisecond)
                setMinMillisecond(minMillisecond)
                setWrapSelectorWheel(false)
                setSelectedTextBold(true)
                setThemeColor(Color.parseColor("#FF8686"))
                c(true)
            }

            binding.dateTimePicker2.apply {
                setLayout(R.layout.layout_loper_wheel_picker)
                setDisplayType(displayTypes.toIntArray())
                setDefaultMillisecond(initialValue.toLong())
                setMaxMillisecond(maxMillisecond)
                setMinMillisecond(minMillisecond)
                setWrapSelectorWheel(false)
                setSelectedTextBold(true)
                setThemeColor(Color.parseColor("#FF8686"))
                c(true)
            }
        }

        setupWheelPicker(mViewBinding)
    }

    override fun hasToolbar(): Boolean {
        return false
    }

    override fun provideViewModel(): GuideViewModel {
        return guideViewModel
    }

}
