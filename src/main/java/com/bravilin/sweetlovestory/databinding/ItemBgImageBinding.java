/*
 * Holds the DiaryBgBean that a background-choice item binds. The getter returns the stored field.
 * The abstract setter is implemented by ItemBgImageBindingImpl, which also sets a dirty bit and
 * requests a rebind.
 */
package com.bravilin.sweetlovestory.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bravilin.sweetlovestory.data.bean.DiaryBgBean;

/**
 * Binding for item_bg_image, one background of the diary's background choice.
 */
public abstract class ItemBgImageBinding extends ViewDataBinding {
  @Bindable
  protected DiaryBgBean mBgItem;

  public ItemBgImageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setBgItem(@Nullable DiaryBgBean bgItem);

  @Nullable
  public DiaryBgBean getBgItem() {
    return mBgItem;
  }
}
