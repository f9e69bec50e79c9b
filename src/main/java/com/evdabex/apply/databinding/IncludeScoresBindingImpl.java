/*
 * Connects a LinearLayout root and eight id-tagged views of the include_scores layout to the
 * fields of IncludeScoresBinding. The static id table gives each view a slot in a 9-entry array
 * filled by mapBindings, and the private constructor casts those slots into the superclass
 * parameters. No variables or observed fields exist, so one dirty bit marks pending work. When
 * nested in HeaderHomeCourseBindingImpl, the parent calls this class's invalidateAll and
 * hasPendingBindings, and runs its pass through executeBindingsOn.
 */
package com.evdabex.apply.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.evdabex.apply.R;

import android.databinding.DataBindingComponent;

public class IncludeScoresBindingImpl extends IncludeScoresBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no nested includes of its own.
        sIncludes = null;
        // Slot 0 is the root and is not listed; slots 1 to 8 follow these puts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_content, 1);
        sViewsWithIds.put(R.id.tv_required_credit, 2);
        sViewsWithIds.put(R.id.pb_required_credit, 3);
        sViewsWithIds.put(R.id.tvRequiredSum, 4);
        sViewsWithIds.put(R.id.tv_elective_credit, 5);
        sViewsWithIds.put(R.id.pb_elective_credit, 6);
        sViewsWithIds.put(R.id.tvElectiveSum, 7);
        sViewsWithIds.put(R.id.tvHomeStandard, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public IncludeScoresBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots are the 8 ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private IncludeScoresBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order. For example, electiveProgress comes second and
        // takes bindings[6], the view with id pb_elective_credit.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that marked the root for mapBindings.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Requests the first bind once all fields are assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit, tied to no variable.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True only while the bit is set. The enclosing binding uses this in its own
            // hasPendingBindings.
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
        // No observed fields, so every id returns false.
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and zeroes the flags under the lock. No views are updated, since no
            // expressions are bound.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
