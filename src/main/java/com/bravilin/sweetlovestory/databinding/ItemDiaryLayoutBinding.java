/*
 * Base binding for the item_diary_layout row, holding a click listener and a DiaryEntity as
 * bindable variables with no view fields. A concrete subclass implements the setters, and the
 * getters return the stored values, which are null until set. Rows are created through the static
 * inflate overloads from R.layout.item_diary_layout or wrapped from an existing view through bind.
 * Overloads without a component argument use DataBindingUtil.getDefaultComponent().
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

import app.entity.DiaryEntity;

public abstract class ItemDiaryLayoutBinding extends ViewDataBinding {
  /**
   * Null until setOnItemClickListener is called on the subclass.
   */
  @Bindable
  protected View.OnClickListener mOnItemClickListener;

  /**
   * The diary entry currently shown by the row; null means no entry is bound.
   */
  @Bindable
  protected DiaryEntity mViewModel;

  /**
   * _localFieldCount is passed on so ViewDataBinding can size its observable-field tracking.
   */
  public ItemDiaryLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setOnItemClickListener(@Nullable View.OnClickListener onItemClickListener);

  @Nullable
  public View.OnClickListener getOnItemClickListener() {
    return mOnItemClickListener;
  }

  public abstract void setViewModel(@Nullable DiaryEntity viewModel);

  @Nullable
  public DiaryEntity getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemDiaryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDiaryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDiaryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The root is added to parent only when attachToParent is true.
    return ViewDataBinding.<ItemDiaryLayoutBinding>inflateInternal(inflater, R.layout.item_diary_layout, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ItemDiaryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached root with no container layout params.
    return ViewDataBinding.<ItemDiaryLayoutBinding>inflateInternal(inflater, R.layout.item_diary_layout, null, false, component);
  }

  public static ItemDiaryLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDiaryLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from item_diary_layout.
    return (ItemDiaryLayoutBinding)bind(component, view, R.layout.item_diary_layout);
  }
}
