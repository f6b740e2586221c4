/*
 * Connects the home screen layout to a HomeFragment and its HomeViewModel. The constructor gathers
 * sixteen views from the layout. It keeps eight of them in its own fields and passes the id-mapped
 * ones to FragmentHomeBinding. setPage, setViewModel and LiveData changes each OR a bit into
 * mDirtyFlags, and executeBindings later reads and clears those bits under the binding's lock and
 * updates only the views whose inputs changed. Four cached listener classes forward icon clicks to
 * the current page, while two callback ids route clicks on two other views through
 * _internalCallbackOnClick to avatar dialogs.
 */
package com.bravilin.sweetlovestory.databinding

import adapter.ViewBindingAdapters
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.Nullable
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import callback.ClickCallback
import com.ahzy.base.util.ActivityRouter
import com.ahzy.base.widget.QMUIRadiusImageView
import com.anythink.nativead.api.ATNativeAdView
import com.bravilin.sweetlovestory.BR
import com.bravilin.sweetlovestory.R
import com.bravilin.sweetlovestory.module.home.AvatarBottomDialogConfigurer
import com.bravilin.sweetlovestory.module.home.AvatarDialogConfigurer
import com.bravilin.sweetlovestory.module.home.BottomDialogSetup
import com.bravilin.sweetlovestory.module.home.HomeFragment
import com.bravilin.sweetlovestory.module.home.HomeViewModel
import com.bravilin.sweetlovestory.module.home.calendar.CalendarFragment
import com.bravilin.sweetlovestory.module.home.calendar.add.AddFragment
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout
import com.rainy.dialog.DialogHelper
import com.rainy.dialog.buttom.CommonBottomDialog
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Index 0 of bindings is the root container and indices 9 to 15 are the id-mapped views handed to
 * FragmentHomeBinding. The 2 is the count of observed local fields, matching ids 0 and 1 in
 * onFieldChange.
 */
class FragmentHomeBindingImpl private constructor(
        bindingComponent: DataBindingComponent?,
        root: View,
        bindings: Array<Any?>
) : FragmentHomeBinding(
        bindingComponent, root, 2,
        bindings[15] as ATNativeAdView?,
        bindings[12] as FrameLayout?,
        bindings[9] as QMUIRadiusImageView?,
        bindings[10] as QMUIRadiusImageView?,
        bindings[0] as FrameLayout?,
        bindings[14] as RecyclerView?,
        bindings[13] as SwipeRefreshLayout?,
        bindings[11] as RecyclerView?
), ClickCallback.ClickCallbackHandler {

    /**
     * The array has 16 slots. mapBindings uses sViewsWithIds to place the views at indices 9 to
     * 15, and slots 1 to 8 are cast in init into the views bound by this class.
     */
    constructor(@Nullable bindingComponent: DataBindingComponent?, root: View) : this(
            bindingComponent,
            root,
            ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds)
    )

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        // Maps each layout id to its slot in the bindings array. It is filled once when the
        // companion object initializes and is only read afterwards.
        private val sViewsWithIds: SparseIntArray? = SparseIntArray()

        init {
            sViewsWithIds!!.put(R.id.boy_avtor, 9)
            sViewsWithIds.put(R.id.girl_avtor, 10)
            sViewsWithIds.put(R.id.tab_recycler_view, 11)
            sViewsWithIds.put(R.id.app_page_state_container, 12)
            sViewsWithIds.put(R.id.refresh_layout_view, 13)
            sViewsWithIds.put(R.id.recycler_view, 14)
            sViewsWithIds.put(R.id.ad_container, 15)
        }
    }

    /**
     * Holds one cached listener per page action. executeBindings creates each one on first need
     * and afterwards only re-points it at the current page.
     */
    private var mPageOnClickAddAndroidViewViewOnClickListener: OnClickListenerImpl3? = null
    private var mPageOnClickCalendarAndroidViewViewOnClickListener: OnClickListenerImpl1? = null
    private var mPageOnClickChangeLayoutAndroidViewViewOnClickListener: OnClickListenerImpl2? = null
    private var mPageOnClickReFigureAndroidViewViewOnClickListener: OnClickListenerImpl? = null

    // 0x1 viewModel.startTime, 0x2 viewModel.allDay, 0x4 page, 0x8 viewModel, 0x10 full rebind
    private var mDirtyFlags = -1L

    private val mboundView1: ImageView
    private val mboundView2: ImageView
    private val mboundView3: ImageView
    private val mboundView4: ImageView
    private val mboundView5: QMUIRoundLinearLayout
    private val mboundView6: TextView
    private val mboundView7: TextView
    private val mboundView8: QMUIRoundLinearLayout
    /**
     * The callbacks carry source ids 2 and 1, and their clicks reach _internalCallbackOnClick with
     * that id. They read mPage only at click time, so they need binding just once.
     */
    private val mCallback6: View.OnClickListener?
    private val mCallback5: View.OnClickListener?

    init {
        // Each stored view has its tag cleared, and setRootTag then links the root view to this
        // binding.
        homeFragmentContainer.setTag(null)
        mboundView1 = bindings[1] as ImageView
        mboundView1.setTag(null)
        mboundView2 = bindings[2] as ImageView
        mboundView2.setTag(null)
        mboundView3 = bindings[3] as ImageView
        mboundView3.setTag(null)
        mboundView4 = bindings[4] as ImageView
        mboundView4.setTag(null)
        mboundView5 = bindings[5] as QMUIRoundLinearLayout
        mboundView5.setTag(null)
        mboundView6 = bindings[6] as TextView
        mboundView6.setTag(null)
        mboundView7 = bindings[7] as TextView
        mboundView7.setTag(null)
        mboundView8 = bindings[8] as QMUIRoundLinearLayout
        mboundView8.setTag(null)
        setRootTag(root)
        mCallback6 = ClickCallback(this, 2)
        mCallback5 = ClickCallback(this, 1)
        // Sets only the full-rebind bit, which every mask in executeBindings includes, so the
        // first pass updates every view.
        invalidateAll()
    }

    /**
     * @return true when there are pending data binding updates that haven't been dispatched to the
     * UI.
     */
    override fun hasPendingBindings(): Boolean {
        // Any set bit counts as pending, including the initial -1 if this is called before init
        // has run.
        synchronized(this) {
            return if (mDirtyFlags != 0L) {
                true
            } else {
                false
            }
        }
    }

    /**
     * Invalidates all binding expressions. This will schedule a new pass on the pending rebind.
     */
    override fun invalidateAll() {
        synchronized(this) {
            // Assigning instead of OR-ing is enough here, because 0x10 is part of every mask in
            // executeBindings and the other bits would add nothing.
            mDirtyFlags = 0x10L
        }
        requestRebind()
    }

    public override fun onFieldChange(
            localFieldId: Int,
            @Nullable _tmpObj: Any?,
            fieldId: Int
    ): Boolean {
        // These ids match the registrations in executeBindings: 0 is startTime and 1 is allDay.
        // Any other id is ignored and returns false.
        when (localFieldId) {
            0 -> {
                return onChangeViewModelStartTime(_tmpObj as MutableLiveData<String>?, fieldId)
            }
            1 -> {
                return onChangeViewModelAllDay(_tmpObj as MutableLiveData<Int>?, fieldId)
            }
        }
        return false
    }

    private fun onChangeViewModelStartTime(
            ViewModelStartTime: MutableLiveData<String>?,
            fieldId: Int
    ): Boolean {
        // Only a whole-object change (BR._all) marks startTime dirty. This method just records the
        // bit and returns true; it does not request the rebind itself.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or (0x1L)
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelAllDay(
            ViewModelAllDay: MutableLiveData<Int>?,
            fieldId: Int
    ): Boolean {
        // Follows the same rule as startTime, but sets bit 0x2, which drives the allDay text.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or (0x2L)
            }
            return true
        }
        return false
    }

    /**
     * Dispatches by BR id. It returns false for any id other than page and viewModel, so the
     * caller can tell that the variable was not used.
     */
    override fun setVariable(variableId: Int, @Nullable variable: Any?): Boolean {
        if (BR.page == variableId) {
            setPage(variable as HomeFragment?)
        } else {
            if (BR.viewModel != variableId) {
                return false
            }
            setViewModel(variable as HomeViewModel?)
        }
        return true
    }

    /**
     * A new page re-selects the four icon listeners on the next pass. A null page leaves them
     * null.
     */
    override fun setPage(@Nullable Page: HomeFragment?) {
        this.mPage = Page
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or (0x4L)
        }
        notifyPropertyChanged(BR.page)
        super.requestRebind()
    }

    /**
     * A new view model re-registers both LiveData fields and re-reads their values, because bit
     * 0x8 is in both masks 0x19 and 0x1a.
     */
    override fun setViewModel(@Nullable ViewModel: HomeViewModel?) {
        this.mViewModel = ViewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or (0x8L)
        }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    /**
     * Applies the pending binding expressions to the views; called from
     * [androidx.databinding.ViewDataBinding.executePendingBindings].
     */
    public override fun executeBindings() {
        var startTimeGet: String? = null
        var _tmpObjAllDay2Str: String? = null
        val dirtyFlags: Long
        // Copying and clearing the flags under the lock means a change that arrives while the
        // views are updating sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val page = mPage
        val viewModel = mViewModel
        // 0x14 is the page bit plus the full-rebind bit. For example, after setViewModel alone the
        // flags are 0x8, this value is 0, and the icon listeners are left untouched.
        val pageFlags = dirtyFlags and 0x14L
        val pageOnClickReFigure: OnClickListenerImpl?
        val pageOnClickCalendar: OnClickListenerImpl1?
        val pageOnClickChangeLayout: OnClickListenerImpl2?
        val pageOnClickAdd: OnClickListenerImpl3?

        if (pageFlags != 0L && page != null) {
            // Each listener is reused and simply re-pointed at the current page. setValue returns
            // the listener itself here only because page is non-null.
            var reFigureListener = mPageOnClickReFigureAndroidViewViewOnClickListener
            if (reFigureListener == null) {
                reFigureListener = OnClickListenerImpl()
                mPageOnClickReFigureAndroidViewViewOnClickListener = reFigureListener
            }
            pageOnClickReFigure = reFigureListener.setValue(page)
            var calendarListener = mPageOnClickCalendarAndroidViewViewOnClickListener
            if (calendarListener == null) {
                calendarListener = OnClickListenerImpl1()
                mPageOnClickCalendarAndroidViewViewOnClickListener = calendarListener
            }
            pageOnClickCalendar = calendarListener.setValue(page)
            var changeLayoutListener = mPageOnClickChangeLayoutAndroidViewViewOnClickListener
            if (changeLayoutListener == null) {
                changeLayoutListener = OnClickListenerImpl2()
                mPageOnClickChangeLayoutAndroidViewViewOnClickListener = changeLayoutListener
            }
            pageOnClickChangeLayout = changeLayoutListener.setValue(page)
            var addListener = mPageOnClickAddAndroidViewViewOnClickListener
            if (addListener == null) {
                addListener = OnClickListenerImpl3()
                mPageOnClickAddAndroidViewViewOnClickListener = addListener
            }
            pageOnClickAdd = addListener.setValue(page)
        } else {
            // This branch runs when the page bits are clear, in which case the values go unused.
            // It also runs when the page is null, in which case null listeners are bound.
            pageOnClickAdd = null
            pageOnClickReFigure = null
            pageOnClickCalendar = null
            pageOnClickChangeLayout = null
        }

        // 0x1b is every bit except the page bit, so a change to the page alone skips the view
        // model entirely.
        if ((dirtyFlags and 0x1bL) != 0L) {
            if ((dirtyFlags and 0x19L) != 0L) {
                val startTime: MutableLiveData<String>? = viewModel?.startTime
                // Registers startTime under local field 0, replacing any earlier registration for
                // that id, so later value changes come back through onFieldChange with id 0.
                updateLiveDataRegistration(0, startTime)
                startTimeGet = startTime?.value
            }
            if ((dirtyFlags and 0x1aL) != 0L) {
                val allDay: MutableLiveData<Int>? = viewModel?.allDay
                updateLiveDataRegistration(1, allDay)
                val allDayGetValue: Int? = allDay?.value
                // An allDay value of 12 is shown as the text "12". A missing view model or a null
                // value gives null text.
                _tmpObjAllDay2Str = allDayGetValue?.toString()
            }
        }

        if (pageFlags != 0L) {
            ViewBindingAdapters.bindClick(this.mboundView1, pageOnClickReFigure)
            ViewBindingAdapters.bindClick(this.mboundView2, pageOnClickChangeLayout)
            ViewBindingAdapters.bindClick(this.mboundView3, pageOnClickCalendar)
            ViewBindingAdapters.bindClick(this.mboundView4, pageOnClickAdd)
        }
        // The two callback listeners depend on no variable, so they are bound only on a full
        // rebind.
        if ((dirtyFlags and 0x10L) != 0L) {
            ViewBindingAdapters.bindClick(this.mboundView5, this.mCallback5)
            ViewBindingAdapters.bindClick(this.mboundView8, this.mCallback6)
        }
        if ((dirtyFlags and 0x1aL) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView6, _tmpObjAllDay2Str)
        }
        if ((dirtyFlags and 0x19L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView7, startTimeGet)
        }
    }

    // Listener Stub Implementations
    class OnClickListenerImpl : View.OnClickListener {
        private var value: HomeFragment? = null

        fun setValue(value: HomeFragment?): OnClickListenerImpl? {
            this.value = value
            return if (value == null)
                null
            else
                this
        }

        /**
         * value is non-null whenever this listener is bound, because setValue returns null instead
         * of the listener when it is given no page.
         */
        override fun onClick(view: View) {
            val page = this.value!!
            DialogHelper.bottomDialog(BottomDialogSetup(page)).show(page)
        }
    }
    class OnClickListenerImpl1 : View.OnClickListener {
        private var value: HomeFragment? = null

        fun setValue(value: HomeFragment?): OnClickListenerImpl1? {
            this.value = value
            return if (value == null)
                null
            else
                this
        }

        override fun onClick(view: View) {
            val page = this.value!!
            ActivityRouter(page).startFragment(CalendarFragment::class.java)
        }
    }
    class OnClickListenerImpl2 : View.OnClickListener {
        private var value: HomeFragment? = null

        fun setValue(value: HomeFragment?): OnClickListenerImpl2? {
            this.value = value
            return if (value == null)
                null
            else
                this
        }

        override fun onClick(view: View) {
            val page = this.value!!
            // The non-null assertion means a click fails if the grid flag has no value yet.
            // Otherwise each click flips grid and list.
            val isGridLayout = page.viewModel.isGridLayout
            isGridLayout.value = !isGridLayout.value!!
        }
    }
    class OnClickListenerImpl3 : View.OnClickListener {
        private var value: HomeFragment? = null

        fun setValue(value: HomeFragment?): OnClickListenerImpl3? {
            this.value = value
            return if (value == null)
                null
            else
                this
        }

        override fun onClick(view: View) {
            val page = this.value!!
            // Today's date is formatted as year-month-day in the default locale. It is put under
            // the key "date" before startFragment, so AddFragment is opened with it.
            val date = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(System.currentTimeMillis())
            val router = ActivityRouter(page)
            router.put("date", date)
            router.startFragment(AddFragment::class.java)
        }
    }

    // callback impls
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg: View?) {
        // Source id 1 comes from mboundView5 and id 2 from mboundView8. If no page is set, or for
        // any other id, the click does nothing.
        val page: HomeFragment
        val dialog: CommonBottomDialog<*> = when (sourceId) {
            1 -> {
                page = mPage ?: return
                DialogHelper.bottomDialog(AvatarBottomDialogConfigurer(page))
            }
            2 -> {
                page = mPage ?: return
                DialogHelper.bottomDialog(AvatarDialogConfigurer(page))
            }
            else -> return
        }
        dialog.show(page)
    }
}
