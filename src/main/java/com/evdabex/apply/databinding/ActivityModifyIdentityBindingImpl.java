/*
 * Binds activity_modify_identity, whose root LinearLayout holds an EditText and an included title
 * layout with its own binding. mapBindings fills three slots: the root, the title binding and the
 * EditText. It creates the nested binding from the includes table. The dirty flag has two bits:
 * 0x2 for this binding as a whole and 0x1 for a change reported by the title binding.
 * Invalidation, pending checks, lifecycle owner and execution are all passed on to the title
 * binding, so the pair behaves as one unit.
 */
package com.evdabex.apply.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.evdabex.apply.R;

import android.databinding.DataBindingComponent;
import android.arch.lifecycle.LifecycleOwner;

public class ActivityModifyIdentityBindingImpl extends ActivityModifyIdentityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 3 is the total slot count. setIncludes says the view in slot 0, the root, contains one
        // include of layout_public_title, and that its binding goes to slot 1.
        includes = new ViewDataBinding.IncludedLayouts(3);
        includes.setIncludes(0, new String[]{"layout_public_title"}, new int[]{1}, new int[]{R.layout.layout_public_title});
        sViewsWithIds = new SparseIntArray();
        // The only view found by id; slot 2 becomes etModify.
        sViewsWithIds.put(R.id.et_modify, 2);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public ActivityModifyIdentityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, sViewsWithIds));
    }
    private ActivityModifyIdentityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed field, the title binding, which is tracked as local field 0.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[2]
            , (LayoutPublicTitleBinding) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the self bit and invalidates the title binding, so both bind once before the first
        // frame.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks this binding as a whole; the 0x1 bit is left to onChangeIncludeTitle.
                mDirtyFlags = 0x2L;
        }
        // The title binding has its own flags, so it must be invalidated separately or it would
        // not rebind.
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
        // Pending work in the title counts as pending here, so a caller that only asks this
        // binding still sees it.
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included title binding uses the same lifecycle as this one.
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the title binding, because localFieldCount 1 was passed to the
            // constructor.
            case 0 :
                return onChangeIncludeTitle((LayoutPublicTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(LayoutPublicTitleBinding IncludeTitle, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the all-properties change id; any other property change is ignored and
            // reported as not handled.
            case 0: {
                synchronized(this) {
                        // The 0x1 bit is set with OR so that a pending 0x2 is kept.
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
        // This layout has no expressions of its own; executing just runs the title binding's
        // pending work.
        executeBindingsOn(includeTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
