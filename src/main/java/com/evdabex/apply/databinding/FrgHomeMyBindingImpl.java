/*
 * Concrete binding for frg_home_my that hosts three included bindings. The static block records
 * where each include sits, and mapBindings fills six slots accordingly. The constructor hands
 * slots 2 to 5 to FrgHomeMyBinding and keeps slots 0 and 1 as its own root views. mDirtyFlags,
 * guarded by synchronized(this), uses bit 3 for a full invalidation and bits 0 to 2 for changes
 * the children report. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * each pass the call on to all three children.
 */
package com.evdabex.apply.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import com.evdabex.apply.R;

import android.databinding.DataBindingComponent;
import android.arch.lifecycle.LifecycleOwner;

public class FrgHomeMyBindingImpl extends FrgHomeMyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The view in slot 2 holds the item_my_info and item_my_list includes, whose bindings go
        // to slots 4 and 5. The three arrays are parallel, so entry i of each describes the same
        // include.
        sIncludes.setIncludes(2, 
            new String[] {"item_my_info", "item_my_list"},
            new int[] {4, 5},
            new int[] {R.layout.item_my_info, R.layout.item_my_list});
        // The view in slot 1 holds the item_my_head_iv include, whose binding goes to slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"item_my_head_iv"},
            new int[] {3},
            new int[] {R.layout.item_my_head_iv});
        sViewsWithIds = null;
    }
    @NonNull
    private final ScrollView scrollLayout;
    @NonNull
    private final ConstraintLayout contentLayout;

    public FrgHomeMyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the ScrollView root, 1 and 2 are ConstraintLayouts, and 3 to 5 are the
        // included bindings, matching the IncludedLayouts size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FrgHomeMyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 3 gives the base class one observed field per included binding, numbered
        // 0 to 2 as in onFieldChange.
        super(bindingComponent, root, 3
            , (ConstraintLayout) bindings[2]
            , (com.evdabex.apply.databinding.ItemMyHeadIvBinding) bindings[3]
            , (com.evdabex.apply.databinding.ItemMyInfoBinding) bindings[4]
            , (com.evdabex.apply.databinding.ItemMyListBinding) bindings[5]
            );
        this.constraintLayout.setTag(null);
        this.scrollLayout = (ScrollView) bindings[0];
        this.scrollLayout.setTag(null);
        this.contentLayout = (ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 3 (0x8) marks a full invalidation. The children are invalidated as well,
                // because their state is separate from this binding's flags.
                mDirtyFlags = 0x8L;
        }
        headIvBinding.invalidateAll();
        infoBinding.invalidateAll();
        listBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are checked under the lock and the children outside it. For example, if own
        // flags are 0 but listBinding has pending work, the result is still true.
        if (headIvBinding.hasPendingBindings()) {
            return true;
        }
        if (infoBinding.hasPendingBindings()) {
            return true;
        }
        if (listBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each child receives the same owner, so none is left with a different or missing one.
        headIvBinding.setLifecycleOwner(lifecycleOwner);
        infoBinding.setLifecycleOwner(lifecycleOwner);
        listBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids map as 0 head, 1 list and 2 info. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeMyHeadIv((com.evdabex.apply.databinding.ItemMyHeadIvBinding) object, fieldId);
            case 1 :
                return onChangeMyList((com.evdabex.apply.databinding.ItemMyListBinding) object, fieldId);
            case 2 :
                return onChangeMyInfo((com.evdabex.apply.databinding.ItemMyInfoBinding) object, fieldId);
        }
        return false;
    }
    // field id 0 means the whole included binding changed
    private boolean onChangeMyHeadIv(com.evdabex.apply.databinding.ItemMyHeadIvBinding MyHeadIv, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // fieldId 0 ORs in bit 0 (0x1). Any other fieldId leaves the flags
                        // unchanged and returns false, so no rebind follows.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeMyList(com.evdabex.apply.databinding.ItemMyListBinding MyList, int fieldId) {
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
    private boolean onChangeMyInfo(com.evdabex.apply.databinding.ItemMyInfoBinding MyInfo, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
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
        // Runs each child's pending bindings in the order head, info, list, after the local flags
        // are cleared.
        executeBindingsOn(headIvBinding);
        executeBindingsOn(infoBinding);
        executeBindingsOn(listBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): myHeadIv
        flag 1 (0x2L): myList
        flag 2 (0x4L): myInfo
        flag 3 (0x8L): null
    flag mapping end*/
}
