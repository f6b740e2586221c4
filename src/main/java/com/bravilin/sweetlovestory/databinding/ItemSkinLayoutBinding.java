/*
 * Provides the binding for item_skin_layout. It exposes no view fields and holds one bindable
 * DiaryBgBean. inflate builds the view tree from that layout resource, and bind wraps a tree that
 * already exists. setViewModel is abstract, so a subclass decides how the bean reaches the views.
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

public abstract class ItemSkinLayoutBinding extends ViewDataBinding {
  @Bindable
  protected DiaryBgBean mViewModel;

  public ItemSkinLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // No views are passed in, so code outside the subclass can reach the layout's views only
    // through the root.
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The getter returns the last stored bean, which may be null.
   */
  public abstract void setViewModel(@Nullable DiaryBgBean ViewModel);

  @Nullable
  public DiaryBgBean getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemSkinLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. The overload that takes a component is deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSkinLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSkinLayoutBinding>inflateInternal(inflater, com.bravilin.sweetlovestory.R.layout.item_skin_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSkinLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSkinLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the root itself.
    return ViewDataBinding.<ItemSkinLayoutBinding>inflateInternal(inflater, com.bravilin.sweetlovestory.R.layout.item_skin_layout, null, false, component);
  }

  public static ItemSkinLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSkinLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an existing view, keyed by item_skin_layout, and casts it.
    return (ItemSkinLayoutBinding)bind(component, view, com.bravilin.sweetlovestory.R.layout.item_skin_layout);
  }
}
