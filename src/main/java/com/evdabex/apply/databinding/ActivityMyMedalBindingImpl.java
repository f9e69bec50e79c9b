/*
 * Binds the medal screen: a NestedScrollView root wrapping a LinearLayout that holds the title
 * include, a head image, a medal count text and a RecyclerView. The constructor maps six slots,
 * passes the views to the parent, clears mapping tags on the two container views and marks itself
 * dirty. The title include is the only observed field, and its changes set bit 0x1.
 * executeBindings resets the bits and re-runs the title binding, which invalidateAll,
 * hasPendingBindings and setLifecycleOwner also reach.
 */
package com.evdabex.apply.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evdabex.apply.R;

import android.databinding.DataBindingComponent;
import android.arch.lifecycle.LifecycleOwner;

public class ActivityMyMedalBindingImpl extends ActivityMyMedalBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the scroll view, 1 the container, 2 the title include inside the
        // container, 3 the image, 4 the count text and 5 the list.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The include is registered under slot 1, the container, not under the root scroll view.
        sIncludes.setIncludes(1, new String[] {"layout_public_title"},
            new int[] {2},
            new int[] {R.layout.layout_public_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_head, 3);
        sViewsWithIds.put(R.id.tv_medal_num, 4);
        sViewsWithIds.put(R.id.rec_view, 5);
    }
    // views
    @NonNull
    private final NestedScrollView scrollView;

    public ActivityMyMedalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 must equal the slot count above, so indices up to 5 exist in the returned array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityMyMedalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The container in slot 1 goes to the parent's containerLayout field, so its tag is
        // cleared through that field just below.
        super(bindingComponent, root, 1
            , (ImageView) bindings[3]
            , (LayoutPublicTitleBinding) bindings[2]
            , (LinearLayout) bindings[1]
            , (RecyclerView) bindings[5]
            , (TextView) bindings[4]
            );
        // Must follow the super call, because containerLayout is only assigned in the parent
        // constructor.
        this.containerLayout.setTag(null);
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 belongs to no observable; setting it alone makes the binding pending.
                mDirtyFlags = 0x2L;
        }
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
        // Pending work in the title include also counts as pending for this screen.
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
                return onChangeIncludeTitle((LayoutPublicTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(LayoutPublicTitleBinding IncludeTitle, int fieldId) {
        // Only field id 0 of the title binding is treated as a change; other ids return false and
        // schedule nothing.
        if (fieldId == 0) {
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
            // Snapshot and reset under the lock, so changes made during this pass mark the next
            // pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBinding);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout has no variables, so any id returns true and nothing is kept.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
