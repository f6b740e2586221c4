/*
 * Gives typed access to the fragment_edit layout: an ATNativeAdView, the EditTexts etTitle and
 * etBeizhu, and the TextView etTime. It also holds two bindable variables, an EditViewModel and
 * the EditFragment page. Static inflate and bind methods produce the binding, from a fresh
 * inflation or from an existing root, using the same layout id. The setters are abstract, and the
 * getters return whatever the fields currently hold.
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
import com.bravilin.sweetlovestory.module.home.detail.edit.EditFragment;
import com.bravilin.sweetlovestory.module.home.detail.edit.EditViewModel;

public abstract class FragmentEditBinding extends ViewDataBinding {
  @NonNull
  public final ATNativeAdView adContainer;

  @NonNull
  public final EditText etBeizhu;

  @NonNull
  public final TextView etTime;

  @NonNull
  public final EditText etTitle;

  /**
   * Both variables remain null until something assigns them.
   */
  @Bindable
  protected EditViewModel mViewModel;

  @Bindable
  protected EditFragment mPage;

  /**
   * etBeizhu and etTitle share a type, so the subclass must pass them in this order or each field
   * would hold the other's view.
   */
  public FragmentEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ATNativeAdView adContainer, EditText etBeizhu, TextView etTime, EditText etTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.etBeizhu = etBeizhu;
    this.etTime = etTime;
    this.etTitle = etTitle;
  }

  public abstract void setViewModel(@Nullable EditViewModel viewModel);

  @Nullable
  public EditViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setPage(@Nullable EditFragment page);

  @Nullable
  public EditFragment getPage() {
    return mPage;
  }

  @NonNull
  public static FragmentEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in inflateInternal with a null parent and attachToRoot false, leaving attachment to the
    // caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree becomes a child of root; with false, root only provides
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEditBinding>inflateInternal(inflater, R.layout.fragment_edit, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEditBinding>inflateInternal(inflater, R.layout.fragment_edit, null, false, component);
  }

  @NonNull
  public static FragmentEditBinding bind(@NonNull View view) {
    // Requires the root view of a fragment_edit inflation, because the result is cast to
    // FragmentEditBinding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentEditBinding)bind(component, view, R.layout.fragment_edit);
  }
}
