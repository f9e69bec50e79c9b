/*
 * Wires a layout with two content blocks of text views to its superclass. The static table gives
 * twelve view ids slots 1 to 12, and mapBindings fills a thirteen-slot array with the root at 0.
 * The private constructor passes the twelve slots on in an order that differs from the slot
 * numbers and keeps the root LinearLayout in a private field. The remaining methods only track a
 * dirty flag, since there are no variables, observed fields or expressions.
 */
package com.evdabex.apply.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.evdabex.apply.R;

import android.databinding.DataBindingComponent;

public class ItemMyExamBindingImpl extends ItemMyExamBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The first block's ids take slots 1 to 7 and the ids ending in Two take slots 8 to 12.
        // tvHighScoreRecord and tvStartTest have no Two counterpart.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llContent, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.tvExam, 3);
        sViewsWithIds.put(R.id.tvTime, 4);
        sViewsWithIds.put(R.id.tvScore, 5);
        sViewsWithIds.put(R.id.tvHighScoreRecord, 6);
        sViewsWithIds.put(R.id.tvStartTest, 7);
        sViewsWithIds.put(R.id.llContentTwo, 8);
        sViewsWithIds.put(R.id.tvTitleTwo, 9);
        sViewsWithIds.put(R.id.tvExamTwo, 10);
        sViewsWithIds.put(R.id.tvTimeTwo, 11);
        sViewsWithIds.put(R.id.tvScoreTwo, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ItemMyExamBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: twelve ids plus the root at 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemMyExamBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are ordered by view id name, not by slot. For example, tvExam in slot 3 comes
        // third, tvHighScoreRecord in slot 6 comes fifth, and tvTitle in slot 2 comes eleventh. A
        // cast that does not match the view's real type throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's current tag before setRootTag ties this binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with 1; hasPendingBindings stays true until
                // executeBindings runs.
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
        public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and zeroes the flags under the lock, so a flag raised after the snapshot stays for
        // the following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
