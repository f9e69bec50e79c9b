/*
 * Builds the concrete binding for activity_class_search and owns the included search bar's binding
 * alongside it. The constructor maps four slots: root, include, swipe layout and list. After that,
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each act on this
 * binding and then on the child. Two dirty bits are used: 0x2 for a full invalidate, and 0x1 when
 * the included binding reports a change through onFieldChange.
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

public class ActivityClassSearchBindingImpl extends ActivityClassSearchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Describes the include tag inside slot 0, the root. The tag named layout_public_search
        // becomes slot 1 and is inflated from layout_public_search, so slot 1 holds a binding
        // object rather than a View; the size of 4 matches the mapBindings count.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_public_search"},
            new int[] {1},
            new int[] {com.evdabex.apply.R.layout.layout_public_search});
        sViewsWithIds = new SparseIntArray();
        // Ids start at 2 because slot 0 is the root and slot 1 is taken by the include.
        sViewsWithIds.put(R.id.swip_list, 2);
        sViewsWithIds.put(R.id.rec_view, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityClassSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The four slots are the root, the included binding, the swipe layout and the
        // RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityClassSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved; it matches the included binding, which onFieldChange
        // handles as local field 0.
        super(bindingComponent, root, 1
            , (com.evdabex.apply.databinding.LayoutPublicSearchBinding) bindings[1]
            , (android.support.v7.widget.RecyclerView) bindings[3]
            , (com.evdabex.apply.view.CustomSwipeRefreshLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root tag is cleared, then setRootTag stores this binding on the root so lookups from
        // that view return it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full rebind, while 0x1 is left for changes reported by the include.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated as well, so both bindings are marked for a full rebind
        // together.
        layoutPublicSearch.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, because executeBindings
        // runs that work too.
        if (layoutPublicSearch.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist for this layout, so this returns true without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so any LiveData it observes follows the same
        // lifecycle.
        layoutPublicSearch.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included search binding; any other id is untracked and returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((com.evdabex.apply.databinding.LayoutPublicSearchBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.evdabex.apply.databinding.LayoutPublicSearchBinding includeTitle, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets bit 0x1 and returns true, which tells the base class to schedule a
            // rebind; other field ids return false.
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
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings in the same pass, after this binding's flags have been
        // cleared.
        executeBindingsOn(layoutPublicSearch);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
