/*
 * Creates the concrete binding for item_list_first. mapBindings fills four slots, and slot 0, the
 * root, goes straight into the base llRoot field, so no separate root field exists. After the
 * views are handed over, the root is tagged and the binding marked dirty. mDirtyFlags under the
 * object lock links invalidateAll, hasPendingBindings and executeBindings. No variables or
 * observable fields are bound.
 */
package com.evdabex.apply.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.evdabex.apply.R;

import android.databinding.DataBindingComponent;

public class ItemListFirstBindingImpl extends ItemListFirstBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three id'd children take slots 1 to 3. Slot 0 is the root, so the array size below is 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_first_arrow, 1);
        sViewsWithIds.put(R.id.tv_first_name, 2);
        sViewsWithIds.put(R.id.rec_first, 3);
    }

    public ItemListFirstBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemListFirstBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is passed as llRoot. Slot 3 (rec_first) becomes the RecyclerView, and slots 1 and
        // 2 become the arrow and name TextViews.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.support.v7.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // llRoot is the root here, so its tag is cleared through the base field before setRootTag
        // stores this binding on the root.
        this.llRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Takes and resets the flags in one locked step, which makes hasPendingBindings false
        // afterwards. No view values are written.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
