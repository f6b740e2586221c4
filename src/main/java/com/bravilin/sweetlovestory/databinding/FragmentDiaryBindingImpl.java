/*
 * Wires the diary list screen's views and two buttons, with no data expressions. The constructor
 * casts the id-only views into the parent's fields and attaches click callbacks with source ids 1
 * and 2. A click goes through _internalCallbackOnClick to the page stored in mPage. Because
 * nothing is bound, there are no dirty flags: invalidateAll and executeBindings do nothing, and
 * hasPendingBindings always returns false.
 */
package com.bravilin.sweetlovestory.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.anythink.nativead.api.ATNativeAdView;
import com.bravilin.sweetlovestory.BR;
import com.bravilin.sweetlovestory.R;
import com.bravilin.sweetlovestory.module.diary.DiaryFragment;
import com.bravilin.sweetlovestory.module.diary.DiaryViewModel;

import callback.ClickCallback;

/**
 * Concrete binding for fragment_diary: slot 1 opens the background choice (page.showBgDialog()),
 * slot 2 writes a diary (page.addDiary()). Nothing else is bound.
 */
public class FragmentDiaryBindingImpl extends FragmentDiaryBinding implements ClickCallback.ClickCallbackHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 6: the page-state container, the refresh layout, the list and the ad view, in
        // the order the constructor casts them.
        sViewsWithIds.put(R.id.app_page_state_container, 3);
        sViewsWithIds.put(R.id.refresh_layout_view, 4);
        sViewsWithIds.put(R.id.recycler_view, 5);
        sViewsWithIds.put(R.id.ad_container, 6);
    }

    public FragmentDiaryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the root, 1 and 2 are the buttons, and 3 to 6 are the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentDiaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so nothing is ever observed and onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (ATNativeAdView) bindings[6]
            , (FrameLayout) bindings[3]
            , (FrameLayout) bindings[0]
            , (RecyclerView) bindings[5]
            , (SwipeRefreshLayout) bindings[4]
            );
        // The container field is slot 0, the root view itself.
        this.container.setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[1]).setOnClickListener(new ClickCallback(this, 1));
        ((View) bindings[2]).setTag(null);
        ((View) bindings[2]).setOnClickListener(new ClickCallback(this, 2));
        // No first pass is scheduled, since there is nothing to write.
        setRootTag(root);
    }

    /**
     * Empty because no expression could be out of date.
     */
    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false, telling the caller that the variable does not belong to this
        // layout.
        if (BR.page == variableId) {
            setPage((DiaryFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((DiaryViewModel) variable);
        }
        else {
            return false;
        }
        return true;
    }

    @Override
    public void setPage(@Nullable DiaryFragment Page) {
        this.mPage = Page;
        // Stored only for clicks; it is read again each time a button is pressed.
        notifyPropertyChanged(BR.page);
    }

    @Override
    public void setViewModel(@Nullable DiaryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        // Stored without requesting a rebind, since no view reads the view model.
        notifyPropertyChanged(BR.viewModel);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void _internalCallbackOnClick(int sourceId, View callbackArg) {
        // Takes the page into a local once, so the null check and the call use the same object.
        DiaryFragment page = mPage;
        if (page == null) {
            return;
        }
        // Source id 1 is the background button; the only other registered id, 2, is the add
        // button.
        if (sourceId == 1) {
            page.showBgDialog();
        }
        else {
            page.addDiary();
        }
    }
}
