/*
 * Maps the header_forum_video_teacher layout into a five-slot array, passes four of the views to
 * HeaderForumVideoTeacherBinding, and keeps the root RelativeLayout here. It declares no variables
 * or observed fields, so the dirty-flag cycle only notes that a rebind was requested.
 * invalidateAll sets bit 0x1, and executeBindings clears it without updating any view.
 */
package com.evdabex.apply.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evdabex.apply.R;

import android.databinding.DataBindingComponent;

public class HeaderForumVideoTeacherBindingImpl extends HeaderForumVideoTeacherBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 4 are for the named views; slot 0 is the root. For example, R.id.LlHisVideo maps
     * to slot 4, which the constructor passes as llHisVideo.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivVideoTeacher, 1);
        sViewsWithIds.put(R.id.tvVideoTeacherDesc, 2);
        sViewsWithIds.put(R.id.tvVideoLookDesc, 3);
        sViewsWithIds.put(R.id.LlHisVideo, 4);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;

    public HeaderForumVideoTeacherBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private HeaderForumVideoTeacherBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass expects llHisVideo, ivVideoTeacher, tvVideoLookDesc and
        // tvVideoTeacherDesc in that order, so the slots are passed as 4, 1, 3, 2.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[4]
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last so the rebind request comes after every field and the root tag are set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        return false;
    }

    /**
     * Snapshots and resets the flags under the lock; nothing is bound from them.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
