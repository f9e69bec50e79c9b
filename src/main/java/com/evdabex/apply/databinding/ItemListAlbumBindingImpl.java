/*
 * Builds the concrete album-item binding. mapBindings fills a ten-slot array with the LinearLayout
 * root and nine views found by id. The constructor casts these into the base order, tags the root
 * and marks the binding dirty. mDirtyFlags, guarded by the object lock, is the shared state
 * between invalidateAll, hasPendingBindings and executeBindings. No variables or observable fields
 * are handled.
 */
package com.evdabex.apply.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.evdabex.apply.R;

import android.databinding.DataBindingComponent;

public class ItemListAlbumBindingImpl extends ItemListAlbumBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 9 follow the order of these puts. Note that R.id.progressring fills slot 8,
        // which becomes the progressRing field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_checkbox, 1);
        sViewsWithIds.put(R.id.ivAlbumBg, 2);
        sViewsWithIds.put(R.id.tvAlbumTitle, 3);
        sViewsWithIds.put(R.id.tvAlbumEpisodes, 4);
        sViewsWithIds.put(R.id.tvAlbumPlatform, 5);
        sViewsWithIds.put(R.id.tvAlbumClassify, 6);
        sViewsWithIds.put(R.id.llProScore, 7);
        sViewsWithIds.put(R.id.progressring, 8);
        sViewsWithIds.put(R.id.tvAlbumScore, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mRootView;

    public ItemListAlbumBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 10 covers root slot 0 plus nine id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemListAlbumBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts slots to the base order. For example, slot 2 (ivAlbumBg) goes first, slot 8 is
        // cast to ProgressRing for the third argument, and slot 1 (tv_checkbox) goes last.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (com.evdabex.apply.view.ProgressRing) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mRootView = (android.widget.LinearLayout) bindings[0];
        this.mRootView.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so the all-ones start value is replaced by 1. Either
        // way, a rebind is pending until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Takes the same lock as the writers, so a flag set on another thread is seen here.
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and zeroes the flags in one locked step, so an invalidateAll that races with
            // this pass is not lost. No view values are written.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
