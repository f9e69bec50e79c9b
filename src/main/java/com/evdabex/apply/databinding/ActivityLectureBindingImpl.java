/*
 * Maps the lecture form layout into ActivityLectureBinding: a LinearLayout root, an included
 * title, a ScrollView, three EditTexts and two TextViews, spread over eight slots. The private
 * constructor casts each slot to its parent field, clears the root tag and invalidates. A long
 * mask records pending work: 0x1 marks a change reported by the title include, and 0x2 marks a
 * full invalidation. Each binding pass resets the mask and executes only the included title's
 * bindings.
 */
package com.evdabex.apply.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.evdabex.apply.R;

import android.databinding.DataBindingComponent;
import android.arch.lifecycle.LifecycleOwner;

public class ActivityLectureBindingImpl extends ActivityLectureBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    @NonNull
    private final LinearLayout rootLayout;
    private long dirtyFlags = -1L;

    static {
        // Eight slots are used: the root in 0, the "layout_public_title" include in 1 and six
        // views with ids in slots 2 to 7.
        includes = new ViewDataBinding.IncludedLayouts(8);
        includes.setIncludes(0, new String[]{"layout_public_title"}, new int[]{1}, new int[]{R.layout.layout_public_title});
        viewsWithIds = new SparseIntArray();
        // Slots run in the order listed: sv_lecture 2, etName 3, etPhone 4, tvLectureSelect 5,
        // etContent 6, tvLecture 7.
        viewsWithIds.put(R.id.sv_lecture, 2);
        viewsWithIds.put(R.id.etName, 3);
        viewsWithIds.put(R.id.etPhone, 4);
        viewsWithIds.put(R.id.tvLectureSelect, 5);
        viewsWithIds.put(R.id.etContent, 6);
        viewsWithIds.put(R.id.tvLecture, 7);
    }

    public ActivityLectureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }

    private ActivityLectureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are picked to fit the parent's parameter order. For example, contentEdit comes
        // first but reads slot 6 (etContent), and lectureSelectText comes last but reads slot 5.
        super(bindingComponent, root, 1
                , (EditText) bindings[6]
                , (EditText) bindings[3]
                , (EditText) bindings[4]
                , (LayoutPublicTitleBinding) bindings[1]
                , (ScrollView) bindings[2]
                , (TextView) bindings[7]
                , (TextView) bindings[5]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // The root tag is only used during mapping; after clearing it, setRootTag records this
        // binding on the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting the mask to 0x2 outright replaces a pending 0x1; no state is lost because
            // bits are never examined.
            dirtyFlags = 0x2L;
        }
        // Invalidating the include keeps its bindings in step with this one on a full refresh.
        includedTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The own mask is read under the lock, and then the include's pending state is checked.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (includedTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The lifecycle owner is passed down so the included title observes data with the same
        // owner.
        includedTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout has no variables, so this always returns true without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the included title, and every other id is reported as no
                // change.
                return onChangeIncludeTitle((LayoutPublicTitleBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIncludeTitle(LayoutPublicTitleBinding IncludeTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Bit 0x1 is raised for a change on field 0 of the include.
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The copy-then-reset happens under the lock, so a flag set concurrently lands in the
            // next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        executeBindingsOn(includedTitle);
    }
}
