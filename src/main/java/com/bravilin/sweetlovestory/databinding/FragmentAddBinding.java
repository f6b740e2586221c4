/*
 * Gives typed access to the fragment_add layout: an ATNativeAdView, two EditTexts and a TextView,
 * plus two bindable variables, an AddViewModel and the AddFragment page. The static inflate and
 * bind methods create or wrap the view tree. The variable setters are left to a subclass, and the
 * getters read the protected fields back. Overloads without a component pass DataBindingUtil's
 * default component on to the deprecated ones.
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

import com.anythink.nativead.api.ATNativeAdView;
import com.bravilin.sweetlovestory.R;
import com.bravilin.sweetlovestory.module.home.calendar.add.AddFragment;
import com.bravilin.sweetlovestory.module.home.calendar.add.AddViewModel;

public abstract class FragmentAddBinding extends ViewDataBinding {
  @NonNull
  public final ATNativeAdView adContainer;

  @NonNull
  public final EditText etBeizhu;

  @NonNull
  public final TextView etDate;

  @NonNull
  public final EditText etTitle;

  /**
   * The variable fields start null and stay null until something assigns them.
   */
  @Bindable
  protected AddViewModel mViewModel;

  @Bindable
  protected AddFragment mPage;

  public FragmentAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ATNativeAdView adContainer, EditText etBeizhu, TextView etDate, EditText etTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.etBeizhu = etBeizhu;
    this.etDate = etDate;
    this.etTitle = etTitle;
  }

  /**
   * Abstract, so the implementing class decides how the value is stored and when the views
   * refresh.
   */
  public abstract void setViewModel(@Nullable AddViewModel viewModel);

  @Nullable
  public AddViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setPage(@Nullable AddFragment page);

  @Nullable
  public AddFragment getPage() {
    return mPage;
  }

  @NonNull
  public static FragmentAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the overload that passes a null parent and attachToRoot false, so the caller
    // must attach the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated views join root; with false, root only lends its layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddBinding>inflateInternal(inflater, R.layout.fragment_add, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAddBinding>inflateInternal(inflater, R.layout.fragment_add, null, false, component);
  }

  @NonNull
  public static FragmentAddBinding bind(@NonNull View view) {
    // view must be the root of a fragment_add inflation, because the result is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAddBinding)bind(component, view, R.layout.fragment_add);
  }
}
