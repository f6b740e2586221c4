/*
 * Provides the binding for item_tab_layout. It exposes no view fields and holds one bindable
 * IsTabNameBean. inflate builds the view tree from that resource, and bind wraps a tree that
 * already exists. setViewModel is abstract, and a subclass turns the bean into view state.
 */
package com.bravilin.sweetlovestory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravilin.sweetlovestory.data.bean.IsTabNameBean;

public abstract class ItemTabLayoutBinding extends ViewDataBinding {
  @Bindable
  protected IsTabNameBean mViewModel;

  public ItemTabLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // No views are passed in, so code outside the subclass can reach the layout's views only
    // through the root.
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The getter returns the last stored bean, which may be null.
   */
  public abstract void setViewModel(@Nullable IsTabNameBean ViewModel);

  @Nullable
  public IsTabNameBean getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. The overload that takes a component is deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTabLayoutBinding>inflateInternal(inflater, com.bravilin.sweetlovestory.R.layout.item_tab_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attachment, the caller must add the returned root to a container.
    return ViewDataBinding.<ItemTabLayoutBinding>inflateInternal(inflater, com.bravilin.sweetlovestory.R.layout.item_tab_layout, null, false, component);
  }

  public static ItemTabLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTabLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an existing view, keyed by item_tab_layout, and casts it.
    return (ItemTabLayoutBinding)bind(component, view, com.bravilin.sweetlovestory.R.layout.item_tab_layout);
  }
}
