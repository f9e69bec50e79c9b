/*
 * Binds a layout whose root is a LinearLayout holding an included layout_public_title binding and
 * a RelativeLayout with id root_layout. The static tables tell mapBindings which slot each view
 * fills, and the private constructor casts those slots into the parent's fields. invalidateAll,
 * the field-change callback and executeBindings share the bits in dirtyFlags under the object's
 * lock. Each step also forwards to the included title binding, so parent and child stay in step.
 */
package com.evdabex.apply.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.evdabex.apply.R;

import android.databinding.DataBindingComponent;
import android.arch.lifecycle.LifecycleOwner;

public class ActivityDisplayfileBindingImpl extends ActivityDisplayfileBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    // bit 0: included title changed, bit 1: full rebind requested
    private long dirtyFlags;
    @NonNull
    private final LinearLayout mboundView0;

    static {
        // Three slots in all: 0 is the root, 1 is the included title and 2 is the RelativeLayout.
        // The size must match the 3 passed to mapBindings.
        includes = new ViewDataBinding.IncludedLayouts(3);
        includes.setIncludes(0, new String[]{"layout_public_title"}, new int[]{1}, new int[]{R.layout.layout_public_title});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.root_layout, 2);
    }

    public ActivityDisplayfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a three-entry array by the static tables
        // before the private constructor casts its entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    private ActivityDisplayfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (LayoutPublicTitleBinding)bindings[1], (RelativeLayout)bindings[2]);
        // Starting at -1 sets every bit until invalidateAll, a few lines down, replaces it with 2.
        this.dirtyFlags = -1L;
        this.mboundView0 = (LinearLayout)bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag stores this binding on the root view, so a later lookup of the binding from
        // that view finds this object.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 2L;
        }

        this.layoutPublicTitle.invalidateAll();
        // requestRebind schedules executeBindings for later instead of running it here, so several
        // invalidations can fold into one pass.
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(this.dirtyFlags != 0L) {
                return true;
            }
        }

        // This check runs outside the lock, so a pending change that exists only in the included
        // title still counts as pending.
        if(this.layoutPublicTitle.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        this.layoutPublicTitle.setLifecycleOwner(owner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                return this.onChangeIncludeTitle((LayoutPublicTitleBinding)object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeIncludeTitle(LayoutPublicTitleBinding binding, int fieldId) {
        // Only field id 0 sets bit 0. Any other id returns false, so that change is not treated as
        // handled.
        if(fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                this.dirtyFlags |= 1L;
                return true;
            }
        }
    }

    @Override
    public void executeBindings() {
        long pendingFlags = 0L;
        synchronized(this) {
            pendingFlags = this.dirtyFlags;
            // The flags are cleared before the child runs, so a change that arrives during
            // execution sets fresh bits and shows up again in hasPendingBindings.
            this.dirtyFlags = 0L;
        }

        this.executeBindingsOn(this.layoutPublicTitle);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
