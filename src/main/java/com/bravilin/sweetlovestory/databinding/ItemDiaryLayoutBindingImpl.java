/*
 * Fills one diary row from a DiaryEntity and wires the row's click. Each setter records its own
 * dirty bit and requests a rebind. executeBindings snapshots and clears the bits under the lock.
 * It rebinds the click when the listener bit or the full-rebind bit is set, and the mood image and
 * three texts when the entity bit or the full-rebind bit is set. No local fields are observed, so
 * edits inside an entity that is already set show only after setViewModel or invalidateAll is
 * called again.
 */
package com.bravilin.sweetlovestory.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bravilin.sweetlovestory.BR;
import com.bravilin.sweetlovestory.R;

import adapter.ViewBindingAdapters;
import app.entity.DiaryEntity;

/**
 * Concrete binding for the diary row. Slots: 0 root (click: onItemClickListener), 1 mood image,
 * 2 title, 3 date, 4 content.
 */
public class ItemDiaryLayoutBindingImpl extends ItemDiaryLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * The moods in AddDiaryViewModel.emjoList order: emote n is the picture of the item with id n + 1.
     */
    private static final int[] MOODS = {
        R.drawable.my_tag_one, R.drawable.my_tag_two, R.drawable.my_tag_three, R.drawable.my_tag_four,
        R.drawable.my_tag_five, R.drawable.my_tag_six, R.drawable.my_tag_seven, R.drawable.my_tag_eight
    };

    @NonNull
    private final View mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;

    /**
     * 0x1 onItemClickListener, 0x2 viewModel, 0x4 full rebind.
     */
    private long mDirtyFlags = -1;

    public ItemDiaryLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root and its four bound children, in the order the fields below take
        // them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemDiaryLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning replaces any pending bits; 0x4 alone passes both masks in
                // executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any other id returns false; both known ids fall through to return true.
        if (BR.onItemClickListener == variableId) {
            setOnItemClickListener((View.OnClickListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((DiaryEntity) variable);
        }
        else {
            return false;
        }
        return true;
    }

    @Override
    public void setOnItemClickListener(@Nullable View.OnClickListener OnItemClickListener) {
        this.mOnItemClickListener = OnItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onItemClickListener);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable DiaryEntity ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        // requestRebind schedules executeBindings instead of running it here, so several setters
        // called in a row share one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x5 is the listener bit plus the full-rebind bit.
        if ((dirtyFlags & 0x5L) != 0) {
            // A null listener leaves a click set by the list adapter in place.
            ViewBindingAdapters.bindClick(this.mboundView0, mOnItemClickListener);
        }
        // 0x6 is the entity bit plus the full-rebind bit, so a new listener on its own leaves the
        // texts and image as they are.
        if ((dirtyFlags & 0x6L) != 0) {
            DiaryEntity viewModel = mViewModel;
            // A null entity gives -1, which fails the range check below. Example: emote 2 picks
            // MOODS[2], the third drawable.
            int emote = viewModel != null ? viewModel.emote : -1;
            // An emote outside the eight moods shows no picture.
            this.mboundView1.setImageResource(emote >= 0 && emote < MOODS.length ? MOODS[emote] : 0);
            // With a null entity all three texts are set to null, which clears them.
            TextViewBindingAdapter.setText(this.mboundView2, viewModel != null ? viewModel.title : null);
            TextViewBindingAdapter.setText(this.mboundView3, viewModel != null ? viewModel.date : null);
            TextViewBindingAdapter.setText(this.mboundView4, viewModel != null ? viewModel.content : null);
        }
    }
}
