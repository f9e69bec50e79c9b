/*
 * Builds the concrete binding for the auditing item layout. It finds five child views and the
 * ConstraintLayout root through one mapBindings pass, then passes the child views to the base
 * class in its field order. It tags the root and starts dirty. Dirty state sits in mDirtyFlags
 * under the object lock: invalidateAll sets it, hasPendingBindings reads it and executeBindings
 * takes and clears it. No variables or observable fields are involved.
 */
package com.evdabex.apply.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.evdabex.apply.R;

import android.databinding.DataBindingComponent;

public class ItemLeavewordAuditingBindingImpl extends ItemLeavewordAuditingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 5 hold the views with ids. Slot 0 is the root, which is why the array size
        // below is 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_head, 1);
        sViewsWithIds.put(R.id.tv_username, 2);
        sViewsWithIds.put(R.id.tv_date, 3);
        sViewsWithIds.put(R.id.tv_offline, 4);
        sViewsWithIds.put(R.id.tv_desc, 5);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mRootView;

    public ItemLeavewordAuditingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemLeavewordAuditingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts slots into the base parameter order imgHead, tvDate, tvDesc, tvOffline,
        // tvUsername. For example, slot 3 (tv_date) goes second and slot 2 (tv_username) goes
        // last.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mRootView = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mRootView.setTag(null);
        setRootTag(root);
        // By this point the field initializer has set mDirtyFlags to all ones, and this call
        // replaces it with 1. Either way, hasPendingBindings stays true until executeBindings
        // runs.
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
        // Reads and zeroes the flags in one locked step. An invalidateAll from another thread is
        // then either taken by this pass or left pending for the next. No view values are written
        // here.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
