/*
 * Gives typed access to the fragment_diary layout: an ATNativeAdView, two FrameLayouts, a
 * RecyclerView and a SwipeRefreshLayout. It also holds two bindable variables, a DiaryViewModel
 * and the DiaryFragment page. Instances come from inflate, which builds the tree, or bind, which
 * wraps an already inflated root; both use the fragment_diary layout id. Overloads without a
 * component pass DataBindingUtil's default one. Subclasses implement the setters, and the getters
 * return the protected fields unchanged.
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

import com.anythink.nativead.api.ATNativeAdView;
import com.bravilin.sweetlovestory.R;
import com.bravilin.sweetlovestory.module.diary.DiaryFragment;
import com.bravilin.sweetlovestory.module.diary.DiaryViewModel;

public abstract class FragmentDiaryBinding extends ViewDataBinding {
  @NonNull
  public final ATNativeAdView adContainer;

  @NonNull
  public final FrameLayout appPageStateContainer;

  @NonNull
  public final FrameLayout container;

  /**
   * The binding configures nothing on this list; the caller must set an adapter and a layout
   * manager before rows appear.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayoutView;

  /**
   * Starts null and stays so until assigned outside this class.
   */
  @Bindable
  protected DiaryViewModel mViewModel;

  @Bindable
  protected DiaryFragment mPage;

  /**
   * The two FrameLayout parameters share a type, so the subclass must pass them in the declared
   * order or the fields swap.
   */
  public FragmentDiaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ATNativeAdView adContainer, FrameLayout appPageStateContainer, FrameLayout container,
      RecyclerView recyclerView, SwipeRefreshLayout refreshLayoutView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.appPageStateContainer = appPageStateContainer;
    this.container = container;
    this.recyclerView = recyclerView;
    this.refreshLayoutView = refreshLayoutView;
  }

  public abstract void setViewModel(@Nullable DiaryViewModel viewModel);

  @Nullable
  public DiaryViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setPage(@Nullable DiaryFragment page);

  @Nullable
  public DiaryFragment getPage() {
    return mPage;
  }

  @NonNull
  public static FragmentDiaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller adds the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root receives the tree when attachToRoot is true; otherwise it only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDiaryBinding>inflateInternal(inflater, R.layout.fragment_diary, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentDiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDiaryBinding>inflateInternal(inflater, R.layout.fragment_diary, null, false, component);
  }

  @NonNull
  public static FragmentDiaryBinding bind(@NonNull View view) {
    // view must be the root of a fragment_diary inflation, because the result is cast to this
    // binding type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDiaryBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDiaryBinding)bind(component, view, R.layout.fragment_diary);
  }
}
