/*
 * Gives typed access to the item_home_layout layout: three clickable views are exposed as final
 * fields, and a click listener and a HomeEntity are held as bindable variables whose setters a
 * concrete subclass supplies. A caller gets an instance from inflate, which builds the view tree
 * from the layout resource, or from bind, which wraps a tree that already exists. The caller then
 * sets the two variables, and the subclass pushes them into the views.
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

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

import app.entity.HomeEntity;

public abstract class ItemHomeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRoundLinearLayout deleteItem;

  @NonNull
  public final FrameLayout itemHome;

  @NonNull
  public final QMUIRoundLinearLayout topItem;

  @Bindable
  protected View.OnClickListener mOnItemClickListener;

  @Bindable
  protected HomeEntity mViewModel;

  public ItemHomeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundLinearLayout deleteItem, FrameLayout itemHome, QMUIRoundLinearLayout topItem) {
    // The local field count tells the base class how many observable objects it must track for
    // change callbacks. The three views are ones the subclass has already located in the inflated
    // tree.
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteItem = deleteItem;
    this.itemHome = itemHome;
    this.topItem = topItem;
  }

  /**
   * The setter is abstract so the subclass can record which variable changed before it requests a
   * rebind. The getter below only returns the stored field, which may be null.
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
  public static ItemHomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component. The overload that takes an explicit component
    // is deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeLayoutBinding>inflateInternal(inflater, com.bravilin.sweetlovestory.R.layout.item_home_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the two-argument overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<ItemHomeLayoutBinding>inflateInternal(inflater, com.bravilin.sweetlovestory.R.layout.item_home_layout, null, false, component);
  }

  public static ItemHomeLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view that is already inflated, keyed by the item_home_layout
    // resource, and casts it to this type.
    return (ItemHomeLayoutBinding)bind(component, view, com.bravilin.sweetlovestory.R.layout.item_home_layout);
  }
}
