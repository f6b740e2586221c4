/*
 * Shows one entry's details by observing four LiveData fields on the view model, and sends two
 * clicks back to the page. Title, start time, note and type are registered as local fields 0 to 3,
 * so a change in any of them sets its own bit through onFieldChange and queues a pass.
 * setViewModel sets 0x10 and invalidateAll sets 0x20. Every pass re-registers all four fields and
 * rewrites all five text views, whichever bit caused it. The date text is produced by
 * DateTextBindings from the start-time string and the type.
 */
package com.bravilin.sweetlovestory.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.anythink.nativead.api.ATNativeAdView;
import com.bravilin.sweetlovestory.BR;
import com.bravilin.sweetlovestory.R;
import com.bravilin.sweetlovestory.module.home.detail.DetailFragment;
import com.bravilin.sweetlovestory.module.home.detail.DetailViewModel;

import app.binding.DateTextBindings;
import callback.ClickCallback;

/**
 * Concrete binding for fragment_detail. Slots: 1 title, 2 date label, 3 date, 4 days text, 5 note,
 * 6 background choice (page.showBgDialog()), 7 edit (page.openEdit()). Local fields 0 to 3 are
 * titleLive, startTimeLive, otherThingsLive and typeLive, which the fragment fills after binding.
 */
public class FragmentDetailBindingImpl extends FragmentDetailBinding implements ClickCallback.ClickCallbackHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the ad view is id-only, at slot 8; every other slot is bound or clickable.
        sViewsWithIds.put(R.id.ad_container, 8);
    }
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;

    /**
     * 0x1 to 0x8 the four LiveData fields, 0x10 viewModel, 0x20 full rebind.
     */
    private long mDirtyFlags = -1;

    public FragmentDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 is the root container, 1 to 5 are text views, 6 and 7 are buttons, and 8
        // is the ad view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of local fields, matching the four updateLiveDataRegistration calls
        // in executeBindings.
        super(bindingComponent, root, 4
            , (ATNativeAdView) bindings[8]
            , (FrameLayout) bindings[0]
            );
        this.detailContainer.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        ((View) bindings[6]).setTag(null);
        ((View) bindings[6]).setOnClickListener(new ClickCallback(this, 1));
        ((View) bindings[7]).setTag(null);
        ((View) bindings[7]).setOnClickListener(new ClickCallback(this, 2));
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the highest of the six flag bits and alone is enough to pass the 0x3f
                // check.
                mDirtyFlags = 0x20L;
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
            setPage((DetailFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((DetailViewModel) variable);
        }
        else {
            return false;
        }
        return true;
    }

    @Override
    public void setPage(@Nullable DetailFragment Page) {
        this.mPage = Page;
        notifyPropertyChanged(BR.page);
    }

    @Override
    public void setViewModel(@Nullable DetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 sits above the four LiveData bits, so replacing the view model never collides
            // with a field bit.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A LiveData change arrives with BR._all. The local field id becomes the bit shift; for
        // example, typeLive at field 3 sets 1L << 3 = 0x8.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 1L << localFieldId;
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
        // 0x3f covers all six bits; if none is set, the pass ends before touching any view.
        if ((dirtyFlags & 0x3fL) == 0) {
            return;
        }
        DetailViewModel viewModel = mViewModel;
        MutableLiveData<String> title = viewModel != null ? viewModel.getTitleLive() : null;
        MutableLiveData<String> startTime = viewModel != null ? viewModel.getStartTimeLive() : null;
        MutableLiveData<String> otherThings = viewModel != null ? viewModel.getOtherThingsLive() : null;
        MutableLiveData<Integer> type = viewModel != null ? viewModel.getTypeLive() : null;
        // Registering on each pass keeps the observers on the current view model's LiveData.
        // Passing null when no view model is set drops the previous observer for that field.
        updateLiveDataRegistration(0, title);
        updateLiveDataRegistration(1, startTime);
        updateLiveDataRegistration(2, otherThings);
        updateLiveDataRegistration(3, type);
        // The start time is read once and shared by the date view and the formatted days text, so
        // both show the same value.
        String date = startTime != null ? startTime.getValue() : null;
        Integer typeValue = type != null ? type.getValue() : null;
        TextViewBindingAdapter.setText(this.mboundView1, title != null ? title.getValue() : null);
        // Type 1 counts from a start date, the other types towards a target date.
        TextViewBindingAdapter.setText(this.mboundView2, safeUnbox(typeValue) == 1 ? "起始日:" : "目标日:");
        TextViewBindingAdapter.setText(this.mboundView3, date);
        // typeValue is passed as is and may be null; how it is handled is up to bindDateText.
        DateTextBindings.bindDateText(this.mboundView4, date, typeValue);
        TextViewBindingAdapter.setText(this.mboundView5, otherThings != null ? otherThings.getValue() : null);
    }

    @Override
    public void _internalCallbackOnClick(int sourceId, View callbackArg) {
        DetailFragment page = mPage;
        // With no page set, both buttons do nothing.
        if (page == null) {
            return;
        }
        // Any id other than 1 opens the editor; only ids 1 and 2 are registered, so in practice 2
        // is the edit button.
        if (sourceId == 1) {
            page.showBgDialog();
        }
        else {
            page.openEdit();
        }
    }
}
