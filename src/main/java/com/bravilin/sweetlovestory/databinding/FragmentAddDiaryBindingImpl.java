/*
 * Binds the add-diary screen's view model and page to its views. The constructor maps seven view
 * slots, attaches the single click callback and schedules a first pass. Setting the view model ORs
 * in bit 0x1 and requests a rebind; invalidateAll replaces the flags with 0x2. executeBindings
 * takes and clears the flags under the lock, then writes the date-time text when either bit is
 * set. The page is only stored, because it is read when a click arrives rather than during a
 * binding pass.
 */
package com.bravilin.sweetlovestory.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.anythink.nativead.api.ATNativeAdView;
import com.bravilin.sweetlovestory.BR;
import com.bravilin.sweetlovestory.R;
import com.bravilin.sweetlovestory.module.diary.adddiary.AddDiaryFragment;
import com.bravilin.sweetlovestory.module.diary.adddiary.AddDiaryViewModel;

import callback.ClickCallback;

/**
 * Concrete binding for fragment_add_diary: tv_time (slot 1) shows viewModel.dateTime, slot 2 saves
 * (page.save()).
 */
public class FragmentAddDiaryBindingImpl extends FragmentAddDiaryBinding implements ClickCallback.ClickCallbackHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Id-only views with no expression. Each number is that view's index in the bindings array
        // filled by mapBindings, so slots 3 to 6 here must match the casts in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_title, 3);
        sViewsWithIds.put(R.id.rv_emjo, 4);
        sViewsWithIds.put(R.id.et_content, 5);
        sViewsWithIds.put(R.id.ad_container, 6);
    }
    @NonNull
    private final TextView mboundView2;

    /**
     * 0x1 viewModel, 0x2 full rebind.
     */
    private long mDirtyFlags = -1;

    public FragmentAddDiaryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the root, 1 and 2 are the bound views, and 3 to 6 are the id-only
        // views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentAddDiaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields; this layout registers no LiveData, which is
        // why onFieldChange has nothing to track and returns false.
        super(bindingComponent, root, 0
            , (ATNativeAdView) bindings[6]
            , (EditText) bindings[5]
            , (EditText) bindings[3]
            , (RecyclerView) bindings[4]
            , (TextView) bindings[1]
            );
        ((View) bindings[0]).setTag(null);
        this.tvTime.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Source id 1 is what _internalCallbackOnClick receives; it ignores the id because this is
        // the layout's only click callback.
        this.mboundView2.setOnClickListener(new ClickCallback(this, 1));
        setRootTag(root);
        // Queues the first pass, so tvTime is written even if setViewModel is never called; with
        // no view model it receives null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: a full rebind covers every expression, so any earlier
                // bits no longer matter.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the -1 set at declaration, means a pass is still owed.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false so the caller can tell that the variable is not part of this
        // layout.
        if (BR.page == variableId) {
            setPage((AddDiaryFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((AddDiaryViewModel) variable);
        }
        else {
            return false;
        }
        return true;
    }

    @Override
    public void setPage(@Nullable AddDiaryFragment Page) {
        this.mPage = Page;
        // No dirty bit is set, since no expression reads the page; only the click handler does, at
        // click time.
        notifyPropertyChanged(BR.page);
    }

    @Override
    public void setViewModel(@Nullable AddDiaryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Sets the bit before requesting the rebind, so the scheduled pass sees 0x1 and rewrites
        // the text.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * dateTime is a plain property: the fragment sets it before the first pass runs, and a later
     * change shows after invalidateAll.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and clearing under the lock means a flag set by another thread during the
            // pass queues a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x3 means viewModel or full rebind. For example, after setViewModel only 0x1 is set, and
        // 0x1 & 0x3 = 1, so the text is written.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime,
                    mViewModel != null ? mViewModel.getDateTime() : null);
        }
    }

    @Override
    public void _internalCallbackOnClick(int sourceId, View callbackArg) {
        // The page is read into a local once so that setPage can't change it between the check and
        // the call; with a null page the click does nothing.
        AddDiaryFragment page = mPage;
        if (page != null) {
            page.save();
        }
    }
}
