/*
 * Locates the 22 identified views of its layout plus the root LinearLayout and passes them into
 * ItemStudentInfoBinding's constructor. sViewsWithIds gives each id a slot, mapBindings fills a
 * 23-slot array by walking the view tree, and the private constructor casts each slot to the type
 * the parent expects. The argument order follows the parent's parameter list rather than slot
 * order. The dirty flag only records that a rebind was requested, since no variables or observed
 * fields exist, and executeBindings clears it.
 */
package com.evdabex.apply.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.evdabex.apply.R;

import android.databinding.DataBindingComponent;

public class ItemStudentInfoBindingImpl extends ItemStudentInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids llStudy through viewLine take slots 1 to 12, and llTrain through viewTrainLine take
        // slots 13 to 22. Slot 0 is kept for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llStudy, 1);
        sViewsWithIds.put(R.id.rlTitle, 2);
        sViewsWithIds.put(R.id.tip, 3);
        sViewsWithIds.put(R.id.name, 4);
        sViewsWithIds.put(R.id.tv1, 5);
        sViewsWithIds.put(R.id.tv2, 6);
        sViewsWithIds.put(R.id.tv3, 7);
        sViewsWithIds.put(R.id.tv4, 8);
        sViewsWithIds.put(R.id.tv5, 9);
        sViewsWithIds.put(R.id.tv6, 10);
        sViewsWithIds.put(R.id.look_more, 11);
        sViewsWithIds.put(R.id.viewLine, 12);
        sViewsWithIds.put(R.id.llTrain, 13);
        sViewsWithIds.put(R.id.rlTrain, 14);
        sViewsWithIds.put(R.id.tvTrainTip, 15);
        sViewsWithIds.put(R.id.tvTrainName, 16);
        sViewsWithIds.put(R.id.tvTrainClassName, 17);
        sViewsWithIds.put(R.id.tvTrainCompany, 18);
        sViewsWithIds.put(R.id.tvTrainTime, 19);
        sViewsWithIds.put(R.id.tvTrainDay, 20);
        sViewsWithIds.put(R.id.tvTrainMore, 21);
        sViewsWithIds.put(R.id.viewTrainLine, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ItemStudentInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 slots are the 22 ids plus the root. mapBindings runs as an argument so the array is
        // ready before the parent constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, includedLayouts, sViewsWithIds));
    }
    private ItemStudentInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are not in slot order: the second is slot 13 (llTrain), the third is slot 11
        // (look_more), and the TextViews after slot 10 come in the order 17, 18, 20, 21, 16, 19,
        // 15. Slots 12 and 22 are cast only to View, so any view type fits there. A wrong type in
        // any other slot throws ClassCastException, so this list and the table must change
        // together.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[22]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Drops the root's inflated tag before setRootTag stores this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules its first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag because nothing in the layout is bound to a variable.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the all-ones initial value, reports a pending rebind.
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
            // Reading and clearing the flags under the lock makes the binding report no pending
            // work afterwards. No view receives an expression value, so nothing else runs.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
