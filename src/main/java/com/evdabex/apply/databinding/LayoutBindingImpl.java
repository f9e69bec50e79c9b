/*
 * Connects the R.layout.layout view tree to the parent's fields and tracks pending rebinds. The
 * public constructor calls mapBindings, which fills an 8-slot array: slot 0 holds the root
 * LinearLayout and slots 1 to 7 are filled by view id. The private constructor then casts each
 * slot in the parent's argument order. The root is kept in a private field. The dirty flag uses
 * one bit and is set, checked and cleared without any view being updated.
 */
package com.evdabex.apply.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.evdabex.apply.R;

import android.databinding.DataBindingComponent;

public class LayoutBindingImpl extends LayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Example trace: the view with id iv_back lands in slot 5, and slot 5 is cast to
        // RelativeLayout and passed as rlBack. exo_play_context_id lands in slot 1 and becomes
        // exoPlayContext.
        sViewsWithIds.put(R.id.exo_play_context_id, 1);
        sViewsWithIds.put(R.id.rl_wifi, 2);
        sViewsWithIds.put(R.id.wifi_tip, 3);
        sViewsWithIds.put(R.id.continue_play, 4);
        sViewsWithIds.put(R.id.iv_back, 5);
        sViewsWithIds.put(R.id.to_listen, 6);
        sViewsWithIds.put(R.id.rcy_video_info, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public LayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 8 covers root slot 0 plus the seven id slots, 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (chuangyuan.ycj.videolibrary.widget.VideoPlayerView) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.support.v7.widget.RecyclerView) bindings[7]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared after mapBindings has read the tree.
        this.rootLayout.setTag(null);
        // Attaches this binding to the root view, so later lookups from that view find this
        // instance.
        setRootTag(root);
        // Sets the dirty bit and schedules executeBindings, so a pending state exists from the
        // moment construction ends.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit, 0x1L, is the whole dirty state; nonzero means a rebind is due.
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
        // The id and value are discarded, and true is reported for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // After this reset, hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
