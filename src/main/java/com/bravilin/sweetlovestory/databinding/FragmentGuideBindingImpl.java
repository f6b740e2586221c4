/*
 * Runs the three-step guide. A single LiveData index on the view model decides which of three page
 * layouts is visible, and one shared click callback on each page's button asks the page to
 * advance. selectedIndex is local field 0: its changes set 0x1 through onFieldChange, setViewModel
 * sets 0x2 and invalidateAll sets 0x4. Any of these makes executeBindings re-register the LiveData
 * and reset all three visibilities. The date-time pickers are exposed only as fields and receive
 * no bound values.
 */
package com.bravilin.sweetlovestory.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.bravilin.sweetlovestory.BR;
import com.bravilin.sweetlovestory.R;
import com.bravilin.sweetlovestory.module.splash.guide.GuideFragment;
import com.bravilin.sweetlovestory.module.splash.guide.GuideViewModel;
import com.loper7.date_time_picker.DateTimePicker;

import callback.ClickCallback;

/**
 * Concrete binding for fragment_guide: of the three pages (slots 1, 3, 5) only the one at
 * viewModel.selectedIndex (local field 0) shows; each page's button (slots 2, 4, 6) calls
 * page.next().
 */
public class FragmentGuideBindingImpl extends FragmentGuideBinding implements ClickCallback.ClickCallbackHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The three pickers take slots 7 to 9 and are only cast into fields.
        sViewsWithIds.put(R.id.date_time_picker, 7);
        sViewsWithIds.put(R.id.date_time_picker1, 8);
        sViewsWithIds.put(R.id.date_time_picker2, 9);
    }

    /**
     * 0x1 viewModel.selectedIndex, 0x2 viewModel, 0x4 full rebind.
     */
    private long mDirtyFlags = -1;

    public FragmentGuideBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: 0 is the root, 1 to 6 are the pages and their buttons, and 7 to 9 are the
        // pickers.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentGuideBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, matching the single registration at index 0 in executeBindings.
        super(bindingComponent, root, 1
            , (DateTimePicker) bindings[7]
            , (DateTimePicker) bindings[8]
            , (DateTimePicker) bindings[9]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[5]
            );
        ((View) bindings[0]).setTag(null);
        // Slots 1 to 6 are the three pages and their buttons. All of them have their binding tags
        // cleared, but only the even slots get the click listener below.
        for (int i = 1; i <= 6; i++) {
            ((View) bindings[i]).setTag(null);
        }
        // One instance serves all three buttons, so the click handler can't tell them apart; the
        // page alone decides where next leads.
        ClickCallback next = new ClickCallback(this, 1);
        ((View) bindings[2]).setOnClickListener(next);
        ((View) bindings[4]).setOnClickListener(next);
        ((View) bindings[6]).setOnClickListener(next);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full rebind replaces any pending bits.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        if (BR.page == variableId) {
            setPage((GuideFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((GuideViewModel) variable);
        }
        else {
            return false;
        }
        return true;
    }

    @Override
    public void setPage(@Nullable GuideFragment Page) {
        this.mPage = Page;
        notifyPropertyChanged(BR.page);
    }

    @Override
    public void setViewModel(@Nullable GuideViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marking 0x2 forces re-registration, so the index of the new view model is observed
            // and the old one is dropped.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field 0 exists. Any other id or property returns false, and no pass is queued.
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x7 covers the index change, a new view model and a full rebind; each needs the same
        // work.
        if ((dirtyFlags & 0x7L) != 0) {
            MutableLiveData<Integer> selectedIndex = mViewModel != null ? mViewModel.getSelectedIndex() : null;
            // Passing null when there is no view model removes the observer on the previous index.
            updateLiveDataRegistration(0, selectedIndex);
            // safeUnbox maps a missing view model or unset value to 0, so the first page shows by
            // default. An index outside 0 to 2, for example 3, hides all three pages.
            int index = safeUnbox(selectedIndex != null ? selectedIndex.getValue() : null);
            this.firstPage.setVisibility(index == 0 ? View.VISIBLE : View.GONE);
            this.secondPage.setVisibility(index == 1 ? View.VISIBLE : View.GONE);
            this.thirdPage.setVisibility(index == 2 ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void _internalCallbackOnClick(int sourceId, View callbackArg) {
        GuideFragment page = mPage;
        // Ignored when no page is set; otherwise every button press calls the same method.
        if (page != null) {
            page.next();
        }
    }
}
