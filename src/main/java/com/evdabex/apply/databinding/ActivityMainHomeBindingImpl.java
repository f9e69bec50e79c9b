/*
 * Binds activity_main_home by finding its twelve views in one pass and keeping a single dirty bit.
 * mapBindings fills a twelve-slot array, with the root RelativeLayout in slot 0 and slots 1 to 11
 * taken from the id table below. The private constructor casts each slot to the type its field
 * needs. With no variables or observed fields, the binding cycle only sets and clears the flag:
 * invalidateAll marks it, hasPendingBindings reports it, and executeBindings clears it without
 * touching any view.
 */
package com.evdabex.apply.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomNavigationView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evdabex.apply.R;

import android.databinding.DataBindingComponent;

public class ActivityMainHomeBindingImpl extends ActivityMainHomeBinding  {

    /**
     * The layout has no <include> tags, so mapBindings gets null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to array slots; these numbers must match the indexes cast in the private
        // constructor. For example, R.id.tvQr goes to slot 5, which is cast to ImageView and
        // becomes qrIcon, and R.id.viewpager goes to slot 9, which becomes viewPager.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.app_name, 2);
        sViewsWithIds.put(R.id.rl_search, 3);
        sViewsWithIds.put(R.id.icon_search, 4);
        sViewsWithIds.put(R.id.tvQr, 5);
        sViewsWithIds.put(R.id.img_my_head, 6);
        sViewsWithIds.put(R.id.total_score, 7);
        sViewsWithIds.put(R.id.tip, 8);
        sViewsWithIds.put(R.id.viewpager, 9);
        sViewsWithIds.put(R.id.bottom_navigation, 10);
        sViewsWithIds.put(R.id.center_tab, 11);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;

    public ActivityMainHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is one root slot plus the eleven ids above; a smaller count would put slot 11
        // (center_tab) out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includes, sViewsWithIds));
    }
    private ActivityMainHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, followed by the slots in the parent constructor's parameter order,
        // which is not slot order. For example, appName comes from slot 2 and bottomNavigation
        // from slot 10.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (BottomNavigationView) bindings[10]
            , (ImageView) bindings[11]
            , (android.support.constraint.ConstraintLayout) bindings[1]
            , (ImageView) bindings[4]
            , (ImageView) bindings[6]
            , (RelativeLayout) bindings[3]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (ImageView) bindings[5]
            , (android.support.v4.view.ViewPager) bindings[9]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        // The root's tag is cleared once mapping has used it, and setRootTag then attaches this
        // binding to the root so it can be looked up from that view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty with a rebind scheduled, so executeBindings runs once before
        // the first frame.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is this layout's only flag and means a full refresh is due; the field starts
                // as all ones before this reset.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any invalidateAll until the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id without storing it, since the layout declares none.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can mark the binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flag is swapped to zero under the lock, so an invalidate that races with this call
        // either lands here or stays set for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
