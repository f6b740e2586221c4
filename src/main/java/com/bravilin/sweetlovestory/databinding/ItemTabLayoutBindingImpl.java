/*
 * Binds a tab item from an IsTabNameBean. The bean's name sets the label text, and its observable
 * selected flag sets both the background and text colours. Changes arrive through setViewModel or
 * through a listener registered on the bean's ObservableBoolean, and each sets a bit in a dirty
 * mask and requests a rebind. executeBindings then clears the mask and re-registers the listener
 * on the current flag object. It recomputes the colours on any change, but updates the text only
 * when the bean itself changed or on a full rebind.
 */
package com.bravilin.sweetlovestory.databinding;

import com.bravilin.sweetlovestory.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import adapters.ViewBindingAdapters;

public class ItemTabLayoutBindingImpl extends ItemTabLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;

  @NonNull
  private final android.widget.FrameLayout mboundView0;

  @NonNull
  private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout mboundView1;

  @NonNull
  private final android.widget.TextView mboundView2;

  /**
   * Bits: 0x1 flag changed, 0x2 bean replaced, 0x4 full rebind. The field starts with every bit
   * set until the constructor's invalidateAll call.
   */
  private long mDirtyFlags = -1L;

  public ItemTabLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings returns 3 slots: the root, the rounded container and the label.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemTabLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // A local field count of 1 reserves slot 0 for the watched ObservableBoolean.
    super(bindingComponent, root, 1
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x4 alone runs every block, because the checks in executeBindings test 0x7 and 0x6.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Returns false for an unknown id. A value of the wrong type throws ClassCastException.
    if (BR.viewModel == variableId) {
      setViewModel((com.bravilin.sweetlovestory.data.bean.IsTabNameBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.bravilin.sweetlovestory.data.bean.IsTabNameBean ViewModel) {
    this.mViewModel = ViewModel;
    synchronized (this) {
      // Bit 0x2 reruns both the colours and the text. The new bean's flag is registered during
      // that same pass.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the only registered observable. Any other slot returns false and triggers no
    // rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelIsSelect((androidx.databinding.ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelIsSelect(androidx.databinding.ObservableBoolean ViewModelIsSelect, int fieldId) {
    // Only a change reported as BR._all sets bit 0x1. Returning true makes the base class schedule
    // a rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // The mask is copied and cleared under the lock, so changes that arrive mid-pass set bits for
    // the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int viewModelBackInt = 0;
    com.bravilin.sweetlovestory.data.bean.IsTabNameBean viewModel = mViewModel;
    java.lang.String viewModelName = null;
    boolean viewModelIsSelectGet = false;
    androidx.databinding.ObservableBoolean viewModelIsSelect = null;
    int viewModelTextColor = 0;

    if ((dirtyFlags & 0x7L) != 0) {

        if (viewModel != null) {
          // read viewModel.isSelect
          viewModelIsSelect = viewModel.isSelect();
        }
        // Points slot 0 at the current flag and replaces any listener on a previous bean's flag.
        // With a null flag the slot is left unwatched, so toggles on an old bean no longer rebind
        // this item.
        updateRegistration(0, viewModelIsSelect);

        if (viewModelIsSelect != null) {
          // read viewModel.isSelect.get()
          viewModelIsSelectGet = viewModelIsSelect.get();
        }
        if((dirtyFlags & 0x7L) != 0) {
          if(viewModelIsSelectGet) {
                dirtyFlags |= 0x10L;
                dirtyFlags |= 0x40L;
          }
          else {
                dirtyFlags |= 0x8L;
                dirtyFlags |= 0x20L;
          }
        }
        // read Color.parseColor(viewModel.isSelect.get() ? "#FF8686" : "#1AFF8686")
        viewModelBackInt = android.graphics.Color.parseColor(((viewModelIsSelectGet) ? ("#FF8686") : ("#1AFF8686")));
        // read Color.parseColor(viewModel.isSelect.get() ? "#FFFFFF" : "#FFFF8686")
        viewModelTextColor = android.graphics.Color.parseColor(((viewModelIsSelectGet) ? ("#FFFFFF") : ("#FFFF8686")));

        // The name is read only when the bean was replaced or on a full rebind. A flag toggle
        // alone (mask 0x1) leaves the text untouched.
        if ((dirtyFlags & 0x6L) != 0) {
          if(viewModel != null) {
            // read viewModel.name
            viewModelName = viewModel.getName();
          }
        }
    }
    // Example: with the flag true, the background is #FF8686 and the text is white. With it false,
    // the background is the same RGB at alpha 1A and the text is opaque FF8686. With a null bean,
    // the flag reads false and the unselected colours apply.
    if ((dirtyFlags & 0x7L) != 0) {

        ViewBindingAdapters.setRoundBackgroundColor(this.mboundView1, viewModelBackInt);
        this.mboundView2.setTextColor(viewModelTextColor);
    }
    if ((dirtyFlags & 0x6L) != 0) {

        // With a null bean, viewModelName stays null, and that null is passed to setText.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelName);
    }
  }
}
