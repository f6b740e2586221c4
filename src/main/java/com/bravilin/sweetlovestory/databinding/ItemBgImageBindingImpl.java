/*
 * Binds one background choice to a selection mark and an image. setBgItem and changes of the
 * bean's isSelect flag set bits in mDirtyFlags and request a rebind. executeBindings then takes
 * and clears those bits under the lock and updates only the views the bits touch. The isSelect
 * ObservableBoolean is registered as local field 0, so flipping it reaches onFieldChange without
 * the bean being set again. The constructor marks everything dirty, so the first pass fills both
 * views.
 */
package com.bravilin.sweetlovestory.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.bravilin.sweetlovestory.BR;
import com.bravilin.sweetlovestory.data.bean.DiaryBgBean;

import adapter.ViewBindingAdapters;

/**
 * Concrete binding for item_bg_image: slot 1 is the selection mark, shown while bgItem.isSelect
 * (local field 0) holds; slot 2 shows bgItem.url.
 */
public class ItemBgImageBindingImpl extends ItemBgImageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final View mboundView1;
    @NonNull
    private final ImageView mboundView2;

    /**
     * 0x1 bgItem.isSelect, 0x2 bgItem, 0x4 full rebind.
     */
    private long mDirtyFlags = -1;

    public ItemBgImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemBgImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the isSelect flag registered in executeBindings.
        super(bindingComponent, root, 1
            );
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough, because the full-rebind bit passes both
                // masks in executeBindings.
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
        if (BR.bgItem == variableId) {
            setBgItem((DiaryBgBean) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setBgItem(@Nullable DiaryBgBean BgItem) {
        this.mBgItem = BgItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.bgItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // ObservableBoolean reports its changes with field id 0.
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
        DiaryBgBean bgItem = mBgItem;
        // 0x7 covers all three bits, so a new bean, a flipped flag or a full rebind all re-read
        // isSelect. Registering the current bean's flag stops watching a previous bean's flag.
        if ((dirtyFlags & 0x7L) != 0) {
            ObservableBoolean isSelect = bgItem != null ? bgItem.isSelect() : null;
            updateRegistration(0, isSelect);
            ViewBindingAdapters.setVisible(this.mboundView1, isSelect != null && isSelect.get());
        }
        // 0x6 leaves out the isSelect bit, so a selection flip does not reload the picture.
        if ((dirtyFlags & 0x6L) != 0) {
            // A null bean gives null, which safeUnbox turns into resource id 0, so no image is
            // shown.
            this.mboundView2.setImageResource(safeUnbox(bgItem != null ? bgItem.getUrl() : null));
        }
    }
}
