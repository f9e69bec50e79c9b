/*
 * Concrete binding for fragment_compulsory_list. The root view is itself the
 * CustomSwipeRefreshLayout, so slot 0 becomes swipeRefreshLayout and there is no separate
 * rootLayout field. It binds no values and watches no fields. One flag bit in mDirtyFlags, guarded
 * by synchronizing on this binding, records pending work, and executeBindings only clears it.
 */
package com.evdabex.apply.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.evdabex.apply.R;
import com.evdabex.apply.view.CustomSwipeRefreshLayout;

import android.databinding.DataBindingComponent;

public class FragmentCompulsoryListBindingImpl extends FragmentCompulsoryListBinding {

    @Nullable
    private static final IncludedLayouts includedBindings;
    @Nullable
    private static final SparseIntArray viewIdMap;
    static {
        // Null because no other layouts are included.
        includedBindings = null;
        viewIdMap = new SparseIntArray();
        // R.id.ll_top goes to slot 1 (topLayout) and R.id.rec_view to slot 2 (recyclerView).
        viewIdMap.put(R.id.ll_top, 1);
        viewIdMap.put(R.id.rec_view, 2);
    }

    public FragmentCompulsoryListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0 and the two mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedBindings, viewIdMap));
    }
    private FragmentCompulsoryListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, is passed as swipeRefreshLayout.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (CustomSwipeRefreshLayout) bindings[0]
            , (RecyclerView) bindings[2]
            );
        // Clears the layout marker tag on the root, reached through the parent's field. setRootTag
        // then stores this binding on root.
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L, the only flag, marks a full invalidate.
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
        // No observed fields, so no change is reported.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Clears the flag under the lock, which is all this pass does.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
