/*
 * Binds activity_main by finding its nine views in one pass and keeping a single dirty bit. The
 * public constructor calls mapBindings, which fills a nine-slot array. Slot 0 holds the root
 * LinearLayout and slots 1 to 8 follow the id table below; the private constructor casts each slot
 * into its field. The layout has no variables or expressions, so executeBindings updates no view.
 * The dirty flag only records whether a rebind is still due, and setVariable and onFieldChange
 * never change it.
 */
package com.evdabex.apply.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evdabex.apply.R;

import android.databinding.DataBindingComponent;

public class ActivityMainBindingImpl extends ActivityMainBinding  {

    /**
     * The layout has no <include> tags, so mapBindings gets null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id is given the slot it fills in the bindings array, and these numbers must match
        // the indexes read in the private constructor. For example, R.id.tabs goes to slot 7,
        // which is cast to TabLayout and becomes the tabs field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_my_head, 1);
        sViewsWithIds.put(R.id.total_score, 2);
        sViewsWithIds.put(R.id.tip, 3);
        sViewsWithIds.put(R.id.tvStandard, 4);
        sViewsWithIds.put(R.id.img_sort, 5);
        sViewsWithIds.put(R.id.img_search, 6);
        sViewsWithIds.put(R.id.tabs, 7);
        sViewsWithIds.put(R.id.home_pager, 8);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is one root slot plus the eight ids above; a smaller count would put the highest slot,
        // 8, out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.support.v4.view.ViewPager) bindings[8]
            , (ImageView) bindings[1]
            , (ImageView) bindings[6]
            , (ImageView) bindings[5]
            , (android.support.design.widget.TabLayout) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's plain tag is cleared once mapping has read it, and setRootTag then records
        // this binding on the root so later lookups from that view find it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so executeBindings runs once before the
        // first frame.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this layout has, and setting it stands for a full refresh.
                // The field starts as all ones until this reset.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from invalidateAll until executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for every variable id without storing anything, since the layout
        // declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing can mark this binding dirty through this
        // path.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flag is read and zeroed under the same lock that invalidateAll uses, so a concurrent
        // invalidate is either seen here or left set for the next pass. Afterwards
        // hasPendingBindings returns false.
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
