/*
 * Base binding for the item_calendar row layout. It holds no view fields, only two bindable
 * variables: a click listener and a HomeEntity whose data the row shows. A concrete subclass
 * implements both setters and decides which of them refresh the views. Rows are created through
 * the static inflate methods from R.layout.item_calendar or through bind on an inflated row view.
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

import app.entity.HomeEntity;

public abstract class ItemCalendarBinding extends ViewDataBinding {
  /**
   * Holds the row's click listener; null until setOnItemClickListener stores one.
   */
  @Bindable
  protected View.OnClickListener mOnItemClickListener;

  /**
   * The entity whose title, start time and type the row displays; null when no item is bound.
   */
  @Bindable
  protected HomeEntity mViewModel;

  /**
   * No views are passed in here; the subclass looks them up itself from the root.
   */
  public ItemCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setOnItemClickListener(@Nullable View.OnClickListener onItemClickListener);

  @Nullable
  public View.OnClickListener getOnItemClickListener() {
    return mOnItemClickListener;
  }

  public abstract void setViewModel(@Nullable HomeEntity viewModel);

  @Nullable
  public HomeEntity getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Typical adapter use passes the RecyclerView as parent with attachToParent false, so layout
    // params come from the list without adding the row.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemCalendarBinding>inflateInternal(inflater, R.layout.item_calendar, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ItemCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCalendarBinding>inflateInternal(inflater, R.layout.item_calendar, null, false, component);
  }

  public static ItemCalendarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCalendarBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a view inflated from item_calendar produces this binding type; any other layout makes
    // the cast fail.
    return (ItemCalendarBinding)bind(component, view, R.layout.item_calendar);
  }
}
