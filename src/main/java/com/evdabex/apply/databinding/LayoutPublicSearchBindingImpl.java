/*
 * Concrete binding for layout_public_search. It finds the root and four id'd views in one pass and
 * hands them to the abstract parent. mapBindings fills an Object array whose slots come from
 * sViewsWithIds, with slot 0 holding the root. invalidateAll sets the dirty flag and schedules a
 * rebind, executeBindings reads and clears that flag under the same lock, and hasPendingBindings
 * reports whether the clear has happened yet.
 */
package com.evdabex.apply.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evdabex.apply.R;

import android.databinding.DataBindingComponent;

public class LayoutPublicSearchBindingImpl extends LayoutPublicSearchBinding  {

    /**
     * Null because this layout declares no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its array slot. For example, R.id.ed_key maps to 3, so bindings[3]
        // becomes keyEdit.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_public_left, 1);
        sViewsWithIds.put(R.id.tv_public_left, 2);
        sViewsWithIds.put(R.id.ed_key, 3);
        sViewsWithIds.put(R.id.iv_voice, 4);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public LayoutPublicSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 5 covers slot 0 for the root plus slots 1 to 4 listed above. A mapped slot of
        // 5 or more would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutPublicSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (EditText) bindings[3]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's plain tag once mapping is done. setRootTag then stores this binding on
        // the root so DataBindingUtil.getBinding can find it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after field initializers, so it replaces the all-ones starting flags with 0x1 and
        // schedules the first pass.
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
            // Nonzero means a rebind has been requested since executeBindings last cleared the
            // flags.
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
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reads and resets under the lock invalidateAll uses, so a call from another thread cannot
        // land between the read and the reset.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
