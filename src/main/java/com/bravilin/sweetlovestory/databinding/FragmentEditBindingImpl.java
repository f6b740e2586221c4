/*
 * Wires the edit screen's views and its save button, with no data expressions. The constructor
 * casts the title, time and note views and the ad view into the parent's fields, and attaches a
 * click callback with source id 1. A click reaches the page's save method through
 * _internalCallbackOnClick. With nothing bound, the invalidation and binding methods are empty,
 * and setting the page or view model only stores and notifies.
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

import com.anythink.nativead.api.ATNativeAdView;
import com.bravilin.sweetlovestory.BR;
import com.bravilin.sweetlovestory.R;
import com.bravilin.sweetlovestory.module.home.detail.edit.EditFragment;
import com.bravilin.sweetlovestory.module.home.detail.edit.EditViewModel;

import callback.ClickCallback;

/**
 * Concrete binding for fragment_edit: slot 1 saves (page.save()). The fields are filled by the
 * fragment, so nothing else is bound.
 */
public class FragmentEditBindingImpl extends FragmentEditBinding implements ClickCallback.ClickCallbackHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 5 are the title, time, note and ad views, which must match the indexes cast
        // in the constructor.
        sViewsWithIds.put(R.id.et_title, 2);
        sViewsWithIds.put(R.id.et_time, 3);
        sViewsWithIds.put(R.id.et_beizhu, 4);
        sViewsWithIds.put(R.id.ad_container, 5);
    }

    public FragmentEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root, 1 is the save button, and 2 to 5 are the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so no LiveData is registered and onFieldChange returns false.
        super(bindingComponent, root, 0
            , (ATNativeAdView) bindings[5]
            , (EditText) bindings[4]
            , (TextView) bindings[3]
            , (EditText) bindings[2]
            );
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[1]).setOnClickListener(new ClickCallback(this, 1));
        // No first pass is scheduled, because executeBindings writes nothing.
        setRootTag(root);
    }

    /**
     * Empty: there are no dirty flags to set.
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
        // Unknown ids return false and leave both variables unchanged.
        if (BR.page == variableId) {
            setPage((EditFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((EditViewModel) variable);
        }
        else {
            return false;
        }
        return true;
    }

    @Override
    public void setPage(@Nullable EditFragment Page) {
        this.mPage = Page;
        // The page is used only when the save button is clicked.
        notifyPropertyChanged(BR.page);
    }

    @Override
    public void setViewModel(@Nullable EditViewModel ViewModel) {
        this.mViewModel = ViewModel;
        // Stored without a rebind, since no view reads the view model.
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
        // The source id is ignored because only one callback exists; a null page makes the click a
        // no-op.
        EditFragment page = mPage;
        if (page != null) {
            page.save();
        }
    }
}
