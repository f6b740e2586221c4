package com.bravilin.sweetlovestory.module.home.calendar.add

import android.os.Bundle
import android.view.View
import com.bravilin.sweetlovestory.databinding.FragmentAddBinding
import com.bravilin.sweetlovestory.module.base.MYBaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import screen.ScreenStyle
import java.text.SimpleDateFormat
import java.util.Locale

class AddFragment : MYBaseFragment<FragmentAddBinding, AddViewModel>() {
    companion object {
        const val DEFAULT_TYPE = 0
    }

    override fun isBackEnabled() = false

    override val viewModel by viewModel<AddViewModel>()

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        ScreenStyle.setup(activity)
        ScreenStyle.adjust(activity)
        // Required so the binding's LiveData expressions follow this fragment's lifecycle.
        mViewBinding.lifecycleOwner = this
        mViewBinding.viewModel = viewModel
        mViewBinding.page = this
        showNativeAd("banner_ad_add", mViewBinding.adContainer)
        // The "date" argument (null when absent) seeds the view model before the observer is
        // attached, so the first emission already shows it.
        viewModel.date.value = arguments?.getString("date")
        runWithAdAction("inters_ad_add") {
        }
        // An empty or absent date is shown as the current day, e.g. "2024-05-01", the form the
        // calendar looks days up by. That text only goes into the field; viewModel.date stays empty.
        viewModel.date.observe(viewLifecycleOwner, FunctionObserver { value ->
            var dateStr = value as String?
            // 如果date为null,或""   重新赋值dateStr为当前时间 yyyy-MM-dd
            if (dateStr.isNullOrEmpty()) {
                dateStr = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(System.currentTimeMillis())
            }
            mViewBinding.etDate.setText(dateStr)
        })
    }

    /**
     * Maps the picker position (0..3) to the stored type (1..4), so position 2 saves type 3. Any
     * other position leaves the current type unchanged.
     */
    fun setType(type: Int) {
        when (type) {
            0 -> {
                viewModel.type.value = 1
            }
            1 -> {
                viewModel.type.value = 2
            }
            2 -> {
                viewModel.type.value = 3
            }
            3 -> {
                viewModel.type.value = 4
            }
            else -> {
            }
        }
    }

    /** Saves the entry (SaveEventCoroutine), then SaveSuccessCoroutine or SaveErrorCoroutine. */
    fun save() {
        viewModel.execute { SaveEventCoroutine(this@AddFragment).invoke() }
            .onSuccess { SaveSuccessCoroutine(this@AddFragment).invoke(it) }
            .onError { SaveErrorCoroutine(this@AddFragment).invoke(it) }
    }


}
