/*
 * Creates the concrete binding for the item_level layout. A single mapBindings pass fills an
 * eight-slot array: the LinearLayout root in slot 0, then seven id'd views. These are cast and
 * handed to the base class, after which the root is tagged and the binding marked dirty. The dirty
 * state in mDirtyFlags is guarded by the object lock. invalidateAll sets it, hasPendingBindings
 * tests it and executeBindings clears it, and nothing else is bound.
 */
package com.evdabex.apply.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.evdabex.apply.R;

import android.databinding.DataBindingComponent;

public class ItemLevelBindingImpl extends ItemLevelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers follow the order of the puts, not the base field order. ll_activity_date
        // takes slot 1 and tv_score takes slot 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_activity_date, 1);
        sViewsWithIds.put(R.id.tv_year, 2);
        sViewsWithIds.put(R.id.tv_date, 3);
        sViewsWithIds.put(R.id.ll_activity_event, 4);
        sViewsWithIds.put(R.id.tv_time, 5);
        sViewsWithIds.put(R.id.tv_event, 6);
        sViewsWithIds.put(R.id.tv_score, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mRootView;

    public ItemLevelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is one root slot plus the seven ids above. sIncludes is null because there are no
        // included layouts to resolve.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemLevelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reorders the slots for the base constructor. For example, slot 4 (ll_activity_event) is
        // the second argument, and slot 2 (tv_year) is the last, matching the tvYear parameter.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.mRootView = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag, then setRootTag stores this binding on the root so the binding
        // can be found from the view.
        this.mRootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Asks the library to schedule executeBindings. Because mDirtyFlags is already nonzero,
        // that pass will find work pending.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
