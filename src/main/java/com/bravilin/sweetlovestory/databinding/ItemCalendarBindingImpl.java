/*
 * Concrete binding for item_calendar that maps the row's five views and writes a HomeEntity's
 * values into them. Setting the view model records a dirty bit and requests a rebind.
 * executeBindings later takes and clears the dirty bits under the object's lock, reads title,
 * startTime and type, and pushes them to the text views. The type picks the label text and is also
 * handed to DateTextBindings together with the start time.
 */
package com.bravilin.sweetlovestory.databinding;

import com.bravilin.sweetlovestory.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.DateTextBindings;

import app.entity.HomeEntity;

public class ItemCalendarBindingImpl extends ItemCalendarBinding {

    /**
     * No included layouts and no id-only views, so mapBindings finds every bound view by its
     * binding tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Bit 0x2 marks a changed view model and 0x4 marks a full invalidation; the initial -1 has
     * every bit set until the constructor's invalidateAll replaces it with 0x4.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;

    public ItemCalendarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects five views, indexes 0 to 4, into the bindings array used by the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemCalendarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: HomeEntity is read as a plain object, so no observable field is
        // watched.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the binding tag used to locate the view so it does not stay on the view after
        // lookup.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills the views even when no view model has
        // been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: any earlier bits are replaced, and 0x4 alone is
                // enough because the 0x6 mask in executeBindings includes it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.onItemClickListener == variableId) {
            setOnItemClickListener((View.OnClickListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((HomeEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnItemClickListener(@Nullable View.OnClickListener OnItemClickListener) {
        // Only stores the listener; no dirty bit is set and no rebind is requested.
        this.mOnItemClickListener = OnItemClickListener;
    }
    @Override
    public void setViewModel(@Nullable HomeEntity ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The lock pairs with executeBindings, which reads and resets the flags under the same
            // monitor.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying then zeroing inside the lock means a setViewModel call made during this pass
            // sets fresh bits and schedules another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelType = null;
        java.lang.String viewModelTitle = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelTypeInt1 = false;
        java.lang.String viewModelTypeLabel = null;
        java.lang.String viewModelDate = null;
        HomeEntity viewModel = mViewModel;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelType = 0;

        // Runs when the view model changed (0x2) or everything was invalidated (0x4).
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null view model, title, date and type stay null. safeUnbox turns the null
                // type into 0, so the label falls to the second text. Example: type 1 gives
                // "起始日:", while type 2 or null gives "目标日:".
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.title;
                    // read viewModel.startTime
                    viewModelDate = viewModel.startTime;
                    // read viewModel.type
                    viewModelType = viewModel.getType();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.type)
                androidxDatabindingViewDataBindingSafeUnboxViewModelType = androidx.databinding.ViewDataBinding.safeUnbox(viewModelType);
                // read (androidx.databinding.ViewDataBinding.safeUnbox(viewModel.type)) == (1)
                androidxDatabindingViewDataBindingSafeUnboxViewModelTypeInt1 = (androidxDatabindingViewDataBindingSafeUnboxViewModelType) == (1);
            if((dirtyFlags & 0x6L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelTypeInt1) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read (androidx.databinding.ViewDataBinding.safeUnbox(viewModel.type)) == (1) ? "起始日:" : "目标日:"
                viewModelTypeLabel = ((androidxDatabindingViewDataBindingSafeUnboxViewModelTypeInt1) ? ("起始日:") : ("目标日:"));
        }

        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelTypeLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelDate);
            // Receives the boxed type, which may be null, and the same startTime string shown in
            // the third view.
            DateTextBindings.bindDateText(this.mboundView4, viewModelDate, viewModelType);
        }
    }
}
