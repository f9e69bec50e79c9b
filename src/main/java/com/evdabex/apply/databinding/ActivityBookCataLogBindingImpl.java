/*
 * Concrete binding for activity_book_cata_log that fills four view slots, passes the title
 * binding, list and refresh layout to its parent, and tracks pending updates in a lock-guarded
 * flag word. Changes signalled by the included title (here called bar) set bit 0 and invalidateAll
 * sets bit 1. executeBindings clears the word and then runs the title binding's own bindings.
 */
package com.evdabex.apply.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.evdabex.apply.R;
import com.evdabex.apply.view.CustomSwipeRefreshLayout;

import android.databinding.DataBindingComponent;
import android.arch.lifecycle.LifecycleOwner;

public class ActivityBookCataLogBindingImpl extends ActivityBookCataLogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Four slots: 0 is the root LinearLayout, 1 the title include, 2 the swipe layout (id
        // swipeBook) and 3 the list (id recycler_view).
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] {"layout_public_title"}, new int[] {1}, new int[] {R.layout.layout_public_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipeBook, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityBookCataLogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityBookCataLogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed out of numeric order: bindings[3] goes to recyclerView and bindings[2]
        // to swipeRefresh, following the parent constructor's parameter order rather than slot
        // order.
        super(bindingComponent, root, 1
            , (com.evdabex.apply.databinding.LayoutPublicTitleBinding) bindings[1]
            , (android.support.v7.widget.RecyclerView) bindings[3]
            , (com.evdabex.apply.view.CustomSwipeRefreshLayout) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after mDirtyFlags is initialised to all ones, so the flags end at 0x2 with a rebind
        // requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        titleBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding's own bits decide first; the child is asked only when nothing is pending
        // here.
        if (titleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on lets the included title observe data with the same lifecycle.
        titleBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // localFieldId 0 is the included title binding; other ids report no change.
                return onChangeBar((com.evdabex.apply.databinding.LayoutPublicTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBar(com.evdabex.apply.databinding.LayoutPublicTitleBinding Bar, int fieldId) {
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

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are zeroed while holding the lock, so a change arriving during the rebind sets
            // a fresh bit instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBinding);
    }

    // the layout declares no variables
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bar
        flag 1 (0x2L): null
    flag mapping end*/
}
