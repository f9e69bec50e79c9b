/*
 * Concrete binding for fragment_album_result. It only locates views, and it holds no includes,
 * variables or observed fields. mapBindings fills a three-slot array from viewIdMap, and the
 * constructor casts the slots into the parent's fields. Pending state is one flag bit in
 * mDirtyFlags, guarded by synchronizing on this binding. executeBindings only clears that bit,
 * because no view values are bound here.
 */
package com.evdabex.apply.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;

import com.evdabex.apply.R;
import com.evdabex.apply.view.CustomSwipeRefreshLayout;

import android.databinding.DataBindingComponent;

public class FragmentAlbumResultBindingImpl extends FragmentAlbumResultBinding {

    @Nullable
    private static final IncludedLayouts includedBindings;
    @Nullable
    private static final SparseIntArray viewIdMap;
    static {
        // Null because this layout includes no other layouts, so mapBindings uses only viewIdMap.
        includedBindings = null;
        viewIdMap = new SparseIntArray();
        // R.id.layout goes to slot 1 and is cast to CustomSwipeRefreshLayout. R.id.recycler goes
        // to slot 2 and becomes the RecyclerView.
        viewIdMap.put(R.id.layout, 1);
        viewIdMap.put(R.id.recycler, 2);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public FragmentAlbumResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root ConstraintLayout at 0 plus the two mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedBindings, viewIdMap));
    }
    private FragmentAlbumResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, so the base class registers no change listeners.
        super(bindingComponent, root, 0
            , (CustomSwipeRefreshLayout) bindings[1]
            , (RecyclerView) bindings[2]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Removes the layout marker tag from the root. setRootTag then stores this binding on root
        // for later lookup.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag, the full-invalidate bit.
                mDirtyFlags = 0x1L;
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
        // Only the own flag matters, since there is no included binding.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and keeps nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so every change is reported as none.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Clears the flag under the lock. With nothing to bind, this is the whole pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
