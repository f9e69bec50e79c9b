/*
 * Finds the views of item_publish_img once and hands them to the abstract parent's final fields.
 * The static sViewsWithIds table maps each view id to a slot in the array that mapBindings fills.
 * The private constructor then casts those slots into the parent's parameter order. The layout has
 * no variables or observed fields, so the dirty flag only records whether a rebind was requested,
 * and executeBindings just clears it.
 */
package com.evdabex.apply.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.evdabex.apply.R;

import android.databinding.DataBindingComponent;

public class ItemPublishImgBindingImpl extends ItemPublishImgBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots start at 1 because slot 0 of the bindings array holds the root layout. The size 4
        // passed to mapBindings is therefore the three ids plus the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_img, 1);
        sViewsWithIds.put(R.id.imageView, 2);
        sViewsWithIds.put(R.id.img_del, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ItemPublishImgBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is evaluated as an argument to the chained constructor because its result
        // must exist before the parent constructor runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, sViewsWithIds));
    }
    private ItemPublishImgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameter order differs from slot order: imageView is slot 2, imgDel is slot 3 and rlImg
        // is slot 1, as in the table above.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the inflated root's own tag before setRootTag records this binding on the root
        // view, so the binding can later be found from that view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flag and schedules the first rebind, so a fresh binding starts with a pending
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, because the layout declares no variables. Any nonzero value
                // means a rebind is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock that invalidateAll and executeBindings use, so
            // it sees either the set value or the cleared one.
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
            // Copies and zeroes the flags in one locked step, so a later hasPendingBindings
            // returns false. No view takes a value from an expression, so nothing else is done.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
