/*
 * Maps the learning interest layout's views into ActivityLearingInterestBinding: a
 * ConstraintLayout root, an included title in slot 1 and the RecyclerView found by rec_view in
 * slot 2. Construction first fills a three-slot array through mapBindings, then casts it into the
 * parent's fields and calls invalidateAll. Pending work lives in a long mask: bit 0x1 is set when
 * the included title changes, and 0x2 is set on full invalidation. Binding passes clear that mask
 * under the object's lock and only execute the included title's bindings.
 */
package com.evdabex.apply.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;

import com.evdabex.apply.R;

import android.databinding.DataBindingComponent;
import android.arch.lifecycle.LifecycleOwner;

public class ActivityLearingInterestBindingImpl extends ActivityLearingInterestBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1L;

    static {
        // Three slots are used: the root in 0, the "layout_public_title" include in 1 and rec_view
        // in 2.
        includes = new ViewDataBinding.IncludedLayouts(3);
        includes.setIncludes(0, new String[]{"layout_public_title"}, new int[]{1}, new int[]{R.layout.layout_public_title});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.rec_view, 2);
    }

    public ActivityLearingInterestBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    private ActivityLearingInterestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 gives the include local field id 0, which onFieldChange
        // routes to onChangeBar.
        super(bindingComponent, root, 1
                , (LayoutPublicTitleBinding) bindings[1]
                , (RecyclerView) bindings[2]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root's tag is cleared once mapping no longer needs it, and setRootTag then attaches
        // this binding to the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is a bit that onChangeBar never sets, so a full invalidation stays distinct from
            // a title change.
            dirtyFlags = 0x2L;
        }
        // The included title must be invalidated as well, or its bindings would not rerun after a
        // full invalidation.
        includedTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include alone still counts as pending for this binding.
        if (includedTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so any id is accepted without effect.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Only local field 0 exists; any other id returns false and triggers no rebind.
                return onChangeBar((LayoutPublicTitleBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeBar(LayoutPublicTitleBinding Bar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Field 0 of the include sets bit 0x1, and returning true requests a rebind.
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and reset atomically, so changes arriving mid-pass mark a new pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        executeBindingsOn(includedTitle);
    }
}
