/*
 * Concrete binding for the home track item, with no variables or observed fields. The public
 * constructor calls mapBindings once to collect the root at slot 0 and eight id-tagged views at
 * slots 1 to 8. The private constructor casts those slots into the base class parameters.
 * invalidateAll and the initial flag value mark a refresh as pending, and executeBindings only
 * clears that mark.
 */
package com.evdabex.apply.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.evdabex.apply.R;

import android.databinding.DataBindingComponent;

public class ItemHomeTrackBindingImpl extends ItemHomeTrackBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray sparseViewIds;
    static {
        // Slots 1 to 8 follow the order of this table. The constructor below reads them in a
        // different order.
        sparseViewIds = new SparseIntArray();
        sparseViewIds.put(R.id.ivTrackBg, 1);
        sparseViewIds.put(R.id.tvTrackTitle, 2);
        sparseViewIds.put(R.id.tvTrackAlbum, 3);
        sparseViewIds.put(R.id.tvTrackTime, 4);
        sparseViewIds.put(R.id.tvTrackClassify, 5);
        sparseViewIds.put(R.id.llProScore, 6);
        sparseViewIds.put(R.id.progressring, 7);
        sparseViewIds.put(R.id.tvTrackScore, 8);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public ItemHomeTrackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at 0 plus eight mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includedLayouts, sparseViewIds));
    }
    private ItemHomeTrackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Maps slots to parameters: 1 is the background, 6 the score layout, 7 the ring, 3 album,
        // 5 classify, 8 score, 4 time and 2 title. Each index must match the table above, because
        // any text slot would pass the TextView cast.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (com.evdabex.apply.view.ProgressRing) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag, then setRootTag records this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag, so assignment replaces whatever was there.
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
