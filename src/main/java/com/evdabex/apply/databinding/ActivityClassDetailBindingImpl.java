/*
 * Builds the concrete binding for activity_class_detail. The constructor walks the inflated tree
 * once and collects the NestedScrollView root and thirteen id-tagged views into an array, which it
 * hands to the parent's final fields. The layout has no variables or observed fields, so one dirty
 * bit is all the state there is. invalidateAll sets the bit and requestRebind schedules
 * executeBindings, which clears it; hasPendingBindings reports the bit under the same lock.
 */
package com.evdabex.apply.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.evdabex.apply.R;

import android.databinding.DataBindingComponent;

public class ActivityClassDetailBindingImpl extends ActivityClassDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root, so
     * ids start at 1; for example R.id.btn_to_study lands in slot 13, which the constructor casts
     * to Button for btnToStudy.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.img_class_head, 1);
        sViewsWithIds.put(R.id.ll_left_class_info, 2);
        sViewsWithIds.put(R.id.tv_left_class_info, 3);
        sViewsWithIds.put(R.id.tv_class_title, 4);
        sViewsWithIds.put(R.id.tv_enroll_time, 5);
        sViewsWithIds.put(R.id.tv_start_time, 6);
        sViewsWithIds.put(R.id.tv_class_intro, 7);
        sViewsWithIds.put(R.id.ll_exam, 8);
        sViewsWithIds.put(R.id.tv_to_exam, 9);
        sViewsWithIds.put(R.id.tv_exam_time, 10);
        sViewsWithIds.put(R.id.ll_high_score, 11);
        sViewsWithIds.put(R.id.tv_high_score, 12);
        sViewsWithIds.put(R.id.btn_to_study, 13);
    }
    /**
     * Root view of the layout, kept here because the parent class exposes no field for it.
     */
    @NonNull
    private final android.support.v4.widget.NestedScrollView mboundView0;

    public ActivityClassDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 14 is the root slot plus thirteen id slots. The layout has no include tags,
        // which is why sIncludes is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityClassDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are passed because nothing here is observed. Each index must agree
        // with sViewsWithIds, otherwise a cast fails or a field receives the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[13]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.support.v4.widget.NestedScrollView) bindings[0];
        // The tag left on the root is cleared before setRootTag stores this binding on the root
        // view, so later lookups of the binding from that view return this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first scheduled pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses, so plain assignment holds the whole
                // state.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for a later frame instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that invalidateAll and executeBindings use, so a flag set on
        // another thread is seen here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variable ids, so this returns true for every id without storing
        // the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Swapping the flags to zero under the lock means a request made during the pass sets a
        // fresh bit. No view updates follow because the layout has no expressions.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
