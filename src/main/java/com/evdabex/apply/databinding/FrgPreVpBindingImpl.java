/*
 * Wires a layout whose root is a LinearLayout holding a CustomSwipeRefreshLayout and a
 * RecyclerView into the base binding's view fields. It declares no variables or observed fields,
 * so the dirty-flag cycle only records that a rebind was requested and updates no views. The
 * public constructor maps the view tree into a three-slot array. The private constructor hands
 * those slots to the superclass, then requests the first rebind.
 */
package com.evdabex.apply.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.evdabex.apply.R;
import com.evdabex.apply.view.CustomSwipeRefreshLayout;

import android.databinding.DataBindingComponent;

public class FrgPreVpBindingImpl extends FrgPreVpBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to the array slot that mapBindings fills. Slot 0 is reserved for the root, so
     * for example R.id.rcy_pre lands in bindings[2], which is later cast to RecyclerView.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe_layout, 1);
        sViewsWithIds.put(R.id.rcy_pre, 2);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public FrgPreVpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FrgPreVpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero observed local fields. The superclass takes the RecyclerView before the
        // swipe layout, so slots 2 and 1 are passed in that order.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[2]
            , (CustomSwipeRefreshLayout) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the single full-rebind bit 0x1 under the lock, replacing any earlier value, then asks
     * for executeBindings to be scheduled.
     */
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
        return false;
    }

    /**
     * Takes and clears the flags under the lock so a concurrent invalidateAll is not lost. With no
     * bound expressions, nothing else is updated.
     */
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
