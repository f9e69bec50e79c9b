/*
 * Builds the fragment_home_column binding, whose root is the swipe-refresh layout and whose single
 * id'd view is the recycler. Both come from one two-slot walk of the view tree. A lock-guarded
 * dirty-flag long marks pending work: invalidateAll sets 0x1 and requests a rebind, and
 * executeBindings clears it. No variables exist, so a bind pass changes nothing on screen.
 */
package com.evdabex.apply.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;

import com.evdabex.apply.R;
import com.evdabex.apply.view.CustomSwipeRefreshLayout;

import android.databinding.DataBindingComponent;

public class FragmentHomeColumnBindingImpl extends FragmentHomeColumnBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.rcy_column, 1);
    }

    private long dirtyFlags = -1;

    public FragmentHomeColumnBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includedLayouts, viewsWithIds));
    }
    
    private FragmentHomeColumnBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, becomes swipeRefreshLayout, and slot 1 becomes columnRecycler.
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[1], (CustomSwipeRefreshLayout) bindings[0]
                );
        // Drops the layout tag from the root before setRootTag stores this binding there.
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);

        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the initial all-ones value, reports a pending bind.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }
    
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and reset atomically under the lock, so a later invalidateAll
        // schedules a new pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // batch finished
    }

}
