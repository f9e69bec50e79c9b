/*
 * Fills ActivityStudentOperationBinding from an inflated activity_student_operation tree and
 * tracks whether it needs rebinding. mapBindings produces eight slots: 0 is the RelativeLayout
 * root, 1 the included public title, and 2 to 7 the views with ids in layout order. mDirtyFlags is
 * the shared pending state, accessed only under this object's monitor. invalidateAll and
 * onFieldChange set its bits, hasPendingBindings reads them and asks the title, and
 * executeBindings clears them and runs the title's pending bindings.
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

public class ActivityStudentOperationBindingImpl extends ActivityStudentOperationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots: the root, the include, and the six views with ids listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The title include sits under slot 0, and its binding is stored in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_public_title"},
            new int[] {1},
            new int[] {com.evdabex.apply.R.layout.layout_public_title});
        // Slots follow layout order: tip 2, edt1 3, tip1 4, edt2 5, edt2_auto 6, btn_ok 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tip, 2);
        sViewsWithIds.put(R.id.edt1, 3);
        sViewsWithIds.put(R.id.tip1, 4);
        sViewsWithIds.put(R.id.edt2, 5);
        sViewsWithIds.put(R.id.edt2_auto, 6);
        sViewsWithIds.put(R.id.btn_ok, 7);
    }
    /**
     * Starts with every bit set, so a fresh binding reports pending work.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ActivityStudentOperationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 8 must equal the size given to sIncludes, since both describe the same slot
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityStudentOperationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in field-name order, so the last slot (7), btn_ok, comes first as
        // btnOk, and slot 1, the title, comes fifth.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[7]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[5]
            , (android.widget.AutoCompleteTextView) bindings[6]
            , (com.evdabex.apply.databinding.LayoutPublicTitleBinding) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // The root's tag is cleared after mapping, and setRootTag then stores this binding on root
        // for later bind calls.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Requests the first pass once every field is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces any 0x1 that was pending.
                mDirtyFlags = 0x2L;
        }
        // The included title is invalidated in the same call, so one pass refreshes both.
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the same monitor that onChangeIncludeTitle and executeBindings use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending title counts as pending for this whole binding.
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title follows the same LifecycleOwner.
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0, the title, is watched; other ids return false.
                return onChangeIncludeTitle((com.evdabex.apply.databinding.LayoutPublicTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.evdabex.apply.databinding.LayoutPublicTitleBinding IncludeTitle, int fieldId) {
        switch (fieldId) {
            // For field id 0 the flags gain 0x1 (for example, 0 becomes 0x1) and true is returned
            // so a rebind is requested; other ids return false.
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
            // Taking and zeroing the flags together keeps a concurrent change for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Running the title's pending bindings is all this pass does.
        executeBindingsOn(title);
    }
}
