/*
 * Concrete binding for activity_action_web_view. It collects the inflated views into an array,
 * passes the title binding and WebView to the parent constructor, and keeps a dirty-flag word
 * locked on this instance. Bit 0 records changes reported by the included title and bit 1 is set
 * by invalidateAll. executeBindings takes and zeroes the word under the lock, then lets the title
 * binding apply its own updates.
 */
package com.evdabex.apply.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.evdabex.apply.R;

import android.databinding.DataBindingComponent;
import android.arch.lifecycle.LifecycleOwner;

public class ActivityActionWebViewBindingImpl extends ActivityActionWebViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Array of three: index 0 is the root LinearLayout, 1 the title binding, 2 the WebView
        // with id wvAction.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[] {"layout_public_title"}, new int[] {1}, new int[] {R.layout.layout_public_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.wvAction, 2);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityActionWebViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 passed to mapBindings matches the IncludedLayouts size; changing one without the
        // other misaligns the slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityActionWebViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 covers the single observed child, the title binding, which is reported
        // as localFieldId 0.
        super(bindingComponent, root, 1
            , (com.evdabex.apply.databinding.LayoutPublicTitleBinding) bindings[1]
            , (android.webkit.WebView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer set every bit; this call narrows the flags to 0x2 and schedules
        // the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating the parent also invalidates the child, so the title is redrawn in the same
        // pass.
        titleBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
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
        titleBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Any other localFieldId is ignored and reports no change.
                return onChangeIncludeTitle((com.evdabex.apply.databinding.LayoutPublicTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.evdabex.apply.databinding.LayoutPublicTitleBinding IncludeTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Only fieldId 0 from the title marks bit 0; any other field id leaves the
                        // flags untouched and returns false.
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
        executeBindingsOn(titleBinding);
    }

    // the layout declares no variables
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
