/*
 * Holds typed references to the views of the fragment_guide layout (three DateTimePicker widgets
 * and three LinearLayout pages) together with two bindable variables, the GuideFragment page and
 * the GuideViewModel. An instance comes from a static inflate method, which inflates
 * R.layout.fragment_guide, or from bind, which wraps a view of that layout that is already
 * inflated. A concrete subclass implements the two setters and the getters read the stored values
 * back. Overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * ones that take it.
 */
package com.bravilin.sweetlovestory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravilin.sweetlovestory.R;
import com.bravilin.sweetlovestory.module.splash.guide.GuideFragment;
import com.bravilin.sweetlovestory.module.splash.guide.GuideViewModel;
import com.loper7.date_time_picker.DateTimePicker;

public abstract class FragmentGuideBinding extends ViewDataBinding {
  @NonNull
  public final DateTimePicker dateTimePicker;

  @NonNull
  public final DateTimePicker dateTimePicker1;

  @NonNull
  public final DateTimePicker dateTimePicker2;

  @NonNull
  public final LinearLayout firstPage;

  @NonNull
  public final LinearLayout secondPage;

  @NonNull
  public final LinearLayout thirdPage;

  /**
   * Set only through the subclass's setPage, so getPage returns null until a page has been
   * assigned.
   */
  @Bindable
  protected GuideFragment mPage;

  @Bindable
  protected GuideViewModel mViewModel;

  /**
   * Views arrive already located in the inflated hierarchy; _localFieldCount goes to
   * ViewDataBinding, which sizes its observable-field tracking from it. The three pickers and
   * three pages share types, so swapping two arguments would compile but wire the wrong views.
   */
  public FragmentGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DateTimePicker dateTimePicker, DateTimePicker dateTimePicker1,
      DateTimePicker dateTimePicker2, LinearLayout firstPage, LinearLayout secondPage,
      LinearLayout thirdPage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateTimePicker = dateTimePicker;
    this.dateTimePicker1 = dateTimePicker1;
    this.dateTimePicker2 = dateTimePicker2;
    this.firstPage = firstPage;
    this.secondPage = secondPage;
    this.thirdPage = thirdPage;
  }

  public abstract void setPage(@Nullable GuideFragment page);

  @Nullable
  public GuideFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable GuideViewModel viewModel);

  @Nullable
  public GuideViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true the inflated root is added to parent; with a null parent the root
    // gets no layout params from a container.
    return ViewDataBinding.<FragmentGuideBinding>inflateInternal(inflater, R.layout.fragment_guide, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the root detached and without container layout params, so the
    // caller must add it to a hierarchy itself.
    return ViewDataBinding.<FragmentGuideBinding>inflateInternal(inflater, R.layout.fragment_guide, null, false, component);
  }

  public static FragmentGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a fragment_guide layout, because bind chooses
    // the binding class from the layout id passed here.
    return (FragmentGuideBinding)bind(component, view, R.layout.fragment_guide);
  }
}
