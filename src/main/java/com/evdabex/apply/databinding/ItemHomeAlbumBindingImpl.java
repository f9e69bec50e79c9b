/*
 * Concrete binding for the home album item, with no variables or observed fields. The public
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

public class ItemHomeAlbumBindingImpl extends ItemHomeAlbumBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray sparseViewIds;
    static {
        // Slots 1 to 8 follow the view order in this table. The cast order in the constructor
        // below is different and must be read against it.
        sparseViewIds = new SparseIntArray();
        sparseViewIds.put(R.id.ivAlbumBg, 1);
        sparseViewIds.put(R.id.tvAlbumTitle, 2);
        sparseViewIds.put(R.id.tvAlbumEpisodes, 3);
        sparseViewIds.put(R.id.tvAlbumPlatform, 4);
        sparseViewIds.put(R.id.tvAlbumClassify, 5);
        sparseViewIds.put(R.id.llProScore, 6);
        sparseViewIds.put(R.id.progressring, 7);
        sparseViewIds.put(R.id.tvAlbumScore, 8);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public ItemHomeAlbumBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at 0 plus the eight views mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includedLayouts, sparseViewIds));
    }
    private ItemHomeAlbumBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Maps slots to parameters: 1 is the background, 6 the score layout, 7 the ring, 5
        // classify, 3 episodes, 4 platform, 8 score and 2 title. Each index must match the table
        // above, since the TextView casts succeed for any text slot.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (com.evdabex.apply.view.ProgressRing) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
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
                // Only bit 0x1 is defined, so assignment fully replaces the earlier value.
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
