/*
 * Builds the fragment_home_all_video binding, whose root LinearLayout is the container field
 * itself. The two id'd views, the refresh layout and the recycler, come from one walk of the view
 * tree. A dirty-flag long guarded by the instance lock tracks pending binds: invalidateAll sets
 * bit 0x1 and requests a rebind, and executeBindings clears it. The layout has no variables, so
 * binding never touches the views.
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

public class FragmentHomeAllVideoBindingImpl extends FragmentHomeAllVideoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.refresh_layout, 1);
        viewsWithIds.put(R.id.rcy_book, 2);
    }

    private long dirtyFlags = -1;

    public FragmentHomeAllVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds));
    }
    
    private FragmentHomeAllVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root at slot 0 is cast to LinearLayout and becomes the public container field.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0], (RecyclerView) bindings[2], (CustomSwipeRefreshLayout) bindings[1]
                );
        // The root's layout tag has served its purpose in mapBindings; it is cleared before
        // setRootTag records this binding on the root.
        this.container.setTag(null);
        setRootTag(root);

        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are watched, so this never reports a change.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }
    
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Swapping the flags to zero under the lock lets a later invalidateAll start a new pending
        // pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // batch finished
    }

}
