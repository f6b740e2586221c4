/*
 * Provides the binding for item_select_avtor_layout. It exposes no view fields and holds one
 * bindable DiaryBgBean. The static inflate methods build the view tree from that layout resource,
 * and bind wraps a tree that already exists. setViewModel is abstract, so a subclass decides how
 * the bean's values reach the views.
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

import com.bravilin.sweetlovestory.data.bean.DiaryBgBean;

public abstract class ItemSelectAvtorLayoutBinding extends ViewDataBinding {
  @Bindable
  protected DiaryBgBean mViewModel;

  public ItemSelectAvtorLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // No views are passed in, so code outside the subclass can reach the layout's views only
    // through the root.
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The getter returns the value most recently stored, which may be null.
   */
  public abstract void setViewModel(@Nullable DiaryBgBean ViewModel);

  @Nullable
  public DiaryBgBean getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemSelectAvtorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component. The overload that takes a component is deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSelectAvtorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSelectAvtorLayoutBinding>inflateInternal(inflater, com.bravilin.sweetlovestory.R.layout.item_select_avtor_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectAvtorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSelectAvtorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the root to a container.
    return ViewDataBinding.<ItemSelectAvtorLayoutBinding>inflateInternal(inflater, com.bravilin.sweetlovestory.R.layout.item_select_avtor_layout, null, false, component);
  }

  public static ItemSelectAvtorLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectAvtorLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an already inflated view, keyed by item_select_avtor_layout, and
    // casts it to this type.
    return (ItemSelectAvtorLayoutBinding)bind(component, view, com.bravilin.sweetlovestory.R.layout.item_select_avtor_layout);
  }
}
