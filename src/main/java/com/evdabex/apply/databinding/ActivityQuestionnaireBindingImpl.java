/*
 * Populates the questionnaire binding: a LinearLayout root holding the layout_public_title
 * include, a swipe-refresh container and a RecyclerView. The constructor maps a four-slot array,
 * passes slots 1 to 3 to the superclass and requests a full rebind. When the included title
 * reports a whole-binding change, onFieldChange sets bit 0. executeBindings takes and clears the
 * flags under the lock and then executes the title binding.
 */
package com.evdabex.apply.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import android.databinding.DataBindingComponent;
import android.arch.lifecycle.LifecycleOwner;

public class ActivityQuestionnaireBindingImpl extends ActivityQuestionnaireBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The slots are: 0 for the root, 1 for the title include inside it, 2 for swipeLayout and
        // 3 for questionnaire_rcy.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] {"layout_public_title"}, new int[] {1}, new int[] {com.evdabex.apply.R.layout.layout_public_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.evdabex.apply.R.id.swipeLayout, 2);
        sViewsWithIds.put(com.evdabex.apply.R.id.questionnaire_rcy, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityQuestionnaireBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityQuestionnaireBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the RecyclerView before the swipe layout, so the arguments read
        // slot 3 before slot 2. Swapping them would fail the casts.
        super(bindingComponent, root, 1
            , (com.evdabex.apply.databinding.LayoutPublicTitleBinding) bindings[1]
            , (android.support.v7.widget.RecyclerView) bindings[3]
            , (com.evdabex.apply.view.CustomSwipeRefreshLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Must follow the superclass call, because invalidateAll calls
        // includeTitle.invalidateAll().
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 alone marks the whole binding dirty. It replaces any earlier bits instead
                // of adding to them.
                mDirtyFlags = 0x2L;
        }
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A title binding that still has work also makes this binding report pending bindings.
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((com.evdabex.apply.databinding.LayoutPublicTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.evdabex.apply.databinding.LayoutPublicTitleBinding IncludeTitle, int fieldId) {
        // Only BR._all counts; a change to a single field id of the title binding returns false
        // without dirtying this binding.
        if (fieldId == com.evdabex.apply.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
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
        // The title binding runs in this same pass, since that is the only binding work this
        // layout holds.
        executeBindingsOn(includeTitle);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
