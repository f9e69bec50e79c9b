/*
 * Concrete binding for the periodical-list layout. A static table assigns the RecyclerView to slot
 * 2 and the gray view to slot 3, and the included title layout gets slot 1. mapBindings fills a
 * four-entry array that the private constructor passes to the superclass. The title binding is the
 * one observed field: its change sets bit 0x1, and invalidation, pending checks, lifecycle owner
 * and binding execution also act on it. All dirtyFlags access is done under synchronized(this).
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

public class ActivityPeriodicalListBindingImpl extends ActivityPeriodicalListBinding  {

    /**
     * Marks slot 1 as the binding for the included item_activity_title layout, under the root at
     * index 0.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Resource id to slot map used by mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    // bit 0x1: included title bar changed, bit 0x2: everything invalidated
    private long dirtyFlags = -1;
    static {
        // Four slots: root 0, include 1, recycler_view 2, gray_layout 3. The count must match the
        // 4 passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0
            , new String[] {"item_activity_title"}
            , new int[] {1}
            , new int[] {R.layout.item_activity_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 2);
        sViewsWithIds.put(R.id.gray_layout, 3);
    }

    public ActivityPeriodicalListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityPeriodicalListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes titleBinding, grayLayout and recyclerView in that order, so slot 3
        // is passed before slot 2.
        super(bindingComponent, root, 1
            , (ItemActivityTitleBinding) bindings[1]
            , (android.view.View) bindings[3]
            , (android.support.v7.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        // Clears the root's binding marker tag. setRootTag then ties the root view to this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first full bind with bit 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the initial -1 and any 0x1 bit with just 0x2.
                dirtyFlags = 0x2L;
        }
        // The child's state is separate, so it must be invalidated too or its views stay stale.
        titleBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending while this binding has any dirty bit or the title binding reports pending
            // work.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (titleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included title binding the same lifecycle owner.
        titleBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the title binding. Other ids return false and request no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeBar((ItemActivityTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBar(ItemActivityTitleBinding Bar, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets bit 0x1 and returns true so a rebind follows. Other ids return
            // false.
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Reads and zeroes the flags under the lock, so changes during the bind are not dropped.
        // Then only the child's bindings run.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        executeBindingsOn(titleBinding);
    }
    // setter lookup
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId and keeps nothing.
        boolean variableSet = true;
        return variableSet;
    }

}
