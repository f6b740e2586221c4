/*
 * Gives typed access to the fragment_add_diary layout: an ATNativeAdView, two EditTexts, the
 * RecyclerView rvEmjo and the TextView tvTime. It also holds two bindable variables, an
 * AddDiaryViewModel and the AddDiaryFragment page. The inflate overloads all end in
 * inflateInternal with this layout id, and bind wraps a view tree that was already inflated.
 * Subclasses implement the two setters, and the getters return the protected fields directly.
 */
package com.bravilin.sweetlovestory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.anythink.nativead.api.ATNativeAdView;
import com.bravilin.sweetlovestory.R;
import com.bravilin.sweetlovestory.module.diary.adddiary.AddDiaryFragment;
import com.bravilin.sweetlovestory.module.diary.adddiary.AddDiaryViewModel;

public abstract class FragmentAddDiaryBinding extends ViewDataBinding {
  @NonNull
  public final ATNativeAdView adContainer;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etTitle;

  /**
   * Neither an adapter nor a layout manager is set on this list here, so the caller must provide
   * both before rows appear.
   */
  @NonNull
  public final RecyclerView rvEmjo;

  @NonNull
  public final TextView tvTime;

  /**
   * Both variables default to null until something assigns them.
   */
  @Bindable
  protected AddDiaryViewModel mViewModel;

  @Bindable
  protected AddDiaryFragment mPage;

  /**
   * The subclass supplies views it has already resolved, in the declared order; swapping two
   * same-typed EditTexts would compile but bind the wrong fields.
   */
  public FragmentAddDiaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ATNativeAdView adContainer, EditText etContent, EditText etTitle, RecyclerView rvEmjo,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.etContent = etContent;
    this.etTitle = etTitle;
    this.rvEmjo = rvEmjo;
    this.tvTime = tvTime;
  }

  public abstract void setViewModel(@Nullable AddDiaryViewModel viewModel);

  @Nullable
  public AddDiaryViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setPage(@Nullable AddDiaryFragment page);

  @Nullable
  public AddDiaryFragment getPage() {
    return mPage;
  }

  @NonNull
  public static FragmentAddDiaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes null as parent and false for attaching, so no parent params are applied and the root
    // is left detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAddDiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the tree to root; false only borrows root's layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddDiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddDiaryBinding>inflateInternal(inflater, R.layout.fragment_add_diary, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAddDiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAddDiaryBinding>inflateInternal(inflater, R.layout.fragment_add_diary, null, false, component);
  }

  @NonNull
  public static FragmentAddDiaryBinding bind(@NonNull View view) {
    // The view must be the root inflated from fragment_add_diary, because the lookup result is
    // cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddDiaryBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAddDiaryBinding)bind(component, view, R.layout.fragment_add_diary);
  }
}
