/*
 * Fills the track row's view fields from a ten-slot array. The static table assigns slots 1 to 9
 * to view ids, and mapBindings walks the inflated tree to fill them, putting the root in slot 0.
 * The private constructor reorders the slots into the superclass's constructor arguments and keeps
 * the root LinearLayout private. With no variables, observed fields or expressions, the rest keeps
 * a dirty flag that invalidateAll sets to 1 and executeBindings resets to 0 under the object's
 * lock.
 */
package com.evdabex.apply.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.evdabex.apply.R;

import android.databinding.DataBindingComponent;

public class ItemListTrackBindingImpl extends ItemListTrackBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot numbers follow this table, not field order; for example, tv_checkbox is slot 1 yet
        // is the fourth constructor argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_checkbox, 1);
        sViewsWithIds.put(R.id.ivAlbumBg, 2);
        sViewsWithIds.put(R.id.tvTrackTitle, 3);
        sViewsWithIds.put(R.id.tvTrackAlbum, 4);
        sViewsWithIds.put(R.id.tvTrackTime, 5);
        sViewsWithIds.put(R.id.tvTrackClassify, 6);
        sViewsWithIds.put(R.id.llProScore, 7);
        sViewsWithIds.put(R.id.progressring, 8);
        sViewsWithIds.put(R.id.tvTrackScore, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ItemListTrackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: nine ids plus the root at 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemListTrackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 0: nothing is observed, which matches onFieldChange returning false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (com.evdabex.apply.view.ProgressRing) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's current tag before setRootTag ties this binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and requests a rebind pass right after construction.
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
        // Reports true from construction until an executeBindings pass zeroes the flag.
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
        // Snapshot and reset share one lock with invalidateAll, so no raised flag is lost between
        // them.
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
