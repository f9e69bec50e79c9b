/*
 * Finds the nine identified views of item_student_audit_info plus its root RelativeLayout in one
 * pass and gives them to ItemStudentAuditInfoBinding. sViewsWithIds assigns each id a slot,
 * mapBindings fills a 10-slot array from the view tree, and the private constructor casts the
 * slots into the parent's parameter order. With no variables, the dirty flag only tracks whether a
 * rebind is pending, and executeBindings clears it.
 */
package com.evdabex.apply.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.evdabex.apply.R;

import android.databinding.DataBindingComponent;

public class ItemStudentAuditInfoBindingImpl extends ItemStudentAuditInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids take slots 1 to 9 and slot 0 is the root, so mapBindings is asked for 10 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_student_name, 1);
        sViewsWithIds.put(R.id.img_user, 2);
        sViewsWithIds.put(R.id.tv_student_name, 3);
        sViewsWithIds.put(R.id.img_student_sex, 4);
        sViewsWithIds.put(R.id.ll_phone, 5);
        sViewsWithIds.put(R.id.tv_student_phone, 6);
        sViewsWithIds.put(R.id.tv_student_job, 7);
        sViewsWithIds.put(R.id.tv_adopt, 8);
        sViewsWithIds.put(R.id.tv_return, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ItemStudentAuditInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includedLayouts, sViewsWithIds));
    }
    private ItemStudentAuditInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first argument is slot 4 (img_student_sex), the fourth is slot 1 (ll_student_name)
        // and the last is slot 6 (tv_student_phone). Each cast checks the runtime type, so feeding
        // a TextView slot to an ImageView parameter throws ClassCastException. The table and this
        // argument list must change together.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the inflated root's tag so that setRootTag can record this binding on the root
        // view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Starts the binding dirty and requests its first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit suffices because no variables exist, and any nonzero value reads as
                // pending.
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
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags under the lock makes hasPendingBindings return false
            // until the next invalidateAll. No view takes an expression value.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
