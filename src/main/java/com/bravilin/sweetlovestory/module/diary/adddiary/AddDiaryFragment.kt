package com.bravilin.sweetlovestory.module.diary.adddiary

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ListAdapter
import com.ahzy.base.arch.list.ListHelper
import com.ahzy.base.arch.list.adapter.BaseViewHolder
import com.ahzy.base.arch.list.adapter.CommonAdapter
import com.bravilin.sweetlovestory.BR
import com.bravilin.sweetlovestory.R
import com.bravilin.sweetlovestory.data.bean.EmjoBean
import com.bravilin.sweetlovestory.databinding.FragmentAddDiaryBinding
import com.bravilin.sweetlovestory.module.base.MYBaseFragment
import app.entity.DiaryEntity
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import screen.ScreenStyle
import java.text.SimpleDateFormat
import java.util.Locale

class AddDiaryFragment : MYBaseFragment<FragmentAddDiaryBinding, AddDiaryViewModel>() {

    override fun isAdEnabled() = false

    /**
     * The fragment's arguments Bundle (an empty one when there are none) is handed to the
     * AddDiaryViewModel constructor, which reads the "diary" entry from it.
     */
    override val viewModel: AddDiaryViewModel by viewModel { parametersOf(arguments ?: Bundle()) }


    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)

        ScreenStyle.setup(activity)
        ScreenStyle.adjust(activity)
        mViewBinding.page = this@AddDiaryFragment
        mViewBinding.viewModel = viewModel
        mViewBinding.lifecycleOwner = this@AddDiaryFragment

//加载banner广告
        showNativeAd("banner_ad_add_dairy", mViewBinding.adContainer)

        // Eight columns match the eight entries in emjoList, so all the moods sit in one row.
        mViewBinding.rvEmjo.layoutManager = GridLayoutManager(
            requireActivity(),  // 上下文
            8 // 每行的列数
        )

        val rvEmjo = mViewBinding.rvEmjo
        val adapter: ListAdapter<EmjoBean, BaseViewHolder<ViewDataBinding>> = object : CommonAdapter<EmjoBean>(
            callback = ListHelper.getSimpleItemCallback(),
            listener = EmjoSelectListener(this@AddDiaryFragment),
            variableId = BR.bean
        ) {
            override fun getLayoutId() = R.layout.item_emjo_layout

            // Each bind animates toward the item's current isSelect state, so a full refresh
            // scales every cell to match.
            override fun onBindViewHolder(holder: BaseViewHolder<ViewDataBinding>, position: Int) {
                super.onBindViewHolder(holder, position)
                val isSelect = getItem(position).isSelect.get()
                val animator = holder.itemView.animate()
                if (!isSelect){
                    // Unselected items are scaled back to normal size, which undoes an earlier
                    // 1.2x enlargement.
                    animator.scaleX(1f).scaleY(1f).setDuration(300).start()
                }else{
                    animator.scaleX(1.2f).scaleY(1.2f).setDuration(300).start()
                    // Binding the selected item records its adapter position as the current
                    // selection.
                    viewModel.selectedPosition.value = position
                }
            }
        }
        adapter.submitList(viewModel.emjoList)
        rvEmjo.adapter = adapter

        // A null diary means a new entry; otherwise the title, content and date of the existing
        // one are shown for editing.
        val diary = viewModel.diary
        mViewBinding.etTitle.setText(diary?.title?:"")
        mViewBinding.etContent.setText(diary?.content?:"")

        // 这里是改还是增加
        if(diary?.date.isNullOrEmpty()) {
            // A missing or empty stored date falls back to the current time, in the same pattern
            // the ViewModel uses.
            val currentTimeMillis = System.currentTimeMillis()

            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
            viewModel.dateTime = sdf.format(currentTimeMillis)
        }else{
            viewModel.dateTime = diary?.date ?: ""
        }

        viewModel.emjoList.forEach{
            // The stored emote is one lower than the item id, so emote 0 selects id 1. A new
            // diary has no emote and keeps the first mood, emote 0.
            if(it.id == (diary?.emote ?: 0) + 1){
                it.isSelect.set(true)
            }else{
                it.isSelect.set(false)
            }
        }
    }

    /**
     * Saves the diary shown, as a new one or over the opened one, with the selected mood's
     * position as its emote; the lambdas then report, post the reload and close.
     */
    fun save() {
        val entity = DiaryEntity(
            viewModel.diary?.entityId,
            mViewBinding.etTitle.text.toString(),
            viewModel.dateTime,
            mViewBinding.etContent.text.toString(),
            viewModel.selectedPosition.value ?: 0
        )
        viewModel.execute(InsertDiaryLambda(entity)).onSuccess(AddSuccessLambda(this)).onError(AddFailureLambda(this))
    }
}
