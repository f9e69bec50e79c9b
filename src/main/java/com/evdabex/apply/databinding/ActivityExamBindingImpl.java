/*
 * Binds activity_exam, whose root is a ConstraintLayout, with one included item_activity_title
 * binding and eleven views found by id. The static tables feed mapBindings, which fills a
 * thirteen-slot array; the private constructor casts each slot into the matching parent field.
 * dirtyFlags is guarded by the object's lock: invalidateAll and onChangeBar set bits,
 * hasPendingBindings reads them along with the child's state, and executeBindings clears them
 * before running the included binding.
 */
package com.evdabex.apply.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evdabex.apply.R;
import com.evdabex.apply.view.ReaderViewPager;

import android.databinding.DataBindingComponent;
import android.arch.lifecycle.LifecycleOwner;

public class ActivityExamBindingImpl extends ActivityExamBinding {

    /**
     * Thirteen slots: the root at 0, the include at 1, and the view ids at 2 through 12.
     */
    private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(13);
    private static final SparseIntArray viewsWithIds;
    // bit 0: included title changed, bit 1: full rebind requested
    private long dirtyFlags;
    @NonNull
    private final ConstraintLayout mboundView0;

    static {
        // Include table for the root at index 0: the item_activity_title layout is bound into slot
        // 1.
        includes.setIncludes(0, new String[]{"item_activity_title"}, new int[]{1}, new int[]{R.layout.item_activity_title});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.progress_bar, 2);
        viewsWithIds.put(R.id.readerViewPager, 3);
        viewsWithIds.put(R.id.shadowView, 4);
        viewsWithIds.put(R.id.rl_comment, 5);
        viewsWithIds.put(R.id.tv_score_des, 6);
        viewsWithIds.put(R.id.tv_commit, 7);
        // Example: ll_num maps to 8, so bindings[8] becomes the LinearLayout passed as llNum.
        viewsWithIds.put(R.id.ll_num, 8);
        viewsWithIds.put(R.id.recycler_view, 9);
        viewsWithIds.put(R.id.tv_all_commit, 10);
        viewsWithIds.put(R.id.view_bg, 11);
        viewsWithIds.put(R.id.tv_time_count_down, 12);
    }

    public ActivityExamBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includes, viewsWithIds));
    }

    private ActivityExamBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order. Each cast must match
        // the view type in the layout, or construction fails with a ClassCastException.
        super(bindingComponent, root, 1, (ItemActivityTitleBinding)bindings[1], (LinearLayout)bindings[8], (ProgressBar)bindings[2], (ReaderViewPager)bindings[3], (RecyclerView)bindings[9], (RelativeLayout)bindings[5], (ImageView)bindings[4], (TextView)bindings[10], (TextView)bindings[7], (TextView)bindings[6], (TextView)bindings[12], (View)bindings[11]);
        // All bits stay set until invalidateAll narrows the value to 2.
        this.dirtyFlags = -1L;
        this.mboundView0 = (ConstraintLayout)bindings[0];
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 2L;
        }

        // The included title is invalidated too, so a full rebind also refreshes its views.
        this.itemActivityTitle.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(this.dirtyFlags != 0L) {
                return true;
            }
        }

        // Read outside the lock; pending work that exists only in the child still counts.
        if(this.itemActivityTitle.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Passing the owner down lets the included layout observe with the same lifecycle as this
        // one.
        this.itemActivityTitle.setLifecycleOwner(owner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                // Local field 0 is the only observed slot, matching the count of 1 given to the
                // parent constructor.
                return this.onChangeBar((ItemActivityTitleBinding)object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeBar(ItemActivityTitleBinding binding, int fieldId) {
        if(fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                // Bit 0 records that the included title reported a change; executeBindings
                // consumes it.
                this.dirtyFlags |= 1L;
                return true;
            }
        }
    }

    @Override
    public void executeBindings() {
        long pendingFlags = 0L;
        synchronized(this) {
            pendingFlags = this.dirtyFlags;
            // Clearing before the child runs keeps any change that arrives during execution as new
            // pending work.
            this.dirtyFlags = 0L;
        }

        // This layout sets no values of its own here; only the included binding's pending work is
        // run.
        this.executeBindingsOn(this.itemActivityTitle);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
