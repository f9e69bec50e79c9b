/*
 * Builds the concrete binding for activity_video_web_view. Two static tables tell mapBindings
 * where each view sits, and the constructor unpacks what it finds into the parent's fields.
 * Pending work is tracked as bits in mDirtyFlags, which is read and written only while
 * synchronized on this binding. The included title is the only observed local field: a change in
 * it sets a bit, and executeBindings clears the bits and then runs the title's own bindings. This
 * binding sets no view values itself.
 */
package com.evdabex.apply.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.evdabex.apply.R;

import android.databinding.DataBindingComponent;
import android.arch.lifecycle.LifecycleOwner;

public class ActivityVideoWebViewBindingImpl extends ActivityVideoWebViewBinding {

    @Nullable
    private static final IncludedLayouts includedBindings;
    @Nullable
    private static final SparseIntArray viewIdMap;
    static {
        // Size 3 matches the bindings array: slot 0 is the root LinearLayout, 1 the title binding,
        // 2 the WebView. The include sits under slot 0, the root, with tag layout_public_title.
        includedBindings = new IncludedLayouts(3);
        includedBindings.setIncludes(0,
            new String[] {"layout_public_title"},
            new int[] {1},
            new int[] {R.layout.layout_public_title});
        viewIdMap = new SparseIntArray();
        // R.id.wv_video goes to slot 2, which the constructor casts to WebView.
        viewIdMap.put(R.id.wv_video, 2);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public ActivityVideoWebViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns an Object[3] filled from the two
        // tables. A second constructor unpacks it, because the super call must come first.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedBindings, viewIdMap));
    }
    private ActivityVideoWebViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 counts the one observed local field. localFieldId 0 is the title include, which
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (LayoutPublicTitleBinding) bindings[1]
            , (WebView) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the layout marker tag on the root view. setRootTag then stores this binding on
        // root, so it can be found again from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the invalidate bit so the first pass runs, and the title's pass with it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is flag 1, the full-invalidate bit. It replaces any earlier bits instead of
                // adding to them.
                mDirtyFlags = 0x2L;
        }
        // The title is invalidated too, so it also rebinds on the next pass.
        titleInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means work is pending. Otherwise the title's state decides.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title is a separate binding, so it gets the owner explicitly.
        titleInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and every id is reported as accepted.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only localFieldId 0, the title include, is watched. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((LayoutPublicTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(LayoutPublicTitleBinding Include, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets bit 0x1 and returns true, which makes the base class request a
            // rebind. Other ids leave the flags alone.
            case 0: {
                synchronized (this) {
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
        // Reads and clears the flags in one locked step, so a change arriving during this pass
        // sets bits for the next pass. The snapshot is not used further.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the title binding's pending work inside this pass.
        executeBindingsOn(titleInclude);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include.title
        flag 1 (0x2L): null
    flag mapping end*/
}
