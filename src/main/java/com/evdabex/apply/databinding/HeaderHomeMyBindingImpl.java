/*
 * Connects a RelativeLayout root and 17 id-tagged views of a profile header layout to the fields
 * of HeaderHomeMyBinding. The static id table gives each view a slot in an 18-entry array that
 * mapBindings fills. The private constructor casts those slots into the superclass parameters in
 * that class's order. The layout declares no variables, includes or observed fields, so one dirty
 * bit tracks pending work: invalidateAll sets it and executeBindings clears it.
 */
package com.evdabex.apply.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.evdabex.apply.R;

import android.databinding.DataBindingComponent;

public class HeaderHomeMyBindingImpl extends HeaderHomeMyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No nested layouts are included, so mapBindings gets null here.
        sIncludes = null;
        // Slot 0 is absent from the table because it is the root view, kept as mboundView0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llUser, 1);
        sViewsWithIds.put(R.id.img_my_head, 2);
        sViewsWithIds.put(R.id.tv_my_name, 3);
        sViewsWithIds.put(R.id.role_change, 4);
        sViewsWithIds.put(R.id.tv_my_job, 5);
        sViewsWithIds.put(R.id.llLiveMedal, 6);
        sViewsWithIds.put(R.id.ll_level, 7);
        sViewsWithIds.put(R.id.tvLevelCount, 8);
        sViewsWithIds.put(R.id.tv_my_medal, 9);
        sViewsWithIds.put(R.id.tv_total_score, 10);
        sViewsWithIds.put(R.id.tv_required_credit, 11);
        sViewsWithIds.put(R.id.pb_required_credit, 12);
        sViewsWithIds.put(R.id.tvRequiredSum, 13);
        sViewsWithIds.put(R.id.tv_elective_credit, 14);
        sViewsWithIds.put(R.id.pb_elective_credit, 15);
        sViewsWithIds.put(R.id.tvElectiveSum, 16);
        sViewsWithIds.put(R.id.tvStandard, 17);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public HeaderHomeMyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots are 17 listed ids plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private HeaderHomeMyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 0 means nothing is observed, which is why onFieldChange has no cases.
        // Arguments follow superclass order; for example, the first is bindings[2], the view with
        // id img_my_head.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[15]
            , (android.widget.ProgressBar) bindings[12]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that marked the root for mapBindings.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Requests the first bind once every field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit, mapped to no variable.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true only while the bit is set, that is, between invalidateAll and the next
            // executeBindings.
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
        // With no observed fields the switch is empty, so every localFieldId returns false.
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock. No view updates follow because the
            // layout has no bound expressions.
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
