/*
 * Provides the binding for item_home_layout_one. It exposes only one view, itemHome, as a field,
 * and holds two bindable variables: a click listener and a HomeEntity. An instance comes from
 * inflate, which builds the view tree from the layout resource, or from bind, which wraps a tree
 * that already exists. Callers then set the variables, and the concrete subclass decides how those
 * values reach the views.
 */
package com.bravilin.sweetlovestory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.entity.HomeEntity;

public abstract class ItemHomeLayoutOneBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout itemHome;

  @Bindable
  protected View.OnClickListener mOnItemClickListener;

  @Bindable
  protected HomeEntity mViewModel;

  public ItemHomeLayoutOneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout itemHome) {
    // Stores the view the subclass has located. The local field count sizes the base class's
    // tracking of observable objects.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemHome = itemHome;
  }

  /**
   * Both setters are abstract so the subclass can mark the change and schedule a rebind. The
   * getters only return the stored fields, which may be null.
   */
  public abstract void setOnItemClickListener(@Nullable View.OnClickListener OnItemClickListener);

  @Nullable
  public View.OnClickListener getOnItemClickListener() {
    return mOnItemClickListener;
  }

  public abstract void setViewModel(@Nullable HomeEntity ViewModel);

  @Nullable
  public HomeEntity getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemHomeLayoutOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component. The overload that takes a component is deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeLayoutOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeLayoutOneBinding>inflateInternal(inflater, com.bravilin.sweetlovestory.R.layout.item_home_layout_one, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeLayoutOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeLayoutOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attachment, the caller must add the returned root to a container.
    return ViewDataBinding.<ItemHomeLayoutOneBinding>inflateInternal(inflater, com.bravilin.sweetlovestory.R.layout.item_home_layout_one, null, false, component);
  }

  public static ItemHomeLayoutOneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeLayoutOneBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an existing view, keyed by item_home_layout_one, and casts it to
    // this type.
    return (ItemHomeLayoutOneBinding)bind(component, view, com.bravilin.sweetlovestory.R.layout.item_home_layout_one);
  }
}
