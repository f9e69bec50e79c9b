/*
 * Builds the concrete binding for activity_compulsory_collection and keeps the included title
 * bar's binding in step with its own. The constructor maps four slots: the root, the include, the
 * tabs and the pager. Invalidating, checking for pending work, setting the lifecycle owner and
 * executing each cover the child as well. Dirty bit 0x2 stands for a full invalidate; 0x1 is set
 * when the included binding reports field 0 changing through onFieldChange.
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

public class ActivityCompulsoryCollectionBindingImpl extends ActivityCompulsoryCollectionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include tag inside the root (slot 0) is named layout_public_title, goes to slot 1,
        // and is inflated from layout_public_title. Slot 1 therefore holds a
        // LayoutPublicTitleBinding, and the size of 4 equals the mapBindings count.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_public_title"},
            new int[] {1},
            new int[] {com.evdabex.apply.R.layout.layout_public_title});
        sViewsWithIds = new SparseIntArray();
        // Numbering resumes at 2 after the root and the include.
        sViewsWithIds.put(R.id.tabs, 2);
        sViewsWithIds.put(R.id.view_pager, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCompulsoryCollectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root, title binding, tabs and view pager.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityCompulsoryCollectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved, matching the included title binding handled as local field
        // 0 below.
        super(bindingComponent, root, 1
            , (com.evdabex.apply.databinding.LayoutPublicTitleBinding) bindings[1]
            , (android.support.design.widget.TabLayout) bindings[2]
            , (com.evdabex.apply.view.NoScrollViewPager) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root tag lets setRootTag store this binding on the root view, so later
        // lookups return it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full invalidate uses bit 0x2, which keeps bit 0x1 free to record changes from
                // the include.
                mDirtyFlags = 0x2L;
        }
        // Resets the title binding as well, so both layouts rebind in full on the next pass.
        layoutPublicTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the title binding counts here too, since executeBindings runs it.
        if (layoutPublicTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every id yields true and the value is not kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the title binding so both follow one lifecycle.
        layoutPublicTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included title binding, is tracked; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((com.evdabex.apply.databinding.LayoutPublicTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.evdabex.apply.databinding.LayoutPublicTitleBinding includeTitle, int fieldId) {
        switch (fieldId) {
            // Field id 0 records the change as bit 0x1 and returns true so the base class requests
            // a rebind; other field ids return false.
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
        // The title binding's pending work runs in this same pass, after this binding's flags are
        // cleared.
        executeBindingsOn(layoutPublicTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
