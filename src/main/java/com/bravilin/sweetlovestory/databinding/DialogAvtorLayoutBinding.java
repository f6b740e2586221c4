/*
 * Holds the four views a concrete binding finds in the inflated layout, so callers reach them as
 * fields instead of looking them up by id.
 */
package com.bravilin.sweetlovestory.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for the dialog_avtor_layout layout (the avatar choice): cancel, confirm, the gallery
 * choice and the avatar list.
 */
public abstract class DialogAvtorLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView ivCancel;

  @NonNull
  public final TextView ivConfirm;

  @NonNull
  public final TextView ivSelectAvtor;

  @NonNull
  public final RecyclerView rvSkinAvtor;

  /**
   * The views arrive already found by the Impl's view map; _localFieldCount is the number of
   * observed fields the subclass tracks.
   */
  public DialogAvtorLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ivCancel, TextView ivConfirm, TextView ivSelectAvtor, RecyclerView rvSkinAvtor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCancel = ivCancel;
    this.ivConfirm = ivConfirm;
    this.ivSelectAvtor = ivSelectAvtor;
    this.rvSkinAvtor = rvSkinAvtor;
  }
}
