/*
 * Locates the 25 views of the frg_resource layout, including an included empty-state layout, and
 * passes them to FrgResourceBinding. Apart from tracking the nested binding, it binds no
 * variables. The dirty flags only record a full invalidation (0x2) or a change reported by the
 * empty-state binding (0x1). executeBindings clears the flags and forwards the pass to the nested
 * binding. invalidateAll, hasPendingBindings and setLifecycleOwner each extend to emptyState so
 * the two bindings stay in step.
 */
package com.evdabex.apply.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evdabex.apply.R;
import com.evdabex.apply.view.PlatformTagLayout;

import android.databinding.DataBindingComponent;
import android.arch.lifecycle.LifecycleOwner;

public class FrgResourceBindingImpl extends FrgResourceBinding {

    /**
     * Slot 1, the search root layout, contains one include named layout_empty_state_page whose
     * binding is stored in slot 2. The count of 25 is the total number of slots and matches the
     * mapBindings call below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Ids of the remaining named views and their slots, 3 to 24. Slots 0 and 1 are the two
     * RelativeLayouts kept in this class.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(1, new String[]{"layout_empty_state_page"}, new int[]{2}, new int[]{R.layout.layout_empty_state_page});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_top, 3);
        sViewsWithIds.put(R.id.ll_search_result_title_bar, 4);
        sViewsWithIds.put(R.id.ll_public_left, 5);
        sViewsWithIds.put(R.id.tv_public_left, 6);
        sViewsWithIds.put(R.id.tip, 7);
        sViewsWithIds.put(R.id.rl_all_course_container, 8);
        sViewsWithIds.put(R.id.img_title_search_icon, 9);
        sViewsWithIds.put(R.id.edt_search, 10);
        sViewsWithIds.put(R.id.img_del, 11);
        sViewsWithIds.put(R.id.img_voice, 12);
        sViewsWithIds.put(R.id.con_menu, 13);
        sViewsWithIds.put(R.id.title, 14);
        sViewsWithIds.put(R.id.con_search, 15);
        sViewsWithIds.put(R.id.edite_menu, 16);
        sViewsWithIds.put(R.id.tabs, 17);
        sViewsWithIds.put(R.id.line, 18);
        sViewsWithIds.put(R.id.view_pager, 19);
        sViewsWithIds.put(R.id.rl_history, 20);
        sViewsWithIds.put(R.id.tip_history, 21);
        sViewsWithIds.put(R.id.del, 22);
        sViewsWithIds.put(R.id.tags, 23);
        sViewsWithIds.put(R.id.space, 24);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * Parent of the included empty-state layout, as recorded in sIncludes at slot 1.
     */
    @NonNull
    private final RelativeLayout rootSearchLayout;

    public FrgResourceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FrgResourceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 observed local field, for the contained binding, and hands each slot to the
        // matching superclass parameter. For example, slot 2 becomes emptyState and slot 13
        // becomes conMenu.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[13]
            , (ImageView) bindings[15]
            , (ImageView) bindings[22]
            , (ImageView) bindings[16]
            , (EditText) bindings[10]
            , (LayoutEmptyStatePageBinding) bindings[2]
            , (ImageView) bindings[11]
            , (ImageView) bindings[9]
            , (ImageView) bindings[12]
            , (View) bindings[18]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[3]
            , (RelativeLayout) bindings[8]
            , (LinearLayout) bindings[20]
            , (View) bindings[24]
            , (TabLayout) bindings[17]
            , (PlatformTagLayout) bindings[23]
            , (TextView) bindings[7]
            , (TextView) bindings[21]
            , (TextView) bindings[14]
            , (TextView) bindings[6]
            , (ViewPager) bindings[19]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rootSearchLayout = (RelativeLayout) bindings[1];
        this.rootSearchLayout.setTag(null);
        // Tags the root with this binding, then schedules the first pass. The superclass
        // constructor must already have set emptyState, because invalidateAll dereferences it.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x2 rather than OR-ing, then invalidates the nested binding so
     * both rebind on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        emptyState.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if either this binding's own flags or the nested binding has any.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (emptyState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Forwards the owner to the nested binding so both bindings observe the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        emptyState.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the contained empty-state binding registered by the superclass constructor;
     * any other id returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyView((LayoutEmptyStatePageBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0x1 and returns true, which leads the base class to request a
     * rebind. Other field ids leave the flags unchanged.
     */
    private boolean onChangeEmptyView(LayoutEmptyStatePageBinding EmptyView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots and clears the flags under the lock, then runs the nested binding's pending pass
     * so its views update together with this one.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(emptyState);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
