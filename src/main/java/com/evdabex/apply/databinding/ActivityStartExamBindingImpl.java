/*
 * Fills the fields of ActivityStartExamBinding from the inflated activity_start_exam tree and
 * tracks when that tree needs rebinding. Two static tables tell mapBindings which array slot each
 * node goes to: slot 0 is the root, slot 1 the included title bar, and slots 2 to 4 the views with
 * ids. The pending state is mDirtyFlags, always read or written while synchronized on this.
 * invalidateAll and onFieldChange set bits, hasPendingBindings reads them together with the bar's
 * state, and executeBindings clears them and runs the bar's own pending bindings.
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

public class ActivityStartExamBindingImpl extends ActivityStartExamBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots, matching the count passed to mapBindings: the root, the include, and three
        // views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The include sits inside slot 0, the root, and its binding, inflated from
        // item_activity_title, is stored in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"item_activity_title"},
            new int[] {1},
            new int[] {com.evdabex.apply.R.layout.item_activity_title});
        // Maps view ids to slots; for example, tv_time goes to slot 3, which the private
        // constructor casts to TextView and passes as timeText.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 2);
        sViewsWithIds.put(R.id.tv_time, 3);
        sViewsWithIds.put(R.id.iv_start_exam, 4);
    }
    /**
     * All bits are set at the start, so hasPendingBindings reports true until the constructor's
     * invalidateAll narrows the value to 0x2.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;

    public ActivityStartExamBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view once and returns a five-element array laid out by
        // sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityStartExamBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are handed over in the order of the base constructor's parameters, not in slot
        // order: slot 4 becomes startExamImage and slot 2 becomes recyclerView.
        super(bindingComponent, root, 1
            , (com.evdabex.apply.databinding.ItemActivityTitleBinding) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.support.v7.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        // The root's tag is cleared once mapping has read it; setRootTag then records this binding
        // on root, so the bind methods can return it for that view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This assignment replaces the old value rather than ORing into it, so an earlier 0x1 is
        // dropped and 0x2 stays as the pending state.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // bar is invalidated as well, so its state is refreshed in the same pass; requestRebind
        // then schedules executeBindings.
        bar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change inside the included bar also counts, even when this binding's own flags
        // are 0.
        if (bar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarded so the included bar observes with the same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        bar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field, the contained bar; any other id returns false
        // and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeBar((com.evdabex.apply.databinding.ItemActivityTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBar(com.evdabex.apply.databinding.ItemActivityTitleBinding Bar, int fieldId) {
        switch (fieldId) {
            // Only field id 0 sets bit 0x1 and returns true, which makes the base class request a
            // rebind. For example, flags of 0 become 0x1, and hasPendingBindings then returns
            // true.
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
            // Reading and resetting under one lock means a change arriving during the pass sets
            // fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Running bar's pending bindings is the only work done in this pass.
        executeBindingsOn(bar);
    }
}
