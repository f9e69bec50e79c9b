/*
 * Connects the views of a course header layout to the fields of HeaderHomeCourseBinding and keeps
 * a nested IncludeScoresBinding in step with it. The static tables tell mapBindings which slot of
 * a 13-entry array each id-tagged view and the include_scores layout fill. The private constructor
 * then hands those slots to the superclass in that class's parameter order. Dirty-flag bits record
 * pending work: invalidateAll sets bit 0x2 and also invalidates the nested binding, a change
 * reported by the include sets bit 0x1, and executeBindings clears the bits and runs the nested
 * binding's pass.
 */
package com.evdabex.apply.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.evdabex.apply.R;

import android.databinding.DataBindingComponent;
import android.arch.lifecycle.LifecycleOwner;

public class HeaderHomeCourseBindingImpl extends HeaderHomeCourseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 13 matches the slot count given to mapBindings. setIncludes(1, ...) places the
        // include_scores layout inside the view at slot 1 and stores its binding in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, 
            new String[] {"include_scores"},
            new int[] {2},
            new int[] {R.layout.include_scores});
        // Each put maps a view id to its slot in the bindings array. Slots 0 to 2 are not listed
        // because 0 and 1 become mboundView0 and mboundView1, and 2 holds the include's binding.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlUser, 3);
        sViewsWithIds.put(R.id.user_head, 4);
        sViewsWithIds.put(R.id.name, 5);
        sViewsWithIds.put(R.id.llMsg, 6);
        sViewsWithIds.put(R.id.ivScan, 7);
        sViewsWithIds.put(R.id.my_news, 8);
        sViewsWithIds.put(R.id.job, 9);
        sViewsWithIds.put(R.id.llTotalScore, 10);
        sViewsWithIds.put(R.id.total_score, 11);
        sViewsWithIds.put(R.id.total_score_tip, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public HeaderHomeCourseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the 13-entry array that the private constructor
        // casts. The count must be at least the highest slot used plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private HeaderHomeCourseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves one observed field, id 0, which onFieldChange routes to the
        // include. The casts must follow the superclass parameter order, not slot order; for
        // example, the second argument is bindings[7], the view with id ivScan.
        super(bindingComponent, root, 1
            , (com.evdabex.apply.databinding.IncludeScoresBinding) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[4]
            );
        // Clearing the tags on the two tag-found views removes the markers mapBindings used to
        // locate them.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // setRootTag links the root view back to this binding, so the binding can later be looked
        // up from the view.
        setRootTag(root);
        // This call comes last so every field, including the include binding, is assigned before a
        // first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is bit 1, the layout's own flag. Assigning rather than or-ing drops bit 0,
                // but executeBindings forwards to scores on every pass regardless.
                mDirtyFlags = 0x2L;
        }
        // The nested binding is invalidated as well, so its own flags mark it for rebinding on the
        // next pass.
        scores.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The method checks this binding's flags under the lock, then the include's pending
            // state, and reports true if either has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (scores.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is passed on to the include so both bindings observe the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        scores.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field id 0 is the only observed field, matching the count of 1 passed to super. Any
        // other localFieldId returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeScores((com.evdabex.apply.databinding.IncludeScoresBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeScores(com.evdabex.apply.databinding.IncludeScoresBinding IncludeScores, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true. Other field ids of the include leave the
        // flags untouched.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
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
        synchronized(this) {
            // The flags are copied and zeroed inside one lock, so changes that arrive during this
            // pass set fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs the include's pending bindings as part of this pass.
        executeBindingsOn(scores);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include_scores
        flag 1 (0x2L): null
    flag mapping end*/
}
