/*
 * Builds the fragment_home_book binding, and its root LinearLayout doubles as the container field.
 * A single walk of the view tree fills three slots, which feed the parent constructor. The
 * instance lock guards a dirty-flag long: invalidateAll sets 0x1 and requests a rebind,
 * hasPendingBindings checks it, and executeBindings resets it. With no variables bound, a bind
 * pass leaves every view as it was.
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

public class FragmentHomeBookBindingImpl extends FragmentHomeBookBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.refresh_layout, 1);
        viewsWithIds.put(R.id.rcy_book, 2);
    }

    /**
     * All bits set at creation make the binding count as pending until the first bind pass.
     */
    private long dirtyFlags = -1;

    public FragmentHomeBookBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds));
    }
    
    private FragmentHomeBookBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0], (RecyclerView) bindings[2], (CustomSwipeRefreshLayout) bindings[1]
                );
        // Clears the layout tag mapBindings consumed, then setRootTag attaches this binding to the
        // root view.
        this.container.setTag(null);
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
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never causes a rebind.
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
        // Reading and zeroing in one locked block keeps a concurrent invalidateAll from being
        // wiped out.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // batch finished
    }

}
