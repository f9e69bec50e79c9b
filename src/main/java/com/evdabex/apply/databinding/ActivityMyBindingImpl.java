/*
 * Binds a screen whose root NestedScrollView wraps a LinearLayout holding two included sub-layouts
 * (a public title and a home header) and a RecyclerView. The constructor maps the inflated views
 * into a five-slot array, passes the two includes and the list to the parent, then marks itself
 * dirty. A change in either include sets its own bit in mDirtyFlags. executeBindings clears the
 * bits and re-runs both includes, because the layout binds no variables of its own. invalidateAll,
 * hasPendingBindings and setLifecycleOwner each forward to both includes, so the three bindings
 * act as one.
 */
package com.evdabex.apply.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.evdabex.apply.R;

import android.databinding.DataBindingComponent;
import android.arch.lifecycle.LifecycleOwner;

public class ActivityMyBindingImpl extends ActivityMyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the scroll view, 1 the content layout, 2 and 3 the two includes inside
        // it, and 4 the RecyclerView; the count must equal the highest slot index plus one.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The tag names, slot indices and layout ids are parallel arrays matched by position, so a
        // reorder in one must be made in all three; both includes hang under the view in slot 1.
        sIncludes.setIncludes(1, new String[] {"layout_public_title", "header_home_my"},
            new int[] {2, 3},
            new int[] {R.layout.layout_public_title, R.layout.header_home_my});
        // Views that carry an id but no binding expression, so they can be looked up while the
        // tree is walked; recView lands in slot 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recView, 4);
    }
    // views
    @NonNull
    private final NestedScrollView scrollView;
    @NonNull
    private final LinearLayout contentLayout;

    public ActivityMyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and returns the slot array that the private constructor
        // unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityMyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count: field 0 is includeTitle and field 1 is headerHomeMy, the
        // same ids onFieldChange switches on.
        super(bindingComponent, root, 2
            , (HeaderHomeMyBinding) bindings[3]
            , (LayoutPublicTitleBinding) bindings[2]
            , (RecyclerView) bindings[4]
            );
        this.scrollView = (NestedScrollView) bindings[0];
        // Clears the marker tag that was on the view during mapping, leaving the tag free for
        // other uses.
        this.scrollView.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        // Stores this binding on the root view, so a later bind on the same view returns this
        // instance instead of mapping again.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4, which no observable owns, is set; that alone makes
                // hasPendingBindings true, and the includes are invalidated on their own in the
                // next two lines.
                mDirtyFlags = 0x4L;
        }
        includeTitle.invalidateAll();
        headerHomeMy.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include counts as pending work for the whole screen.
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        if (headerHomeMy.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeTitle.setLifecycleOwner(lifecycleOwner);
        headerHomeMy.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is 0 for the title include and 1 for the header; any other id is ignored
        // and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((LayoutPublicTitleBinding) object, fieldId);
            case 1 :
                return onChangeIncludeHeaderMy((HeaderHomeMyBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(LayoutPublicTitleBinding IncludeTitle, int fieldId) {
        // Only field id 0 of the include counts as a change; other ids return false, so no rebind
        // is scheduled for them.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeHeaderMy(HeaderHomeMyBinding IncludeHeaderMy, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and resets under the lock, so a change that arrives while bindings
            // run sets a fresh bit for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the includes in a fixed order: the title first, then the header.
        executeBindingsOn(includeTitle);
        executeBindingsOn(headerHomeMy);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so any id is reported as handled and nothing is
        // stored.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTitle
        flag 1 (0x2L): includeHeaderMy
        flag 2 (0x4L): null
    flag mapping end*/
}
