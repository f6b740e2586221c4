/*
 * Binds the dialog_figure_layout layout to typed fields: two TextViews, an ImageView and a
 * RecyclerView found in its view tree. The static inflate methods build a new tree and the bind
 * methods wrap a tree that was already inflated. Every inflate overload ends in inflateInternal
 * with the same layout id, and the overloads without a component pass DataBindingUtil's default
 * one, which may be null.
 */
package com.bravilin.sweetlovestory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravilin.sweetlovestory.R;

public abstract class DialogFigureLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView ivCancel;

  @NonNull
  public final TextView ivConfirm;

  @NonNull
  public final ImageView ivSelect;

  /**
   * The binding sets neither an adapter nor a layout manager on this list, so a caller must supply
   * both before any item is shown.
   */
  @NonNull
  public final RecyclerView rvSkin;

  /**
   * The subclass passes views it has already found; the int is the number of observable fields the
   * binding watches.
   */
  public DialogFigureLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ivCancel, TextView ivConfirm, ImageView ivSelect, RecyclerView rvSkin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCancel = ivCancel;
    this.ivConfirm = ivConfirm;
    this.ivSelect = ivSelect;
    this.rvSkin = rvSkin;
  }

  @NonNull
  public static DialogFigureLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Reaches inflateInternal with a null parent and attachToRoot false, so no parent layout
    // params are applied and the caller must add the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFigureLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogFigureLayoutBinding>inflateInternal(inflater, R.layout.dialog_figure_layout, null, false, component);
  }

  @NonNull
  public static DialogFigureLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFigureLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFigureLayoutBinding>inflateInternal(inflater, R.layout.dialog_figure_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFigureLayoutBinding bind(@NonNull View view) {
    // view must be the root of a dialog_figure_layout inflation, because the overload below casts
    // the lookup result to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFigureLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogFigureLayoutBinding)bind(component, view, R.layout.dialog_figure_layout);
  }
}
