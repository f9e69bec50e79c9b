/*
 * Concrete binding for layout_track_title. It gathers six views in a single mapBindings pass and
 * forwards them in the parent's argument order. Slot 0 becomes the inherited public rootLayout, so
 * no separate root field is kept. The constructor ends by marking the binding dirty and requesting
 * a rebind. executeBindings then clears the flag under the object's lock.
 */
package com.evdabex.apply.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evdabex.apply.R;

import android.databinding.DataBindingComponent;

public class LayoutTrackTitleBindingImpl extends LayoutTrackTitleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Assigns slots 1 to 5. For example, R.id.tv_search goes to slot 4, and bindings[4]
        // becomes searchText.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_public_left, 1);
        sViewsWithIds.put(R.id.tv_public_left, 2);
        sViewsWithIds.put(R.id.tv_public_title, 3);
        sViewsWithIds.put(R.id.tv_search, 4);
        sViewsWithIds.put(R.id.tv_public_right, 5);
    }

    public LayoutTrackTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 6 is the highest slot plus one, with slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutTrackTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order. Slot 3 is passed fifth as titleText, and
        // slot 0 is passed second as rootLayout.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        // Uses the inherited field, valid only after super has returned. setRootTag then lets
        // DataBindingUtil.getBinding find this binding from the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x1 over the all-ones start value and queues the first
        // executeBindings.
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
            // Reports pending work until executeBindings clears the flags.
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
        // Shares the lock with invalidateAll so the read and the reset cannot be split by another
        // thread.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
