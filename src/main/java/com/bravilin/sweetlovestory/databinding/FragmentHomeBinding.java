/*
 * Exposes the views of the fragment_home layout as non-null final fields: a native ad view, two
 * FrameLayout containers, two rounded image views, a SwipeRefreshLayout and two RecyclerView
 * lists. Two bindable variables, the HomeFragment page and the HomeViewModel, live in protected
 * fields. The concrete subclass writes those fields through setPage and setViewModel, and the
 * getters return them. Instances come from the static inflate overloads, which inflate
 * R.layout.fragment_home, or from bind on a view of that layout. Overloads without a component
 * argument use DataBindingUtil.getDefaultComponent().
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ahzy.base.widget.QMUIRadiusImageView;
import com.anythink.nativead.api.ATNativeAdView;
import com.bravilin.sweetlovestory.R;
import com.bravilin.sweetlovestory.module.home.HomeFragment;
import com.bravilin.sweetlovestory.module.home.HomeViewModel;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final ATNativeAdView adContainer;

  @NonNull
  public final FrameLayout appPageStateContainer;

  @NonNull
  public final QMUIRadiusImageView boyAvtor;

  @NonNull
  public final QMUIRadiusImageView girlAvtor;

  @NonNull
  public final FrameLayout homeFragmentContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayoutView;

  @NonNull
  public final RecyclerView tabRecyclerView;

  /**
   * Null until setPage is called on the subclass, so callers of getPage must handle null.
   */
  @Bindable
  protected HomeFragment mPage;

  @Bindable
  protected HomeViewModel mViewModel;

  /**
   * Several arguments share a type: the two FrameLayouts, the two avatar image views and the two
   * RecyclerViews. Passing any pair in the wrong order compiles but binds each field to the other
   * view.
   */
  public FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ATNativeAdView adContainer, FrameLayout appPageStateContainer, QMUIRadiusImageView boyAvtor,
      QMUIRadiusImageView girlAvtor, FrameLayout homeFragmentContainer, RecyclerView recyclerView,
      SwipeRefreshLayout refreshLayoutView, RecyclerView tabRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.appPageStateContainer = appPageStateContainer;
    this.boyAvtor = boyAvtor;
    this.girlAvtor = girlAvtor;
    this.homeFragmentContainer = homeFragmentContainer;
    this.recyclerView = recyclerView;
    this.refreshLayoutView = refreshLayoutView;
    this.tabRecyclerView = tabRecyclerView;
  }

  /**
   * Abstract, so the subclass decides how storing the page schedules any refresh of views that use
   * it.
   */
  public abstract void setPage(@Nullable HomeFragment page);

  @Nullable
  public HomeFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same as the four-argument form but with the default component, which is null unless one has
    // been registered with DataBindingUtil.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The root is attached to parent only when attachToParent is true; parent may be null, in
    // which case no layout params are taken from it.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the returned root must be added to a view tree
    // by the caller.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Succeeds only for a view whose layout is fragment_home, because the binding class is chosen
    // from that layout id.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
