/*
 * Binds the book details screen: it finds the root layout, two included layouts and seven views by
 * id, and keeps the two included bindings in step with this one. A change reported by either
 * included binding sets a bit in mDirtyFlags. executeBindings clears those bits under the lock and
 * then makes each included binding run its pending work. invalidateAll, hasPendingBindings and
 * setLifecycleOwner each act on this binding first and then on both included ones.
 */
package com.evdabex.apply.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.evdabex.apply.R;

import android.databinding.DataBindingComponent;
import android.arch.lifecycle.LifecycleOwner;

public class ActivityBookDetailsBindingImpl extends ActivityBookDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots: slot 0 is the root, slots 1 and 2 are the two layouts included directly under
        // slot 0, and slots 3 to 9 are the views listed by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0,
                new String[] {"layout_public_title", "layout_empty_state_height"},
                new int[] {1, 2},
                new int[] {R.layout.layout_public_title,
                        R.layout.layout_empty_state_height});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh_layout, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
        sViewsWithIds.put(R.id.con_bottom, 5);
        sViewsWithIds.put(R.id.rl_read, 6);
        sViewsWithIds.put(R.id.imgread, 7);
        sViewsWithIds.put(R.id.rl_share, 8);
        sViewsWithIds.put(R.id.imglisten, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityBookDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityBookDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields are declared: id 0 is the title binding and id 1 the
        // empty-state binding, as onFieldChange expects. Each slot is cast to a view type, so a
        // view of another type at that id fails here with ClassCastException.
        super(bindingComponent, root, 2
                , (com.evdabex.apply.databinding.LayoutPublicTitleBinding) bindings[1]
                , (android.support.constraint.ConstraintLayout) bindings[5]
                , (com.evdabex.apply.databinding.LayoutEmptyStateHeightBinding) bindings[2]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[7]
                , (android.support.v7.widget.RecyclerView) bindings[4]
                , (com.evdabex.apply.view.CustomSwipeRefreshLayout) bindings[3]
                , (android.widget.RelativeLayout) bindings[6]
                , (android.widget.RelativeLayout) bindings[8]
                );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the marker tag the root was found by. setRootTag then stores this binding on the
        // root view, and invalidateAll runs last so the first pass rebinds everything.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of ORing, so the all-ones starting value and any earlier bits
                // collapse to the single invalidate bit 0x4.
                mDirtyFlags = 0x4L;
        }
        titleBinding.invalidateAll();
        emptyStateBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBinding.hasPendingBindings()) {
            return true;
        }
        if (emptyStateBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBinding.setLifecycleOwner(lifecycleOwner);
        emptyStateBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A localFieldId other than 0 or 1 is not observed here and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeBar((com.evdabex.apply.databinding.LayoutPublicTitleBinding) object, fieldId);
            case 1 :
                return onChangeEmptyView((com.evdabex.apply.databinding.LayoutEmptyStateHeightBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBar(com.evdabex.apply.databinding.LayoutPublicTitleBinding Bar, int fieldId) {
        // Only field id 0 sets bit 0x1; any other field id returns false and leaves the flags
        // alone. Example: after invalidateAll the flags are 0x4, and a title change makes them
        // 0x5.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeEmptyView(com.evdabex.apply.databinding.LayoutEmptyStateHeightBinding EmptyView, int fieldId) {
        // Same rule as onChangeBar, with bit 0x2 for the empty-state binding.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing inside one lock means that a change arriving while this pass
            // runs sets a fresh bit for the next pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBinding);
        executeBindingsOn(emptyStateBinding);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Bar
        flag 1 (0x2L): EmptyView
        flag 2 (0x4L): null
    flag mapping end*/
}
