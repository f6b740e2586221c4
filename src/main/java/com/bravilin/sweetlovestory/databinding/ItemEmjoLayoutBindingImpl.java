/*
 * Shows one mood picture in the root ImageView, the only bound view. Whichever of the two variable
 * ids carries the EmjoBean, it is stored as mViewModel, bit 0x1 is set and a rebind is requested.
 * executeBindings later sets the image from the bean's url resource id. No local fields are
 * observed, so a change inside the bean shows only once the bean is set again.
 */
package com.bravilin.sweetlovestory.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravilin.sweetlovestory.BR;
import com.bravilin.sweetlovestory.data.bean.EmjoBean;

/**
 * Concrete binding for the mood cell: the root image shows the bean's picture. The bean arrives as
 * viewModel or, from AddDiaryFragment's adapter, as bean.
 */
public class ItemEmjoLayoutBindingImpl extends ItemEmjoLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ImageView mboundView0;

    /**
     * 0x1 viewModel, 0x2 full rebind.
     */
    private long mDirtyFlags = -1;

    public ItemEmjoLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemEmjoLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (ImageView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces any pending bit; it passes the 0x3 mask in
                // executeBindings.
                mDirtyFlags = 0x2L;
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
        // Both ids go to the same setter, so setting bean and then viewModel keeps the later
        // value. Either id returns true.
        if (BR.viewModel == variableId || BR.bean == variableId) {
            setViewModel((EmjoBean) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable EmjoBean ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Only BR.viewModel is notified, even when the bean came in as bean.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x3 covers a new bean and the full rebind set by the constructor's invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null bean or a null url unboxes to 0, so the image is cleared.
            this.mboundView0.setImageResource(safeUnbox(mViewModel != null ? mViewModel.getUrl() : null));
        }
    }
}
