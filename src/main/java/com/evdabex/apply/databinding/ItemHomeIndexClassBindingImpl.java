/*
 * Concrete binding for the home index class item, with no variables or observed fields.
 * mapBindings runs once over the inflated tree and places the root at slot 0 and the four
 * id-tagged views at slots 1 to 4. The private constructor hands those to the base class in its
 * parameter order. The dirty flag only tracks a requested full refresh, which executeBindings
 * clears.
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

public class ItemHomeIndexClassBindingImpl extends ItemHomeIndexClassBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray sparseViewIds;
    static {
        // Slot 0 is the root. The four ids here take slots 1 to 4, so mapBindings is given a size
        // of 5.
        sparseViewIds = new SparseIntArray();
        sparseViewIds.put(R.id.cover, 1);
        sparseViewIds.put(R.id.tv_class_title, 2);
        sparseViewIds.put(R.id.tv_class_time, 3);
        sparseViewIds.put(R.id.cls_status, 4);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public ItemHomeIndexClassBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, sparseViewIds));
    }
    private ItemHomeIndexClassBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 (cls_status) becomes clsStatus, 1 becomes cover, 3 (tv_class_time) becomes
        // classTime and 2 (tv_class_title) becomes classTitle. Indexes follow the table above, not
        // the argument order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag, then setRootTag stores this binding on the root so it can be
        // found from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty and requests a rebind pass right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only defined bit. Assignment also overwrites the all-ones start
                // value.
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
