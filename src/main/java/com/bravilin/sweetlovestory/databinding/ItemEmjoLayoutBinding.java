/*
 * Base binding for the item_emjo_layout row, carrying one bindable EmjoBean and no view fields.
 * The concrete subclass implements setViewModel, and getViewModel returns the stored bean, or null
 * before one is set. Instances are created by the static inflate overloads from
 * R.layout.item_emjo_layout or by bind on an existing view of that layout. Overloads without a
 * component argument forward DataBindingUtil.getDefaultComponent().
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

import com.bravilin.sweetlovestory.R;
import com.bravilin.sweetlovestory.data.bean.EmjoBean;

public abstract class ItemEmjoLayoutBinding extends ViewDataBinding {
  /**
   * Written only by the subclass's setViewModel, so it may be null.
   */
  @Bindable
  protected EmjoBean mViewModel;

  /**
   * The subclass locates the row's views itself; only the count of observable fields is passed to
   * ViewDataBinding.
   */
  public ItemEmjoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable EmjoBean viewModel);

  @Nullable
  public EmjoBean getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemEmjoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemEmjoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing a parent with attachToParent false gives the row that parent's layout params without
    // adding it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEmjoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemEmjoLayoutBinding>inflateInternal(inflater, R.layout.item_emjo_layout, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ItemEmjoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the row gets no container layout params.
    return ViewDataBinding.<ItemEmjoLayoutBinding>inflateInternal(inflater, R.layout.item_emjo_layout, null, false, component);
  }

  public static ItemEmjoLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEmjoLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view comes from item_emjo_layout.
    return (ItemEmjoLayoutBinding)bind(component, view, R.layout.item_emjo_layout);
  }
}
