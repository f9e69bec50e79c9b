/*
 * Maps the list layout's views into ActivityListBinding: a ConstraintLayout root, an
 * ItemActivityTitleBinding include in slot 1, swipe_layout in slot 2 and recycler_view in slot 3.
 * Construction runs mapBindings, casts the slots into the parent's fields, clears the root tag and
 * calls invalidateAll. A long mask holds pending work, with 0x1 for a change in the title include
 * and 0x2 for full invalidation. executeBindings clears the mask and delegates all binding work to
 * the include.
 */
package com.evdabex.apply.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;

import com.evdabex.apply.R;
import com.evdabex.apply.view.CustomSwipeRefreshLayout;

import android.databinding.DataBindingComponent;
import android.arch.lifecycle.LifecycleOwner;

public class ActivityListBindingImpl extends ActivityListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1L;

    static {
        includes = new ViewDataBinding.IncludedLayouts(4);
        // Unlike the other screens here, the root's include is "item_activity_title", so slot 1
        // holds an ItemActivityTitleBinding.
        includes.setIncludes(0, new String[]{"item_activity_title"}, new int[]{1}, new int[]{R.layout.item_activity_title});
        viewsWithIds = new SparseIntArray();
        // The slot order is swipe layout 2, RecyclerView 3, and the constructor casts in that
        // order.
        viewsWithIds.put(R.id.swipe_layout, 2);
        viewsWithIds.put(R.id.recycler_view, 3);
    }

    public ActivityListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    private ActivityListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes the RecyclerView before the swipe layout, so slot 3 is passed ahead of
        // slot 2.
        super(bindingComponent, root, 1
                , (ItemActivityTitleBinding) bindings[1]
                , (RecyclerView) bindings[3]
                , (CustomSwipeRefreshLayout) bindings[2]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The tag is cleared after mapping, and setRootTag then ties this binding to the root
        // view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x2 is set here; the include-change bit 0x1 comes from onChangeBar.
            dirtyFlags = 0x2L;
        }
        includedTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind inside the title include also makes this binding report pending work.
        if (includedTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The include shares this binding's lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        includedTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so every id is accepted and ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeBar((ItemActivityTitleBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeBar(ItemActivityTitleBinding Bar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // A field 0 change in the include sets 0x1 and returns true to request a
                    // rebind.
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset are done atomically, and the snapshot is not read further.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        executeBindingsOn(includedTitle);
    }
}
