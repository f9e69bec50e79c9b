/*
 * Concrete binding for the news-details layout. A static table assigns the swipe layout, web view
 * and time text to slots 2–4, and the included title layout gets slot 1. mapBindings fills a
 * five-entry array, and the private constructor hands the typed views to the superclass. The title
 * binding is the only observed field: its change marks bit 0x1 in dirtyFlags, and invalidation,
 * pending checks, lifecycle owner and binding execution also reach it. All access to dirtyFlags
 * happens under synchronized(this).
 */
package com.evdabex.apply.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.evdabex.apply.R;
import com.evdabex.apply.view.CustomSwipeRefreshLayout;

import android.databinding.DataBindingComponent;
import android.arch.lifecycle.LifecycleOwner;

public class ActivityNewsDetailsBindingImpl extends ActivityNewsDetailsBinding  {

    /**
     * Slot 1 holds the binding for layout_public_title, which is included in the root at index 0.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Resource id to slot map used by mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // bit 0x1: included title changed, bit 0x2: everything invalidated
    private long dirtyFlags = -1;
    static {
        // Five slots: root 0, include 1, swipeNewDetail 2, wvNewDetail 3, tvNewDetailTime 4. The
        // count must match the 5 passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0
            , new String[] {"layout_public_title"}
            , new int[] {1}
            , new int[] {R.layout.layout_public_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipeNewDetail, 2);
        sViewsWithIds.put(R.id.wvNewDetail, 3);
        sViewsWithIds.put(R.id.tvNewDetailTime, 4);
    }

    public ActivityNewsDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityNewsDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the title binding. The arguments follow the superclass order,
        // so the time text is slot 4 and the web view slot 3, even though the web view comes later
        // in the list.
        super(bindingComponent, root, 1
            , (LayoutPublicTitleBinding) bindings[1]
            , (CustomSwipeRefreshLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.webkit.WebView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the binding marker tag from the root container. setRootTag then links the root
        // view to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first executeBindings treats everything as changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial -1 and any earlier bits with the single 0x2 bit.
                dirtyFlags = 0x2L;
        }
        // The title binding tracks its own flags, so it is invalidated explicitly.
        titleBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while this binding has any dirty bit or the title binding still has pending
            // work.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (titleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same lifecycle owner down to the included title binding.
        titleBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the title binding. Other ids return false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((LayoutPublicTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(LayoutPublicTitleBinding includeTitle, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets bit 0x1 and returns true to request a rebind. Other ids return
            // false.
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
        // Takes and zeroes the flags atomically, so changes arriving mid-bind are kept for the
        // next pass. Only the child's bindings are then executed.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        executeBindingsOn(titleBinding);
    }
    // setter lookup
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variableId and reports true without storing a value.
        boolean variableSet = true;
        return variableSet;
    }

}
