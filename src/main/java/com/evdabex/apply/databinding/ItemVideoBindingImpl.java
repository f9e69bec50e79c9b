/*
 * Maps the item_video view tree onto the parent's fields and tracks whether a rebind is pending.
 * mapBindings fills a 9-slot array: slot 0 holds the root LinearLayout and slots 1 to 8 are filled
 * by id. The private constructor casts each slot into the parent constructor. No separate root
 * field exists here because the parent exposes the root as layoutRoot. The dirty flag follows a
 * set, test and clear cycle over one bit, and there are no variables to push into views.
 */
package com.evdabex.apply.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.evdabex.apply.R;

import android.databinding.DataBindingComponent;

public class ItemVideoBindingImpl extends ItemVideoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Example: tvVideoScore maps to slot 7, so bindings[7] becomes the tvVideoScore TextView.
        // progressring maps to slot 8 and is cast to ProgressRing.
        sViewsWithIds.put(R.id.tv_checkbox, 1);
        sViewsWithIds.put(R.id.img_cover, 2);
        sViewsWithIds.put(R.id.tv_is_required, 3);
        sViewsWithIds.put(R.id.tv_video_title, 4);
        sViewsWithIds.put(R.id.tv_video_message, 5);
        sViewsWithIds.put(R.id.tv_click_num, 6);
        sViewsWithIds.put(R.id.tvVideoScore, 7);
        sViewsWithIds.put(R.id.progressring, 8);
    }

    public ItemVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 9 is the root slot plus the eight ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (com.evdabex.apply.view.ProgressRing) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        // layoutRoot was already assigned by the parent constructor from slot 0, so it is usable
        // here; its tag is cleared once mapping is done.
        this.layoutRoot.setTag(null);
        // Stores this binding on the root view, so later lookups from that view return this
        // instance.
        setRootTag(root);
        // The dirty bit is set and a rebind is scheduled before the binding is handed to any
        // caller.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means pending; this binding only ever uses bit 0x1L.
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
        // The value is ignored and true is returned for every variable id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flag ends the pending state that hasPendingBindings reports; no views
            // are written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
