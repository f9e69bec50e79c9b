/*
 * Fills the fields of the comment-publishing binding from its inflated tree: a ConstraintLayout
 * root, the item_activity_title include stored as bar, an EditText and a count TextView. The
 * constructor maps four slots, passes slots 1 to 3 to the superclass and then invalidates
 * everything. Dirty state is kept in two bits. Bit 0 is set when bar reports a whole-binding
 * change, and bit 1 stands for a full rebind. Each rebind clears both bits and then runs bar's
 * pending bindings.
 */
package com.evdabex.apply.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import android.databinding.DataBindingComponent;
import android.arch.lifecycle.LifecycleOwner;

public class ActivityPublishExperienceCommentBindingImpl extends ActivityPublishExperienceCommentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root, slot 1 holds the binding for the include found inside it, slot 2 the
        // et_content EditText and slot 3 the tv_count TextView.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] {"item_activity_title"}, new int[] {1}, new int[] {com.evdabex.apply.R.layout.item_activity_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.evdabex.apply.R.id.et_content, 2);
        sViewsWithIds.put(com.evdabex.apply.R.id.tv_count, 3);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public ActivityPublishExperienceCommentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityPublishExperienceCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 means field id 0 is bar, matching the single case in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (com.evdabex.apply.databinding.ItemActivityTitleBinding) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called after the superclass has stored bar, because invalidateAll dereferences it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only bit 1 replaces any earlier bits with a single full-rebind request,
                // which requestRebind then schedules.
                mDirtyFlags = 0x2L;
        }
        bar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending inside bar also keeps this binding pending.
        if (bar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        bar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // localFieldId 0 was reserved for bar by the local field count passed to the
                // superclass.
                return onChangeBar((com.evdabex.apply.databinding.ItemActivityTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBar(com.evdabex.apply.databinding.ItemActivityTitleBinding Bar, int fieldId) {
        // Changes other than BR._all return false and leave the flags untouched.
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
            // The flags are read and reset under the same lock that invalidateAll and onChangeBar
            // use, so a flag set during this pass is not lost.
            mDirtyFlags = 0;
        }
        // Pushes bar's own bindings through now rather than waiting for its separate scheduling.
        executeBindingsOn(bar);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bar
        flag 1 (0x2L): null
    flag mapping end*/
}
