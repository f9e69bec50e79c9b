/*
 * Binds a scrolling audit screen built from four parallel groups, each with a container row, a
 * count label, an arrow label and a list. The constructor maps the tree into seventeen slots and
 * passes slots 1 to 16 to the parent, ordered by view type. It keeps the root NestedScrollView
 * from slot 0 and schedules a first rebind. No variables are bound, so the dirty flag only records
 * that a rebind is pending until executeBindings clears it.
 */
package com.evdabex.apply.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evdabex.apply.R;

import android.databinding.DataBindingComponent;

public class FragmentStudentsAuditingBindingImpl extends FragmentStudentsAuditingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Ids are numbered group by group, four per group in the order container, count, arrow,
        // list. This gives slots 1-4, 5-8, 9-12 and 13-16.
        sViewsWithIds.put(R.id.ll_audit_through, 1);
        sViewsWithIds.put(R.id.tv_num_audit_through, 2);
        sViewsWithIds.put(R.id.tv_arrow_audit_through, 3);
        sViewsWithIds.put(R.id.rec_audit_through, 4);
        sViewsWithIds.put(R.id.ll_audit_failure, 5);
        sViewsWithIds.put(R.id.tv_num_audit_failure, 6);
        sViewsWithIds.put(R.id.tv_arrow_audit_failure, 7);
        sViewsWithIds.put(R.id.rec_audit_failure, 8);
        sViewsWithIds.put(R.id.ll_to_be_audited, 9);
        sViewsWithIds.put(R.id.tv_num_to_be_audited, 10);
        sViewsWithIds.put(R.id.tv_arrow_to_be_audited, 11);
        sViewsWithIds.put(R.id.rec_to_be_audited, 12);
        sViewsWithIds.put(R.id.ll_uncommitted_audit, 13);
        sViewsWithIds.put(R.id.tv_num_uncommitted_audit, 14);
        sViewsWithIds.put(R.id.tv_arrow_uncommitted_audit, 15);
        sViewsWithIds.put(R.id.rec_uncommitted_audit, 16);
    }
    // views
    @NonNull
    private final NestedScrollView mboundView0;

    public FragmentStudentsAuditingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seventeen slots hold the sixteen id-mapped views plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentStudentsAuditingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are grouped by view type, not by group. The containers, for example, are
        // passed as slots 5, 1, 9, 13, so ll_audit_failure at slot 5 comes first.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[13]
            , (RecyclerView) bindings[8]
            , (RecyclerView) bindings[4]
            , (RecyclerView) bindings[12]
            , (RecyclerView) bindings[16]
            , (TextView) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[11]
            , (TextView) bindings[15]
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[10]
            , (TextView) bindings[14]
            );
        this.mboundView0 = (NestedScrollView) bindings[0];
        // The root's layout tag is cleared after mapping, and setRootTag then lets the binding be
        // found from the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 is the only flag, so invalidation sets exactly 0x1L before it schedules
                // the rebind.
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

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing the flags inside the lock means an invalidateAll cannot slip in between the
            // read and the reset.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
