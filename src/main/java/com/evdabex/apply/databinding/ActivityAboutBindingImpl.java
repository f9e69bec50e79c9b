/*
 * Concrete binding for activity_about that maps the inflated views into slots, hands them to the
 * abstract parent and tracks whether a rebind is pending. Construction runs mapBindings over three
 * slots, passes the title binding and WebView up, tags the root and calls invalidateAll. Its own
 * state is a dirty-flag word guarded by synchronized(this): changes in the included title set bit
 * 0, invalidateAll sets bit 1, and executeBindings clears them before handing work to the title
 * binding.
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

public class ActivityAboutBindingImpl extends ActivityAboutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Three slots: 0 is the root LinearLayout, 1 the included title binding, 2 the WebView.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The include sits inside the root (index 0), and its binding lands in slot 1.
        sIncludes.setIncludes(0, new String[] {"layout_public_title"}, new int[] {1}, new int[] {R.layout.layout_public_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.wv_about, 2);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityAboutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 3 here must match the size given to IncludedLayouts above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityAboutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed: the included title binding, which arrives as localFieldId 0
        // in onFieldChange.
        super(bindingComponent, root, 1
            , (com.evdabex.apply.databinding.LayoutPublicTitleBinding) bindings[1]
            , (android.webkit.WebView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag the root view carried from inflation before setRootTag stores this
        // binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so the all-ones starting value of mDirtyFlags is
        // replaced by 0x2 here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        titleBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked first; only when they are zero does the answer depend on the
            // title binding.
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
                return onChangeIncludeTitle((com.evdabex.apply.databinding.LayoutPublicTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.evdabex.apply.databinding.LayoutPublicTitleBinding IncludeTitle, int fieldId) {
        switch (fieldId) {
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
        // Pending work lives only in the included title, so this just runs that binding's updates.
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
