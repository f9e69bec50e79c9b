/*
 * Binds activity_file_admin, whose root is a LinearLayout, with the included layout_public_title
 * and one RelativeLayout found by id. mapBindings fills a three-slot array from the static tables,
 * and the private constructor casts the slots into the parent's fields. The lock-guarded
 * dirtyFlags is set by invalidateAll and onChangeIncludeTitle, checked by hasPendingBindings and
 * cleared by executeBindings, which runs only the included title binding.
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

public class ActivityFileAdminBindingImpl extends ActivityFileAdminBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    // bit 0: included title changed, bit 1: full rebind requested
    private long dirtyFlags;
    @NonNull
    private final LinearLayout mboundView0;

    static {
        // Three slots: the root at 0, the title include at 1, and fragment_container at 2.
        includes = new ViewDataBinding.IncludedLayouts(3);
        includes.setIncludes(0, new String[]{"layout_public_title"}, new int[]{1}, new int[]{R.layout.layout_public_title});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.fragment_container, 2);
    }

    public ActivityFileAdminBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    private ActivityFileAdminBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes the container first and the title second, the reverse of slot order.
        super(bindingComponent, root, 1, (RelativeLayout) bindings[2], (LayoutPublicTitleBinding) bindings[1]);
        // Every bit is set until invalidateAll replaces the value with 2.
        this.dirtyFlags = -1L;
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }

        // Invalidating the child too makes a full rebind refresh the title's views.
        this.publicTitle.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        // Read outside the lock, so pending work only in the title still reports true.
        if (this.publicTitle.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Keeps the included layout on the same lifecycle owner.
        this.publicTitle.setLifecycleOwner(owner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeIncludeTitle((LayoutPublicTitleBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeIncludeTitle(LayoutPublicTitleBinding binding, int fieldId) {
        // Only field id 0 marks bit 0; other ids return false.
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                return true;
            }
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            long pendingFlags = this.dirtyFlags;
            // Cleared before the child runs, so changes that arrive during execution stay pending
            // for the next pass.
            this.dirtyFlags = 0L;
        }

        this.executeBindingsOn(this.publicTitle);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
