/*
 * Concrete binding for frg_home_forum. The constructor calls mapBindings to collect the root and
 * four id-mapped views into an array, hands the four views up to FrgHomeForumBinding, tags the
 * root and marks itself dirty. Dirty state lives in mDirtyFlags under synchronized(this):
 * invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it.
 */
package com.evdabex.apply.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.evdabex.apply.R;

import android.databinding.DataBindingComponent;

public class FrgHomeForumBindingImpl extends FrgHomeForumBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to a slot in the bindings array. Slot 0 is taken by the root, so the ids
        // use slots 1 to 4, and the casts in the private constructor must match these numbers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh_layout, 1);
        sViewsWithIds.put(R.id.rcy_forum, 2);
        sViewsWithIds.put(R.id.flForumCourse, 3);
        sViewsWithIds.put(R.id.ivForumCourse, 4);
    }
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public FrgHomeForumBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 sizes the array as the root plus the four entries of sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FrgHomeForumBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.support.v7.widget.RecyclerView) bindings[2]
            , (com.evdabex.apply.view.CustomSwipeRefreshLayout) bindings[1]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the root's tag after mapping. setRootTag then stores this binding on root so it
        // can later be looked up from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // When called from the constructor, this replaces the initial all-ones value with
                // 0x1, the only flag, so exactly one rebind is pending after creation.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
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
}
