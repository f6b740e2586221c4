/*
 * Gives typed access to the fragment_calendar layout: an ATNativeAdView, a CalendarView, a
 * RecyclerView and two TextViews. It also holds the bindable CalendarViewModel and
 * CalendarFragment variables. Callers obtain an instance through inflate, which builds the tree,
 * or through bind, which wraps an existing one. Either way the same layout id is used, and the
 * component defaults to DataBindingUtil's default when none is given. The two setters are
 * abstract, and the getters hand back the protected fields.
 */
package com.bravilin.sweetlovestory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.anythink.nativead.api.ATNativeAdView;
import com.haibin.calendarview.CalendarView;
import com.bravilin.sweetlovestory.R;
import com.bravilin.sweetlovestory.module.home.calendar.CalendarFragment;
import com.bravilin.sweetlovestory.module.home.calendar.CalendarViewModel;

public abstract class FragmentCalendarBinding extends ViewDataBinding {
  @NonNull
  public final ATNativeAdView adContainer;

  @NonNull
  public final CalendarView calendarView;

  /**
   * No adapter or layout manager is attached to this list by the binding, so the caller must set
   * both before items display.
   */
  @NonNull
  public final RecyclerView rvCalendar;

  @NonNull
  public final TextView monthDayTv;

  @NonNull
  public final TextView yearTv;

  /**
   * Both variables start null; nothing in this class assigns them.
   */
  @Bindable
  protected CalendarViewModel mViewModel;

  @Bindable
  protected CalendarFragment mPage;

  /**
   * The field count and the five views come from the subclass, which must pass the views in this
   * parameter order.
   */
  public FragmentCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ATNativeAdView adContainer, CalendarView calendarView, RecyclerView rvCalendar,
      TextView monthDayTv, TextView yearTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.calendarView = calendarView;
    this.rvCalendar = rvCalendar;
    this.monthDayTv = monthDayTv;
    this.yearTv = yearTv;
  }

  public abstract void setViewModel(@Nullable CalendarViewModel viewModel);

  @Nullable
  public CalendarViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setPage(@Nullable CalendarFragment page);

  @Nullable
  public CalendarFragment getPage() {
    return mPage;
  }

  @NonNull
  public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToRoot false, leaving the caller to attach the
    // returned view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether root gains the tree as a child or only provides layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCalendarBinding>inflateInternal(inflater, R.layout.fragment_calendar, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCalendarBinding>inflateInternal(inflater, R.layout.fragment_calendar, null, false, component);
  }

  @NonNull
  public static FragmentCalendarBinding bind(@NonNull View view) {
    // Expects the root view of a fragment_calendar inflation, because the result is cast to this
    // binding type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCalendarBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCalendarBinding)bind(component, view, R.layout.fragment_calendar);
  }
}
