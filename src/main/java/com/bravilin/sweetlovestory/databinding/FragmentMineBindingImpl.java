/*
 * Maps the profile screen's layout without any data expressions. The constructor casts the version
 * text view and the ad view into the parent's fields, while the page and view model are only
 * stored. With nothing to rebind, invalidateAll and executeBindings are empty and
 * hasPendingBindings returns false, so any text shown here is written from outside the binding.
 */
package com.bravilin.sweetlovestory.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.anythink.nativead.api.ATNativeAdView;
import com.bravilin.sweetlovestory.BR;
import com.bravilin.sweetlovestory.R;
import com.bravilin.sweetlovestory.module.mine.MineFragment;
import com.bravilin.sweetlovestory.module.mine.MineViewModel;

/**
 * Concrete binding for fragment_mine. It binds no expressions; the version text is set through
 * getVersionTextView().
 */
public class FragmentMineBindingImpl extends FragmentMineBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The version text and the ad view are id-only, at slots 1 and 2.
        sViewsWithIds.put(R.id.tv_version, 1);
        sViewsWithIds.put(R.id.ad_container, 2);
    }

    public FragmentMineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, then the two id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing is observed, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (ATNativeAdView) bindings[2]
            , (TextView) bindings[1]
            );
        ((View) bindings[0]).setTag(null);
        // No first pass is scheduled, since executeBindings writes nothing.
        setRootTag(root);
    }

    /**
     * Empty because there is no dirty state to reset.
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
        // Unknown ids return false; both known ids are stored and return true.
        if (BR.page == variableId) {
            setPage((MineFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((MineViewModel) variable);
        }
        else {
            return false;
        }
        return true;
    }

    @Override
    public void setPage(@Nullable MineFragment Page) {
        this.mPage = Page;
        // Only notifies, because no expression reads the page.
        notifyPropertyChanged(BR.page);
    }

    @Override
    public void setViewModel(@Nullable MineViewModel ViewModel) {
        this.mViewModel = ViewModel;
        // Stored without a dirty bit or rebind, since no view depends on it.
        notifyPropertyChanged(BR.viewModel);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Empty: this layout has no expressions to evaluate.
     */
    @Override
    protected void executeBindings() {
    }
}
