/*
 * Concrete binding for fragment_class_details. It only finds views, and it has no includes,
 * variables or observed fields. mapBindings fills an eleven-slot array using viewIdMap, and the
 * constructor casts each slot to the parent's matching field. One flag bit in mDirtyFlags, guarded
 * by synchronizing on this binding, records pending work. executeBindings just clears it, because
 * no values are bound.
 */
package com.evdabex.apply.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evdabex.apply.R;
import com.evdabex.apply.view.MySpannableTextView;

import android.databinding.DataBindingComponent;

public class FragmentClassDetailsBindingImpl extends FragmentClassDetailsBinding {

    @Nullable
    private static final IncludedLayouts includedBindings;
    @Nullable
    private static final SparseIntArray viewIdMap;
    static {
        // Null since this layout includes no other layouts.
        includedBindings = null;
        viewIdMap = new SparseIntArray();
        // Slot order follows the ids below. Slot 0 is left for the root NestedScrollView.
        viewIdMap.put(R.id.img_class_head, 1);
        viewIdMap.put(R.id.tv_class_title, 2);
        viewIdMap.put(R.id.tv_enroll_time, 3);
        viewIdMap.put(R.id.tv_state, 4);
        viewIdMap.put(R.id.tv_start_time, 5);
        viewIdMap.put(R.id.tv_train_type, 6);
        viewIdMap.put(R.id.tv_z_unit, 7);
        viewIdMap.put(R.id.tv_c_unit, 8);
        viewIdMap.put(R.id.tv_train_place, 9);
        viewIdMap.put(R.id.tv_class_intro, 10);
    }
    // views
    @NonNull
    private final NestedScrollView rootLayout;

    public FragmentClassDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root plus the ten mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includedBindings, viewIdMap));
    }
    private FragmentClassDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. For example,
        // R.id.tv_c_unit maps to slot 8 and becomes cUnitText, the second argument.
        // R.id.tv_class_intro maps to slot 10 and becomes classIntroText.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[8]
            , (MySpannableTextView) bindings[10]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[9]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            );
        this.rootLayout = (NestedScrollView) bindings[0];
        // Drops the root's layout marker tag. setRootTag then stores this binding on root for
        // later lookup from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single flag, 0x1L, marks a full invalidate.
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
        // Accepts every id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Empty switch: there are no observed fields, so no change is ever reported.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Clears the flag under the lock. There is nothing else to do in this pass.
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
