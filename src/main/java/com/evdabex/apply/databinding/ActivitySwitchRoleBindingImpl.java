/*
 * Builds the switch role binding from an inflated view tree. The public constructor maps four
 * slots: 0 is the root LinearLayout, 1 the title include, 2 the swipe layout and 3 the
 * RecyclerView. It passes them to the base class and invalidates the binding. mDirtyFlags, read
 * and written under this object's lock, holds 0x1 for a title change and 0x2 for a full
 * invalidation. No variables are bound, so each rebind step is forwarded to the included title.
 */
package com.evdabex.apply.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import android.databinding.DataBindingComponent;
import android.arch.lifecycle.LifecycleOwner;

public class ActivitySwitchRoleBindingImpl extends ActivitySwitchRoleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots; setIncludes puts the title include at slot 1, inside the root at slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_public_title"},
            new int[] {1},
            new int[] {com.evdabex.apply.R.layout.layout_public_title});
        sViewsWithIds = new SparseIntArray();
        // The swipe layout is slot 2 and the RecyclerView slot 3; the constructor below passes
        // them in the reverse order.
        sViewsWithIds.put(com.evdabex.apply.R.id.switchRoleSwipe, 2);
        sViewsWithIds.put(com.evdabex.apply.R.id.rcySwitch, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySwitchRoleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills the four slots from the tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivitySwitchRoleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor expects the RecyclerView before the swipe layout, so slot 3 is
        // passed ahead of slot 2. Swapping them would fail the casts at runtime.
        super(bindingComponent, root, 1
            , (com.evdabex.apply.databinding.LayoutPublicTitleBinding) bindings[1]
            , (android.support.v7.widget.RecyclerView) bindings[3]
            , (com.evdabex.apply.view.CustomSwipeRefreshLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the tag that the mapping step used for the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initialiser, turning the all-ones flags into 0x2 and requesting the
        // first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Also invalidates the include, so a full refresh reaches the title views.
        layoutPublicTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A title with pending work keeps this binding pending even when its own flags are zero.
        if (layoutPublicTitle.hasPendingBindings()) {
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
        // The include gets the same lifecycle owner as this binding.
        layoutPublicTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the title include; other ids return false.
                return onChangeIncludeTitle((com.evdabex.apply.databinding.LayoutPublicTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.evdabex.apply.databinding.LayoutPublicTitleBinding IncludeTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // Records the title change; returning true triggers a rebind request.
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
            // Copy and reset under the lock, so a concurrent change raises a new flag instead of
            // being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Applies the title's pending bindings during this pass.
        executeBindingsOn(layoutPublicTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
