/*
 * Wraps an inflated list-item layout as a binding that only holds views. The public constructor
 * locates seven child views by id, and the LinearLayout root, in one pass. It hands the child
 * views to the base class, records this binding on the root and marks the binding dirty.
 * mDirtyFlags, guarded by the object lock, is the only shared state: invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it.
 */
package com.evdabex.apply.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.evdabex.apply.R;

import android.databinding.DataBindingComponent;

public class ItemLeavewordAdminBindingImpl extends ItemLeavewordAdminBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root, so
        // these ids take slots 1 to 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_leaveword_title, 1);
        sViewsWithIds.put(R.id.tv_leaveword_time, 2);
        sViewsWithIds.put(R.id.tv_leaveword_content, 3);
        sViewsWithIds.put(R.id.ivEditMsg, 4);
        sViewsWithIds.put(R.id.tv_thumbs_num, 5);
        sViewsWithIds.put(R.id.tv_message_num, 6);
        sViewsWithIds.put(R.id.img_del, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mRootView;

    public ItemLeavewordAdminBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 8 sizes the array for the root plus seven id slots. The null sIncludes means
        // no included layouts are resolved.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemLeavewordAdminBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the base constructor in its parameter order, not slot order: slot 7
        // (img_del) comes first and slot 1 fifth. The 0 tells ViewDataBinding there are no
        // observable fields to track.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.mRootView = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag so that setRootTag can store this binding on the root view,
        // letting the view be mapped back to its binding.
        this.mRootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting one bit is enough to make hasPendingBindings true. requestRebind then
                // asks the library to schedule executeBindings.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
