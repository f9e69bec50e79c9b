/*
 * Concrete binding for the video fragment layout. The constructor maps the view tree into four
 * slots (root LinearLayout 0, included empty-state binding 1, tabs 2, pager 3), passes the last
 * three to the superclass with one observed local field, and then invalidates. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each also forward to the included
 * binding, which keeps the two in step.
 */
package com.evdabex.apply.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.evdabex.apply.R;

import android.databinding.DataBindingComponent;

/**
 * Binds fragment_home_videos; it has no variables, so a pass only clears the dirty flags.
 */
public class FragmentHomeVideosBindingImpl extends FragmentHomeVideosBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The include sits directly under the root (slot 0).
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Slot 1 of the bindings array receives the binding of layout_empty_state_page.
        sIncludes.setIncludes(0, new String[] {"layout_empty_state_page"}, new int[] {1}, new int[] {R.layout.layout_empty_state_page});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabs, 2);
        sViewsWithIds.put(R.id.view_pager, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentHomeVideosBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentHomeVideosBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 1 because the one observed local field is the included binding, local
        // field 0.
        super(bindingComponent, root, 1
            , (com.evdabex.apply.databinding.LayoutEmptyStatePageBinding) bindings[1]
            , (android.support.design.widget.TabLayout) bindings[2]
            , (android.support.v4.view.ViewPager) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks the initial full bind, while bit 0x1 is the one onFieldChange sets
                // when the included binding changes.
                mDirtyFlags = 0x2L;
        }
        // Also invalidates the included page, so both rebind on the next pass.
        includeEmptyState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in the included page counts as pending here too, even when this
        // binding's own flags are clear.
        if (includeEmptyState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included page the same lifecycle owner as this binding.
        includeEmptyState.setLifecycleOwner(lifecycleOwner);
    }

    // the layout declares no variables
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included empty state page; a whole-object change marks it dirty.
        if (localFieldId == 0 && fieldId == com.evdabex.apply.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            // Returning true tells the framework that a rebind is needed.
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending pass after this binding's flags have been cleared.
        executeBindingsOn(includeEmptyState);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
