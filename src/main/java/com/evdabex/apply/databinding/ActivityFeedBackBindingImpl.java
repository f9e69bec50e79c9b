/*
 * Binds activity_feed_back, whose root is a LinearLayout, with the included layout_public_title
 * and seven views found by id. mapBindings fills a nine-slot array from the static tables, and the
 * private constructor casts the slots into the parent's fields. dirtyFlags, guarded by the
 * object's lock, is set by invalidateAll and onChangeLlTitle, read by hasPendingBindings and
 * cleared by executeBindings, which then runs only the included title binding.
 */
package com.evdabex.apply.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.evdabex.apply.R;

import android.databinding.DataBindingComponent;
import android.arch.lifecycle.LifecycleOwner;

public class ActivityFeedBackBindingImpl extends ActivityFeedBackBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    // bit 0: included title changed, bit 1: full rebind requested
    private long dirtyFlags;
    @NonNull
    private final LinearLayout mboundView0;

    static {
        // Nine slots: the root at 0, the include at 1, and ids 2 to 8.
        includes = new ViewDataBinding.IncludedLayouts(9);
        includes.setIncludes(0, new String[]{"layout_public_title"}, new int[]{1}, new int[]{R.layout.layout_public_title});
        viewsWithIds = new SparseIntArray();
        // Example: sv_feed maps to 2, and bindings[2] is cast to the ScrollView passed as
        // feedScrollView.
        viewsWithIds.put(R.id.sv_feed, 2);
        viewsWithIds.put(R.id.rcy_feed_type, 3);
        viewsWithIds.put(R.id.activity_feedback_content, 4);
        viewsWithIds.put(R.id.tv_img_count, 5);
        viewsWithIds.put(R.id.rcv_feedback_img, 6);
        viewsWithIds.put(R.id.activity_feedback_phone, 7);
        viewsWithIds.put(R.id.tv_feed_sub, 8);
    }

    public ActivityFeedBackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
    }

    private ActivityFeedBackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type in the layout; a mismatch fails here with a
        // ClassCastException when the binding is created.
        super(bindingComponent, root, 1, (EditText)bindings[4], (EditText)bindings[7], (LayoutPublicTitleBinding)bindings[1], (RecyclerView)bindings[6], (RecyclerView)bindings[3], (ScrollView)bindings[2], (TextView)bindings[8], (TextView)bindings[5]);
        // Every bit is set until invalidateAll, below, replaces the value with 2.
        this.dirtyFlags = -1L;
        this.mboundView0 = (LinearLayout)bindings[0];
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 2L;
        }

        // The included title is invalidated too, so a full rebind reaches its views.
        this.publicTitle.invalidateAll();
        // Schedules executeBindings instead of running it at once.
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(this.dirtyFlags != 0L) {
                return true;
            }
        }

        // Checked outside the lock, so child-only pending work still reports true.
        if(this.publicTitle.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Keeps the included layout on the same lifecycle owner as this binding.
        this.publicTitle.setLifecycleOwner(owner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                return this.onChangeLlTitle((LayoutPublicTitleBinding)object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeLlTitle(LayoutPublicTitleBinding binding, int fieldId) {
        // Only field id 0 sets bit 0; other ids return false and are left unhandled.
        if(fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                this.dirtyFlags |= 1L;
                return true;
            }
        }
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            long pendingFlags = this.dirtyFlags;
            // Cleared before the child runs, so changes that arrive during execution remain as new
            // pending work.
            this.dirtyFlags = 0L;
        }

        this.executeBindingsOn(this.publicTitle);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
