/*
 * Concrete binding for layout_public_title. It collects six views in one pass and forwards them to
 * the abstract parent. The root lands in slot 0 and becomes the parent's public rootLayout, so
 * this class keeps no root field of its own. Rebinds follow the dirty-flag cycle: invalidateAll
 * marks and schedules, executeBindings clears under the lock, and hasPendingBindings reports
 * anything not yet cleared.
 */
package com.evdabex.apply.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evdabex.apply.R;

import android.databinding.DataBindingComponent;

public class LayoutPublicTitleBindingImpl extends LayoutPublicTitleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 5 hold the five id'd views. For example, R.id.tv_public_right maps to 5, and
        // bindings[5] is passed as rightText.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_public_left, 1);
        sViewsWithIds.put(R.id.tv_public_left, 2);
        sViewsWithIds.put(R.id.tv_public_title, 3);
        sViewsWithIds.put(R.id.tv_search, 4);
        sViewsWithIds.put(R.id.tv_public_right, 5);
    }

    public LayoutPublicTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 6 equals the highest mapped slot plus one, leaving slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutPublicTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the parent constructor, not slot order. Slot 0 goes second as
        // rootLayout, and slot 5 goes fourth as rightText.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        // Refers to the inherited field, which holds a value only after super returns. setRootTag
        // then lets DataBindingUtil.getBinding look this binding up from the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Overrides the all-ones initial flags with 0x1 and queues the first executeBindings.
        invalidateAll();
    }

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
            // Stays true from invalidateAll until executeBindings resets the flags to 0.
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

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Shares the lock with invalidateAll so the read and the reset happen as one step.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
