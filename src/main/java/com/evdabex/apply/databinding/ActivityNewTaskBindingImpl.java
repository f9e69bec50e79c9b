/*
 * Connects the new-task screen's views to its binding. A static table assigns 22 view ids to slots
 * 2–23 of a 24-entry array, and the included title layout gets slot 1. mapBindings fills that
 * array from the inflated tree, and the private constructor casts each slot into the matching
 * superclass field. The only observed child is includeHead: its changes set a dirty bit, and
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each also act on it.
 * All reads and writes of dirtyFlags happen inside synchronized(this).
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

public class ActivityNewTaskBindingImpl extends ActivityNewTaskBinding  {

    /**
     * Records that the root at index 0 includes layout_public_title and that its binding goes in
     * slot 1, so mapBindings creates that child binding instead of a plain view.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each resource id to its array slot. Views whose ids are missing here, and that are not
     * the include or the root, are not captured.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // bit 0x1: included title changed, bit 0x2: everything invalidated
    private long dirtyFlags = -1;
    static {
        // 24 is the total slot count: root 0, include 1, ids 2 through 23. It must equal the count
        // passed to mapBindings in the public constructor and exceed the highest slot in the id
        // table.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(0
            , new String[] {"layout_public_title"}
            , new int[] {1}
            , new int[] {R.layout.layout_public_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 2);
        sViewsWithIds.put(R.id.name, 3);
        sViewsWithIds.put(R.id.days, 4);
        sViewsWithIds.put(R.id.ll1, 5);
        sViewsWithIds.put(R.id.edt_cls_name, 6);
        sViewsWithIds.put(R.id.ll2, 7);
        sViewsWithIds.put(R.id.edt_cls_type, 8);
        sViewsWithIds.put(R.id.ll3, 9);
        sViewsWithIds.put(R.id.edt_cls_start_time, 10);
        sViewsWithIds.put(R.id.ll4, 11);
        sViewsWithIds.put(R.id.edt_cls_end_time, 12);
        sViewsWithIds.put(R.id.ll5, 13);
        sViewsWithIds.put(R.id.edt_cls_mode, 14);
        sViewsWithIds.put(R.id.ll6, 15);
        sViewsWithIds.put(R.id.edt_cls_org, 16);
        sViewsWithIds.put(R.id.ll7, 17);
        sViewsWithIds.put(R.id.edt_cls_cbdw, 18);
        sViewsWithIds.put(R.id.ll8, 19);
        sViewsWithIds.put(R.id.edt_cls_address, 20);
        sViewsWithIds.put(R.id.ll9, 21);
        sViewsWithIds.put(R.id.edt_cls_info, 22);
        sViewsWithIds.put(R.id.btn_ok, 23);
    }

    public ActivityNewTaskBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and stores each listed view at its slot. For example, the view
        // with R.id.btn_ok lands in bindings[23], which the private constructor passes as the
        // Button argument.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityNewTaskBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observable local field, id 0, which onFieldChange routes to the title
        // handler. The casts follow the superclass parameter order, not slot order: bindings[23]
        // comes first and bindings[3] last.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[23]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[2]
            , (android.widget.EditText) bindings[20]
            , (android.widget.EditText) bindings[18]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[22]
            , (android.widget.EditText) bindings[14]
            , (android.widget.AutoCompleteTextView) bindings[6]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[8]
            , (LayoutPublicTitleBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag the layout used to mark the root for binding. setRootTag then stores this
        // binding on the root so later lookups of the view return it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with a full bind: sets the "everything" bit, invalidates the child and requests a
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing. This replaces the initial -1 (all bits set) and any
                // pending 0x1 with the single 0x2 bit.
                dirtyFlags = 0x2L;
        }
        // The child keeps its own dirty state, so it must be invalidated separately or its views
        // would not be refreshed.
        includeHead.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if either this binding or the child has work. For example, right after
            // construction dirtyFlags is 0x2, so this returns true until executeBindings clears
            // it.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (includeHead.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included title binding is tied to the same lifecycle owner as its
        // parent.
        includeHead.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the title include, is observed. Any other id returns false, which
        // requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((LayoutPublicTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(LayoutPublicTitleBinding includeTitle, int fieldId) {
        // Field id 0 ORs in bit 0x1 and returns true so a rebind follows. Any other field id
        // changes nothing and returns false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Snapshots and clears the flags under the lock, so a change that arrives during the bind
        // sets fresh bits rather than being lost. The only work that follows is running the
        // child's pending bindings.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        executeBindingsOn(includeHead);
    }
    // setter lookup
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variableId and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

}
