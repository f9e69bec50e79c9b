/*
 * Binds the book listen layout: it finds the root ConstraintLayout, the included item title layout
 * and the RecyclerView by id, and delegates all rebinding to the item title binding. A change the
 * title binding reports sets bit 0x1, and invalidateAll sets 0x2. executeBindings clears both bits
 * under the lock and then runs the title binding's pending work.
 */
package com.evdabex.apply.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.evdabex.apply.R;

import android.databinding.DataBindingComponent;
import android.arch.lifecycle.LifecycleOwner;

public class ActivityBookListenBindingImpl extends ActivityBookListenBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 is the root, 1 is the item_activity_title layout included under the root,
        // and 2 is the view with id recycler_view.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
                new String[] {"item_activity_title"},
                new int[] {1},
                new int[] {R.layout.item_activity_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 2);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public ActivityBookListenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityBookListenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field; id 0 is the item title binding, which onFieldChange passes to
        // onChangeBar.
        super(bindingComponent, root, 1
                , (com.evdabex.apply.databinding.ItemActivityTitleBinding) bindings[1]
                , (android.support.v7.widget.RecyclerView) bindings[2]
                );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        // The root's marker tag is cleared and replaced by this binding through setRootTag, before
        // the first full invalidation.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        itemTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (itemTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so its LiveData observation follows this
        // screen's lifecycle.
        itemTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBar((com.evdabex.apply.databinding.ItemActivityTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBar(com.evdabex.apply.databinding.ItemActivityTitleBinding Bar, int fieldId) {
        // Only field id 0 counts: it sets bit 0x1 and returns true, so flags of 0x2 become 0x3.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags together keeps a change made mid-pass for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(itemTitle);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Bar
        flag 1 (0x2L): null
    flag mapping end*/
}
