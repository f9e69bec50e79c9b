/*
 * Binds a profile-style screen: a root LinearLayout with an included public title, a user icon row
 * and a series of rows, each a LinearLayout paired with a TextView. The constructor maps twenty
 * slots and passes nineteen view references to the parent in the parent's parameter order, which
 * differs from slot order. None of the rows carries a binding expression. The title include is the
 * only observed field, so executeBindings just clears the dirty bits and re-runs the title
 * binding. invalidateAll, hasPendingBindings and setLifecycleOwner also forward to the title
 * binding, so outside callers see a single binding.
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
import android.arch.lifecycle.LifecycleOwner;

public class ActivityMyInfoBindingImpl extends ActivityMyInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twenty slots: 0 is the root, 1 the title include under the root, and 2 to 19 the views
        // with ids listed below; the count must be the highest index plus one.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, new String[] {"layout_public_title"},
            new int[] {1},
            new int[] {R.layout.layout_public_title});
        // From slot 6 on, slots pair a row container with its text view, for example llSex at 6
        // and tvSex at 7, llNum at 8 and tvIdNum at 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llUserIcon, 2);
        sViewsWithIds.put(R.id.ivIcon, 3);
        sViewsWithIds.put(R.id.tvUserName, 4);
        sViewsWithIds.put(R.id.tvJobTitle, 5);
        sViewsWithIds.put(R.id.llSex, 6);
        sViewsWithIds.put(R.id.tvSex, 7);
        sViewsWithIds.put(R.id.llNum, 8);
        sViewsWithIds.put(R.id.tvIdNum, 9);
        sViewsWithIds.put(R.id.llBirthday, 10);
        sViewsWithIds.put(R.id.tvBirthday, 11);
        sViewsWithIds.put(R.id.ll_political_outlook, 12);
        sViewsWithIds.put(R.id.tv_political_outlook, 13);
        sViewsWithIds.put(R.id.ll_nation, 14);
        sViewsWithIds.put(R.id.tv_nation, 15);
        sViewsWithIds.put(R.id.ll_education, 16);
        sViewsWithIds.put(R.id.tv_education, 17);
        sViewsWithIds.put(R.id.ll_in_work_time, 18);
        sViewsWithIds.put(R.id.tv_in_work_time, 19);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public ActivityMyInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The same 20 is used here, so the array that mapBindings returns covers every index the
        // private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityMyInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's parameter order, not slot order: after the
        // title (1) and icon (3) come the containers 10, 16, 18, 14, 8, 12, 6 and 2, then the text
        // views; swapping two casts of the same type still compiles but hands over the wrong view.
        super(bindingComponent, root, 1
            , (LayoutPublicTitleBinding) bindings[1]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[16]
            , (LinearLayout) bindings[18]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[11]
            , (TextView) bindings[17]
            , (TextView) bindings[9]
            , (TextView) bindings[19]
            , (TextView) bindings[5]
            , (TextView) bindings[15]
            , (TextView) bindings[13]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Only the root is kept in this class; every other mapped view is kept as a field of the
        // parent.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 has no owner and only marks the binding dirty; the title include is
                // invalidated separately next.
                mDirtyFlags = 0x2L;
        }
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending pass inside the title include makes the whole screen report pending work.
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the title include, the single field announced by the 1 passed to
            // super.
            case 0 :
                return onChangeIncludeTitle((LayoutPublicTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(LayoutPublicTitleBinding IncludeTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Records the title change as bit 0x1; returning true tells the caller that a
                    // rebind is needed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the bits under the lock, so a change during the pass sets a fresh
            // bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeTitle);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout defines no variables, so any id returns true without storing anything.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
