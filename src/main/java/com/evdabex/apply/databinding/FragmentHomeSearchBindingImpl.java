/*
 * Builds the fragment_home_search binding by walking the tree once into six slots. The root
 * CoordinatorLayout is kept privately, and the other five views go to the parent's fields. The
 * presenter can arrive by id through setVariable or directly through setPresenter, and either way
 * it only lands in mPresenter. A dirty-flag long under the instance lock tracks pending binds;
 * here invalidateAll sets 0x2 rather than 0x1.
 */
package com.evdabex.apply.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.evdabex.apply.R;
import com.evdabex.apply.view.CustomSwipeRefreshLayout;

import android.databinding.DataBindingComponent;
import unnamed.HomeSearchPresenter;

public class FragmentHomeSearchBindingImpl extends FragmentHomeSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.app_bar, 1);
        viewsWithIds.put(R.id.img_course, 2);
        viewsWithIds.put(R.id.tabs_video, 3);
        viewsWithIds.put(R.id.swipe_layout, 4);
        viewsWithIds.put(R.id.rcy_search, 5);
    }

    @NonNull
    private final CoordinatorLayout rootLayout;

    private long dirtyFlags = -1;

    public FragmentHomeSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewsWithIds));
    }
    
    private FragmentHomeSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from constructor order: the recycler comes from slot 5 and the swipe
        // layout from slot 4, following the id table above.
        super(bindingComponent, root, 0
                , (AppBarLayout) bindings[1], (ImageView) bindings[2], (RecyclerView) bindings[5], (CustomSwipeRefreshLayout) bindings[4], (ImageView) bindings[3]
                );
        this.rootLayout = (CoordinatorLayout) bindings[0];
        // Clears the layout tag mapBindings read, then setRootTag records this binding on the
        // root.
        this.rootLayout.setTag(null);
        setRootTag(root);

        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than 4 sets this to false, telling the caller that the layout has no such
        // variable.
        boolean variableSet = true;
        // 4 is the generated binding id of the presenter variable
        if (4 == variableId) {
            // A non-null variable that is not a HomeSearchPresenter throws ClassCastException
            // here; a null one clears the presenter.
            setPresenter((HomeSearchPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable HomeSearchPresenter Presenter) {
        // Only stores the reference; executeBindings reads nothing from it, so no dirty bit is set
        // and no rebind is requested.
        this.mPresenter = Presenter;
    }
    
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the flags under one lock, so an invalidateAll that arrives afterwards
        // is kept for the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // batch finished
    }

}
