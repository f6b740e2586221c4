/*
 * Binds the add-entry page. The four type choices and the save text send clicks through
 * ClickCallback to _internalCallbackOnClick, which forwards them to the page. The view model's
 * type LiveData is observed, and executeBindings recolours the choices when it or the view model
 * changes. Dirty flags, set under the lock by setViewModel, onFieldChange and invalidateAll,
 * record which parts need rebinding.
 */
package com.bravilin.sweetlovestory.databinding;

import android.graphics.Color;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.anythink.nativead.api.ATNativeAdView;
import com.bravilin.sweetlovestory.BR;
import com.bravilin.sweetlovestory.R;
import com.bravilin.sweetlovestory.module.home.calendar.add.AddFragment;
import com.bravilin.sweetlovestory.module.home.calendar.add.AddViewModel;

import callback.ClickCallback;

/**
 * Concrete binding for fragment_add: slots 1 to 4 are the four type choices (page.setType(0..3)),
 * the chosen one coloured from viewModel.type; slot 5 saves (page.save()).
 */
public class FragmentAddBindingImpl extends FragmentAddBinding implements ClickCallback.ClickCallbackHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The views in slots 6 to 9 are only found, not bound; the ones in slots 1 to 5 have no id
        // and are found by their binding tags.
        sViewsWithIds.put(R.id.et_title, 6);
        sViewsWithIds.put(R.id.et_date, 7);
        sViewsWithIds.put(R.id.et_beizhu, 8);
        sViewsWithIds.put(R.id.ad_container, 9);
    }
    @NonNull
    private final TextView[] mTypeViews = new TextView[4];
    @NonNull
    private final TextView mboundView5;

    /**
     * 0x1 viewModel.type, 0x2 viewModel, 0x4 full rebind.
     */
    private long mDirtyFlags = -1;

    public FragmentAddBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentAddBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed field: the type LiveData at local id 0.
        super(bindingComponent, root, 1
            , (ATNativeAdView) bindings[9]
            , (EditText) bindings[8]
            , (TextView) bindings[7]
            , (EditText) bindings[6]
            );
        ((View) bindings[0]).setTag(null);
        for (int i = 0; i < 4; i++) {
            mTypeViews[i] = (TextView) bindings[i + 1];
            mTypeViews[i].setTag(null);
            // The source id is the choice's index, so clicking the view in slot 1 calls
            // page.setType(0).
            mTypeViews[i].setOnClickListener(new ClickCallback(this, i));
        }
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        // Source 4 lies past the choices, so the click handler sends it to save.
        this.mboundView5.setOnClickListener(new ClickCallback(this, 4));
        setRootTag(root);
        // Marks everything dirty so that the first rebind colours the choices.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than or-ed, because 0x4 alone already passes the 0x7 test in
                // executeBindings.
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
            // The cast throws if an object of another type is passed for this id.
            setPage((AddFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((AddViewModel) variable);
        }
        else {
            // False tells the caller this layout has no such variable.
            return false;
        }
        return true;
    }

    /**
     * The page is read at click time only, so setting it needs no rebind.
     */
    @Override
    public void setPage(@Nullable AddFragment Page) {
        this.mPage = Page;
        notifyPropertyChanged(BR.page);
    }

    @Override
    public void setViewModel(@Nullable AddViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        // The view model decides which LiveData is observed, so a new view model needs a rebind.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a change of the type LiveData, at local id 0, marks the colours dirty.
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
        if ((dirtyFlags & 0x7L) != 0) {
            MutableLiveData<Integer> viewModelType = mViewModel != null ? mViewModel.getType() : null;
            // Observes this LiveData at local id 0 in place of the one registered before, so an
            // old view model's type no longer triggers rebinds.
            updateLiveDataRegistration(0, viewModelType);
            // The stored types 1 to 4 belong to the choices in slots 1 to 4.
            int type = safeUnbox(viewModelType != null ? viewModelType.getValue() : null);
            for (int i = 0; i < 4; i++) {
                // A missing value unboxes to 0, which matches no choice, so all four get #999999;
                // with type 3 the third choice gets #FF8686.
                mTypeViews[i].setTextColor(Color.parseColor(type == i + 1 ? "#FF8686" : "#999999"));
            }
        }
    }

    @Override
    public void _internalCallbackOnClick(int sourceId, View callbackArg) {
        AddFragment page = mPage;
        // Clicks that arrive before a page is set do nothing.
        if (page == null) {
            return;
        }
        if (sourceId < 4) {
            page.setType(sourceId);
        }
        else {
            page.save();
        }
    }
}
