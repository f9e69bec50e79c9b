/*
 * Binds activity_msg_details, whose root LinearLayout holds an included title layout plus four
 * views found by id. mapBindings fills six slots: the root, the nested title binding it builds
 * from the includes table, and the four views. The dirty flag uses 0x2 for this binding and 0x1
 * for a change reported by the title binding. invalidateAll, hasPendingBindings, setLifecycleOwner
 * and executeBindings each also act on the title binding, because it keeps its own state. There
 * are no variables or expressions, so executeBindings only clears the flag here and runs the
 * title's pending work.
 */
package com.evdabex.apply.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evdabex.apply.R;

import android.databinding.DataBindingComponent;
import android.arch.lifecycle.LifecycleOwner;

public class ActivityMsgDetailsBindingImpl extends ActivityMsgDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 6 is the total slot count. The include of layout_public_title sits inside slot 0, the
        // root, and its binding fills slot 1.
        includes = new ViewDataBinding.IncludedLayouts(6);
        includes.setIncludes(0, new String[]{"layout_public_title"}, new int[]{1}, new int[]{R.layout.layout_public_title});
        sViewsWithIds = new SparseIntArray();
        // Ids take slots 2 to 5, which the private constructor reads back. For example, slot 3 is
        // cast to WebView for wvNewDetail.
        sViewsWithIds.put(R.id.swipeMsgDetail, 2);
        sViewsWithIds.put(R.id.wvNewDetail, 3);
        sViewsWithIds.put(R.id.rcyMsgDetail, 4);
        sViewsWithIds.put(R.id.tvMsgDetailTime, 5);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public ActivityMsgDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 matches the includes table size: one root, one included binding and four id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, sViewsWithIds));
    }
    private ActivityMsgDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The title binding is passed first and the views follow in parameter order, not slot
        // order. For example, rcyMsgDetail comes from slot 4 and swipeMsgDetail from slot 2.
        super(bindingComponent, root, 1
            , (LayoutPublicTitleBinding) bindings[1]
            , (android.support.v7.widget.RecyclerView) bindings[4]
            , (com.evdabex.apply.view.CustomSwipeRefreshLayout) bindings[2]
            , (TextView) bindings[5]
            , (android.webkit.WebView) bindings[3]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's mapping tag is cleared once mapping is done, and setRootTag then attaches
        // this binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the self bit and the title's own flags, so both bind before the first frame.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the whole-binding bit; assigning it replaces any earlier 0x1, since a
                // full refresh covers the title change as well.
                mDirtyFlags = 0x2L;
        }
        // Without this call, the title binding would keep its own state and skip its rebind.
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
        // Pending work in the title binding is reported as pending here too.
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding must share the owner, or it would not follow the same lifecycle.
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Only local field 0, the title binding, is observed; any other id returns false.
            case 0 :
                return onChangeIncludeTitle((LayoutPublicTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(LayoutPublicTitleBinding IncludeTitle, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the all-properties change id, so only a whole-object change from the
            // title marks this binding dirty.
            case 0: {
                synchronized(this) {
                        // OR keeps a pending 0x2 bit while adding the title bit, for example 0x2
                        // becomes 0x3.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the title binding's pending work as part of this pass, since this layout has no
        // expressions of its own.
        executeBindingsOn(includeTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
