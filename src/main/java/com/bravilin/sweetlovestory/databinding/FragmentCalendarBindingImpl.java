/*
 * Fills the calendar screen's two header text views from the view model's year and month LiveData
 * values. The constructor maps six slots and schedules a first pass. setViewModel ORs in 0x1 and
 * invalidateAll sets 0x2, and executeBindings writes both headers when either bit is present and a
 * view model exists. The page is only stored and notified, because no expression reads it.
 */
package com.bravilin.sweetlovestory.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.anythink.nativead.api.ATNativeAdView;
import com.bravilin.sweetlovestory.BR;
import com.bravilin.sweetlovestory.R;
import com.bravilin.sweetlovestory.module.home.calendar.CalendarFragment;
import com.bravilin.sweetlovestory.module.home.calendar.CalendarViewModel;
import com.haibin.calendarview.CalendarView;

/**
 * Concrete binding for fragment_calendar: month_day_tv and year_tv (slots 1, 2) start from the
 * view model's year and month; later the fragment's calendar listeners set them.
 */
public class FragmentCalendarBindingImpl extends FragmentCalendarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Id-only views: the calendar, its list and the ad view take slots 3 to 5, which must
        // match the casts below.
        sViewsWithIds.put(R.id.calendar_view, 3);
        sViewsWithIds.put(R.id.rv_calendar, 4);
        sViewsWithIds.put(R.id.ad_container, 5);
    }

    /**
     * 0x1 viewModel, 0x2 full rebind.
     */
    private long mDirtyFlags = -1;

    public FragmentCalendarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root, 1 and 2 are the headers, and 3 to 5 are the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentCalendarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: year and month are read once per pass, not registered, so
        // onFieldChange never receives their changes.
        super(bindingComponent, root, 0
            , (ATNativeAdView) bindings[5]
            , (CalendarView) bindings[3]
            , (RecyclerView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        ((View) bindings[0]).setTag(null);
        this.monthDayTv.setTag(null);
        this.yearTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full rebind overwrites any pending bits, since it rewrites every bound view
                // anyway.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true from construction until the first pass has cleared the flags.
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false and the object is ignored.
        if (BR.page == variableId) {
            setPage((CalendarFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((CalendarViewModel) variable);
        }
        else {
            return false;
        }
        return true;
    }

    @Override
    public void setPage(@Nullable CalendarFragment Page) {
        // No dirty bit is set; nothing in executeBindings reads mPage.
        this.mPage = Page;
        notifyPropertyChanged(BR.page);
    }

    @Override
    public void setViewModel(@Nullable CalendarViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        // The bit set just above makes the next pass rewrite the headers from the new view model.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Year and month hold their first values for the view model's life, so they are read, not
     * observed. The header reads like the fragment's, e.g. "2024 年 3 月".
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are taken and cleared atomically, so a bit set during the pass triggers
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Without a view model the whole write is skipped, so the headers keep whatever text they
        // already show rather than being cleared.
        if ((dirtyFlags & 0x3L) != 0 && mViewModel != null) {
            // getValue returns the current value without subscribing. A later change to year or
            // month reaches these headers only through another pass or the fragment's own
            // listeners.
            Integer year = mViewModel.getYear().getValue();
            Integer month = mViewModel.getMonth().getValue();
            this.monthDayTv.setText(year + " 年 " + month + " 月");
            // The same year value feeds both headers, so one pass leaves them consistent.
            this.yearTv.setText(String.valueOf(year));
        }
    }
}
