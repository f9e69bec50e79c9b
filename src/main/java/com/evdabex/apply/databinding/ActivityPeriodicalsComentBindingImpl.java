/*
 * Concrete binding for the periodical-comment layout. A static table assigns the refresh layout,
 * RecyclerView, message layout and image view to slots 2–5, and the included title layout gets
 * slot 1. mapBindings fills a six-entry array, and the private constructor passes typed views to
 * the superclass. Only the title binding is observed: its change marks bit 0x1, and invalidation,
 * pending checks, lifecycle owner and executeBindings also act on it. All dirtyFlags reads and
 * writes happen under synchronized(this).
 */
package com.evdabex.apply.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.evdabex.apply.R;
import com.evdabex.apply.view.CustomSwipeRefreshLayout;

import android.databinding.DataBindingComponent;
import android.arch.lifecycle.LifecycleOwner;

public class ActivityPeriodicalsComentBindingImpl extends ActivityPeriodicalsComentBinding  {

    /**
     * Slot 1 is the binding for the item_activity_title include under the root at index 0.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Resource id to slot map consulted by mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    // bit 0x1: included title bar changed, bit 0x2: everything invalidated
    private long dirtyFlags = -1;
    static {
        // Six slots: root 0, include 1, refresh_layout 2, recycler_view 3, rl_message 4, iv_pu_me
        // 5. The count must match the 6 passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0
            , new String[] {"item_activity_title"}
            , new int[] {1}
            , new int[] {R.layout.item_activity_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh_layout, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
        sViewsWithIds.put(R.id.rl_message, 4);
        sViewsWithIds.put(R.id.iv_pu_me, 5);
    }

    public ActivityPeriodicalsComentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityPeriodicalsComentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass order is title, image, recycler, refresh, message. So the slots passed
        // are 1, 5, 3, 2, 4, not ascending.
        super(bindingComponent, root, 1
            , (ItemActivityTitleBinding) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.support.v7.widget.RecyclerView) bindings[3]
            , (CustomSwipeRefreshLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        // Clears the root's binding marker tag. setRootTag then associates the root view with this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Requests the initial full bind by setting bit 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 outright, discarding the initial -1 and any pending 0x1.
                dirtyFlags = 0x2L;
        }
        // The title binding holds its own dirty state, so it is invalidated explicitly.
        titleBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True if this binding has any dirty bit or the child still has pending work. For
            // example, after construction it is true until executeBindings runs.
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
        // Passes the lifecycle owner on to the included title binding.
        titleBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the title binding. Other ids return false, so nothing is rebound.
        switch (localFieldId) {
            case 0 :
                return onChangeBar((ItemActivityTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBar(ItemActivityTitleBinding Bar, int fieldId) {
        switch (fieldId) {
            // Field id 0 ORs in bit 0x1 and returns true to trigger a rebind. Any other id returns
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
        // Takes and clears the flags under the lock, so changes that arrive during binding are
        // kept for the next pass. Only the child's bindings are executed.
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
        // Reports true for every variableId without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

}
