/*
 * Wires the home-book layout, whose root ConstraintLayout includes the empty-state page layout as
 * a nested binding. Mapping fills four slots: the root at 0, the included binding at 1, the tabs
 * at 2 and the pager at 3. Invalidation, the pending check, the lifecycle owner and execution are
 * each forwarded to the nested binding as well. A change that the nested binding reports for field
 * id 0 sets flag 0x1L.
 */
package com.evdabex.apply.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;

import com.evdabex.apply.R;

import android.databinding.DataBindingComponent;
import android.arch.lifecycle.LifecycleOwner;

public class FrgHomeBookBindingImpl extends FrgHomeBookBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include table is sized to all four slots. setIncludes(0, ...) places the include
        // under the view in slot 0 and puts its binding in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] {"layout_empty_state_page"}, new int[] {1}, new int[] {R.layout.layout_empty_state_page});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabs, 2);
        sViewsWithIds.put(R.id.view_pager, 3);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public FrgHomeBookBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FrgHomeBookBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 1 because the included binding is tracked as local field 0, the value
        // that onFieldChange switches on.
        super(bindingComponent, root, 1
            , (LayoutEmptyStatePageBinding) bindings[1]
            , (TabLayout) bindings[2]
            , (ViewPager) bindings[3]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2L) is this binding's own flag. Flag 0 belongs to the child and is set
                // only through onChangeIncludeEmpty.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so a full refresh also reaches the included page.
        emptyStatePage.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, even when this binding's own flags are
        // zero.
        if (emptyStatePage.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included page uses the same lifecycle owner as this binding.
        emptyStatePage.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeEmpty((LayoutEmptyStatePageBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeEmpty(LayoutEmptyStatePageBinding IncludeEmpty, int fieldId) {
        // Only field id 0 marks the child dirty and returns true. Any other field id is ignored
        // and returns false.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending work as part of this binding's execution.
        executeBindingsOn(emptyStatePage);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): emptyStatePage
        flag 1 (0x2L): null
    flag mapping end*/
}
