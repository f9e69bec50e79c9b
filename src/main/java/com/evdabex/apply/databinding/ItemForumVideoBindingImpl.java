/*
 * Binds the forum video list item, which exposes a background image and a title text but binds no
 * variables. The public constructor walks the inflated tree once with mapBindings, placing the
 * root at slot 0 and the two id-tagged views at slots 1 and 2, then hands the views to the base
 * class. Since nothing is observed, the dirty-flag cycle only records that a refresh was asked
 * for, and executeBindings clears that record without touching any view.
 */
package com.evdabex.apply.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.evdabex.apply.R;

import android.databinding.DataBindingComponent;

public class ItemForumVideoBindingImpl extends ItemForumVideoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray sparseViewIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the
        // array size given to mapBindings below is 3, one past the highest slot.
        sparseViewIds = new SparseIntArray();
        sparseViewIds.put(R.id.ivVideoBg, 1);
        sparseViewIds.put(R.id.tvVideoTitle, 2);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;

    public ItemForumVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, sparseViewIds));
    }
    private ItemForumVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked. The casts must match
        // the slots above: ivVideoBg at slot 1 is the ImageView and tvVideoTitle at slot 2 is the
        // TextView.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's own tag before setRootTag stores this binding on the root view, so a
        // later lookup from that view finds this object.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag here. Plain assignment also replaces the all-ones
                // starting value.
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
    /* flag mapping
        flag 0 (0x1L): invalidate all
    flag mapping end*/
}
