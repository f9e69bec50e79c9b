/*
 * Builds the fragment_experience binding by collecting its views in one pass over the inflated
 * tree. Four of those views go to the parent constructor, and the root CoordinatorLayout stays
 * private. A long of dirty bits, read and written under the instance lock, records whether a bind
 * pass is pending: invalidateAll sets it and requests a rebind, hasPendingBindings tests it, and
 * executeBindings clears it. No variables or observed fields exist here, so a bind pass changes no
 * view.
 */
package com.evdabex.apply.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.evdabex.apply.R;
import com.evdabex.apply.view.CustomSwipeRefreshLayout;

import android.databinding.DataBindingComponent;

public class FragmentExperienceBindingImpl extends FragmentExperienceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    
    /**
     * Maps view ids to slots in the bindings array. Slot 0 is kept for the root, so the ids take 1
     * to 4 and mapBindings is asked for 5 slots.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.swip_view, 1);
        viewsWithIds.put(R.id.rec_view, 2);
        viewsWithIds.put(R.id.flForumCourse, 3);
        viewsWithIds.put(R.id.tv_experience, 4);
    }

    @NonNull
    private final CoordinatorLayout rootLayout;

    /**
     * Starts with every bit set, so the binding reads as pending even before the constructor's
     * invalidateAll sets it to 0x1.
     */
    private long dirtyFlags = -1;

    public FragmentExperienceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewsWithIds));
    }
    
    private FragmentExperienceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[3], (RecyclerView) bindings[2], (CustomSwipeRefreshLayout) bindings[1], (TextView) bindings[4]
                );
        this.rootLayout = (CoordinatorLayout) bindings[0];
        // Clears the tag that mapBindings read from the root; setRootTag then stores this binding
        // on root so a later bind() on the same view can find it.
        this.rootLayout.setTag(null);
        setRootTag(root);

        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were declared, so no observable change ever asks for a rebind.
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
        // Takes and zeroes the flags in one locked step, so an invalidateAll arriving afterwards
        // sets a fresh bit and is not lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // batch finished
    }

}
