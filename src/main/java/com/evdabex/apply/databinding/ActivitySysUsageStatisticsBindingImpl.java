/*
 * Builds the usage statistics binding from an inflated view tree with eleven slots. Slot 0 is the
 * root ScrollView, slot 1 the LinearLayout inside it, slot 2 the title include placed in that
 * LinearLayout, and slots 3 to 10 eight TextViews found by id. The constructor casts these into
 * the base class fields and invalidates the binding. mDirtyFlags, guarded by this object's lock,
 * holds 0x1 for a title change and 0x2 for a full invalidation. No variables are bound, so
 * rebinding only runs the included title's bindings.
 */
package com.evdabex.apply.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import android.databinding.DataBindingComponent;
import android.arch.lifecycle.LifecycleOwner;

public class ActivitySysUsageStatisticsBindingImpl extends ActivitySysUsageStatisticsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: two containers, one include and eight TextViews.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // Unlike the single-container screens, the include sits inside slot 1, the inner
        // LinearLayout, not inside the root at slot 0.
        sIncludes.setIncludes(1, 
            new String[] {"layout_public_title"},
            new int[] {2},
            new int[] {com.evdabex.apply.R.layout.layout_public_title});
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow the ids' order in the layout, tvVideoCount first at 3 and
        // tvTodayActiveCount last at 10, which differs from the base constructor's order.
        sViewsWithIds.put(com.evdabex.apply.R.id.tvVideoCount, 3);
        sViewsWithIds.put(com.evdabex.apply.R.id.tvBookCount, 4);
        sViewsWithIds.put(com.evdabex.apply.R.id.tvCumulativeLoginCount, 5);
        sViewsWithIds.put(com.evdabex.apply.R.id.tvRegisterCount, 6);
        sViewsWithIds.put(com.evdabex.apply.R.id.tvPcLineCount, 7);
        sViewsWithIds.put(com.evdabex.apply.R.id.tvAppLineCount, 8);
        sViewsWithIds.put(com.evdabex.apply.R.id.tvMonthActiveCount, 9);
        sViewsWithIds.put(com.evdabex.apply.R.id.tvTodayActiveCount, 10);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivitySysUsageStatisticsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree from root, including the inner LinearLayout, and fills all
        // eleven slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivitySysUsageStatisticsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are reordered to match the base constructor's alphabetical parameters. For
        // example, tvAppLineCount comes from slot 8 and is passed first, and tvVideoCount from
        // slot 3 is passed last. Passing slots in plain numeric order would give each field the
        // wrong TextView.
        super(bindingComponent, root, 1
            , (com.evdabex.apply.databinding.LayoutPublicTitleBinding) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Both containers had tags that the mapping used to find them, and both are cleared.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root ScrollView so later lookups of that view return this
        // instance.
        setRootTag(root);
        // The field initialiser has already set mDirtyFlags to all ones; this call sets it to 0x2
        // and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Extends the invalidation to the include, so its views are rebound too.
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
        // The include's pending state is checked after the lock is released, so it counts even
        // when this binding's flags are clear.
        if (layoutPublicTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the lifecycle owner so the include observes the same lifecycle.
        layoutPublicTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0, the title include, is observed; other ids report no change.
                return onChangeIncludeTitle((com.evdabex.apply.databinding.LayoutPublicTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.evdabex.apply.databinding.LayoutPublicTitleBinding IncludeTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // Bit 0x1 marks the title change; true makes the base class request a rebind.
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
            // Reading and zeroing in one locked step keeps a change raised during binding for the
            // next pass.
            mDirtyFlags = 0;
        }
        // Executes the title include's pending bindings now rather than in a separate pass.
        executeBindingsOn(layoutPublicTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
