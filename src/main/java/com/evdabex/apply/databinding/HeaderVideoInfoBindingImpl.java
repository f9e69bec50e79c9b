/*
 * Connects a RelativeLayout root and 27 id-tagged views of a video info header to the fields of
 * HeaderVideoInfoBinding. The static id table gives each view a slot in a 28-entry array filled by
 * mapBindings. The private constructor casts those slots into the superclass constructor in its
 * alphabetical parameter order. The layout has no variables, includes or observed fields, so a
 * single dirty bit, set by invalidateAll and cleared by executeBindings, is all the state this
 * class keeps.
 */
package com.evdabex.apply.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.evdabex.apply.R;

import android.databinding.DataBindingComponent;

public class HeaderVideoInfoBindingImpl extends HeaderVideoInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No nested layouts, so mapBindings gets null for includes.
        sIncludes = null;
        // Slots 1 to 27 follow the order the ids are put here. Slot 0 is the root and is not
        // listed.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.rlScore, 2);
        sViewsWithIds.put(R.id.score, 3);
        sViewsWithIds.put(R.id.starBar, 4);
        sViewsWithIds.put(R.id.rating, 5);
        sViewsWithIds.put(R.id.rlTeacher, 6);
        sViewsWithIds.put(R.id.teacher, 7);
        sViewsWithIds.put(R.id.tvLectureDesc, 8);
        sViewsWithIds.put(R.id.viewLine, 9);
        sViewsWithIds.put(R.id.tvVideoCategory, 10);
        sViewsWithIds.put(R.id.intro, 11);
        sViewsWithIds.put(R.id.rlPro, 12);
        sViewsWithIds.put(R.id.video_progress, 13);
        sViewsWithIds.put(R.id.tvProgress, 14);
        sViewsWithIds.put(R.id.viewProgressLine, 15);
        sViewsWithIds.put(R.id.tvGetScore, 16);
        sViewsWithIds.put(R.id.rl_des, 17);
        sViewsWithIds.put(R.id.show_des, 18);
        sViewsWithIds.put(R.id.iv_spand, 19);
        sViewsWithIds.put(R.id.llBottom, 20);
        sViewsWithIds.put(R.id.ll_share, 21);
        sViewsWithIds.put(R.id.tv_share, 22);
        sViewsWithIds.put(R.id.ll_down, 23);
        sViewsWithIds.put(R.id.tv_file_download, 24);
        sViewsWithIds.put(R.id.ll_high_score, 25);
        sViewsWithIds.put(R.id.tv_high_score, 26);
        sViewsWithIds.put(R.id.tv_exam, 27);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public HeaderVideoInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 slots are the 27 listed ids plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private HeaderVideoInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument picks the slot of its view's id; for example, intro comes first and its id
        // maps to slot 11, so bindings[11] leads the list. localFieldCount is 0 because nothing is
        // observed.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[18]
            , (com.evdabex.apply.view.StarBar) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[10]
            , (com.evdabex.apply.view.VideoProgress) bindings[13]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[15]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that marked the root for mapBindings.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Requests the first bind after all fields are set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag and stands for no variable.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending only while the bit is set, between invalidateAll and the next
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so every localFieldId returns false.
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing happen in one lock. No view updates follow because the layout
            // binds no expressions.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
