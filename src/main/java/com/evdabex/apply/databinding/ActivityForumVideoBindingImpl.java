/*
 * Wires the views of the forum video layout into the fields of ActivityForumVideoBinding: a
 * LinearLayout root, an included title layout, a CustomSwipeRefreshLayout and a RecyclerView. The
 * static tables tell mapBindings which slot of a four-element array each view lands in, and the
 * private constructor casts those slots into the parent's fields and then marks everything dirty.
 * A long bit mask tracks pending work: 0x1 is set when the included title reports a change, and
 * 0x2 marks a full invalidation. This layout has no variables of its own, so executeBindings only
 * clears the mask and runs the included title's bindings.
 */
package com.evdabex.apply.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.evdabex.apply.R;
import com.evdabex.apply.view.CustomSwipeRefreshLayout;

import android.databinding.DataBindingComponent;
import android.arch.lifecycle.LifecycleOwner;

public class ActivityForumVideoBindingImpl extends ActivityForumVideoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    @NonNull
    private final LinearLayout rootLayout;
    private long dirtyFlags = -1L;

    static {
        // Slot 0 is the root, which hosts one include ("layout_public_title") that lands in slot
        // 1. The array size of 4 covers the root, the include and the two views with ids.
        includes = new ViewDataBinding.IncludedLayouts(4);
        includes.setIncludes(0, new String[]{"layout_public_title"}, new int[]{1}, new int[]{R.layout.layout_public_title});
        viewsWithIds = new SparseIntArray();
        // These slot numbers must match the casts in the private constructor: the swipe layout is
        // in slot 2 and the RecyclerView in slot 3.
        viewsWithIds.put(R.id.swipeForumVideo, 2);
        viewsWithIds.put(R.id.rvForumVideo, 3);
    }

    public ActivityForumVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    private ActivityForumVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves local field 0 for observing the included title
        // binding, which onFieldChange dispatches on.
        super(bindingComponent, root, 1
                , (LayoutPublicTitleBinding) bindings[1]
                , (RecyclerView) bindings[3]
                , (CustomSwipeRefreshLayout) bindings[2]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's layout tag is only needed while mapBindings reads the view tree; setRootTag
        // then stores this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x2 replaces any pending 0x1 bit, which loses nothing because
            // executeBindings does not inspect individual bits.
            dirtyFlags = 0x2L;
        }
        // The included binding is invalidated too, so a full rebind also refreshes the title.
        publicTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The own mask is checked under the lock, and the included binding is consulted outside
        // it.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (publicTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        publicTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist here, so every id is ignored and true is still returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeIncludeTitle((LayoutPublicTitleBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIncludeTitle(LayoutPublicTitleBinding IncludeTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // A change on the include's field 0 sets bit 0x1; returning true tells the
                    // framework that a rebind is needed.
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The mask is snapshotted and cleared under the lock, so a change flagged during this pass
        // schedules a fresh pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        executeBindingsOn(publicTitle);
    }
}
