/*
 * Implements the home item binding by keeping a bit mask of changed inputs and applying only the
 * view updates those inputs affect. The setters and invalidateAll set bits and request a rebind.
 * Later, executeBindings takes and clears the mask under the object's lock. It reads the title,
 * start time, first-item flag and type from the HomeEntity and writes them to text views, a
 * visibility toggle and a date helper. The click listener goes in a separate block to the three
 * clickable views, so changing the listener leaves the text alone.
 */
package com.bravilin.sweetlovestory.databinding;

import com.bravilin.sweetlovestory.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import adapter.ViewBindingAdapters;

import app.binding.DateTextBindings;

import app.entity.HomeEntity;

public class ItemHomeLayoutBindingImpl extends ItemHomeLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;

  /**
   * These views have no public field. They are held here so executeBindings can update them, and
   * each one's index in the bindings array matches its name suffix.
   */
  @NonNull
  private final com.bravilin.sweetlovestory.util.LeftSlideView mboundView0;

  @NonNull
  private final android.view.View mboundView2;

  @NonNull
  private final android.widget.TextView mboundView3;

  @NonNull
  private final android.widget.TextView mboundView4;

  @NonNull
  private final android.widget.TextView mboundView5;

  @NonNull
  private final android.widget.TextView mboundView6;

  /**
   * Bits: 0x1 listener, 0x2 view model, 0x4 full rebind. The field starts with every bit set, and
   * the constructor's invalidateAll call replaces that value with 0x4.
   */
  private long mDirtyFlags = -1L;

  public ItemHomeLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the inflated tree and returns 9 slots, one per bound view. The private
    // constructor unpacks them by index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ItemHomeLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // The local field count is 0 because nothing observable is watched. Slots 8, 1 and 7 are the
    // delete, item and top views.
    super(bindingComponent, root, 0
        , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[8]
        , (android.widget.FrameLayout) bindings[1]
        , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[7]
        );
    // Clears the tags used to locate each view once that view has been captured. setRootTag then
    // links the root to this binding.
    this.deleteItem.setTag(null);
    this.itemHome.setTag(null);
    this.mboundView0 = (com.bravilin.sweetlovestory.util.LeftSlideView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.view.View) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (android.widget.TextView) bindings[6];
    this.mboundView6.setTag(null);
    this.topItem.setTag(null);
    setRootTag(root);
    // Marks a full rebind so the first pass fills every view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns instead of ORing, because bit 0x4 alone makes both blocks in executeBindings
        // run.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit counts as pending, including one a setter has set before the scheduled pass
      // runs.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Returns false for an unknown id, so a caller that sets variables generically can tell this
    // layout lacks that variable. A value of the wrong type throws ClassCastException at the cast.
    if (BR.onItemClickListener == variableId) {
      setOnItemClickListener((android.view.View.OnClickListener) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((HomeEntity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setOnItemClickListener(@Nullable android.view.View.OnClickListener OnItemClickListener) {
    this.mOnItemClickListener = OnItemClickListener;
    synchronized (this) {
      // Bit 0x1 reruns only the listener block in executeBindings, not the text updates.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.onItemClickListener);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable HomeEntity ViewModel) {
    this.mViewModel = ViewModel;
    synchronized (this) {
      // Bit 0x2 reruns the view model block. The listener block is skipped unless 0x1 or 0x4 is
      // also set.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false, because no observable object is registered.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // The mask is copied and cleared under the lock, so a setter called during the pass sets bits
    // for the next pass and is not lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelStartTime = null;
    android.view.View.OnClickListener onItemClickListener = mOnItemClickListener;
    java.lang.String viewModelTitle = null;
    java.lang.String viewModelTypeLabel = null;
    boolean viewModelIsFirst = false;
    HomeEntity viewModel = mViewModel;
    java.lang.Integer viewModelType = null;
    boolean viewModelTypeIsOne = false;

    // 0x1: click listener changed, 0x2: view model changed, 0x4: full rebind
    if ((dirtyFlags & 0x6L) != 0) {

        // With a null view model the text views get null, setVisible gets false, and the type
        // counts as not 1 because safeUnbox turns a null Integer into 0.
        if (viewModel != null) {
          // read viewModel.title
          viewModelTitle = viewModel.title;
          // read viewModel.startTime
          viewModelStartTime = viewModel.startTime;
          // read viewModel.isFirst
          viewModelIsFirst = viewModel.isFirst;
          // read viewModel.type
          viewModelType = viewModel.getType();
        }

        // read safeUnbox(viewModel.type) == 1
        viewModelTypeIsOne = androidx.databinding.ViewDataBinding.safeUnbox(viewModelType) == 1;
        if(viewModelTypeIsOne) {
              dirtyFlags |= 0x10L;
        }
        else {
              dirtyFlags |= 0x8L;
        }
        // type 1 labels the date as a start date, any other type as a target date
        viewModelTypeLabel = viewModelTypeIsOne ? "\u8d77\u59cb\u65e5:" : "\u76ee\u6807\u65e5:";
    }

    // Example: after only setOnItemClickListener the mask is 0x1. This block runs, and both 0x6
    // blocks are skipped.
    if ((dirtyFlags & 0x5L) != 0) {

        ViewBindingAdapters.bindClick(this.deleteItem, onItemClickListener);
        ViewBindingAdapters.bindClick(this.itemHome, onItemClickListener);
        ViewBindingAdapters.bindClick(this.topItem, onItemClickListener);
    }
    if ((dirtyFlags & 0x6L) != 0) {

          // With no view model, viewModelIsFirst stays false, so setVisible receives false.
          ViewBindingAdapters.setVisible(this.mboundView2, viewModelIsFirst);
          androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelTitle);
          androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelTypeLabel);
          androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelStartTime);
          // Receives the boxed type, which is null when there is no view model. The label above
          // differs: it compares the unboxed value, which treats null as 0.
          DateTextBindings.bindDateText(this.mboundView6, viewModelStartTime, viewModelType);
    }
  }
}
