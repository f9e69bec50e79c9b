/*
 * Concrete binding for layout_state_no_message. It maps the root and two id'd views into an array
 * and passes the typed views to the parent. The private rootLayout keeps the root in slot 0. After
 * construction, the dirty flag is set and a rebind is queued. executeBindings clears the flag
 * under the object's lock, which is the state hasPendingBindings reads.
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

public class LayoutStateNoMessageBindingImpl extends LayoutStateNoMessageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // R.id.img_state goes to slot 1 and becomes stateImage; R.id.message_tip goes to slot 2
        // and becomes messageText.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_state, 1);
        sViewsWithIds.put(R.id.message_tip, 2);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public LayoutStateNoMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 3 holds the root in slot 0 and the two mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutStateNoMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Removes the root's plain tag, then setRootTag records this binding on the root for
        // DataBindingUtil.getBinding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value with 0x1 and requests the first rebind.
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
            // True until executeBindings zeroes the flags.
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

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The same lock as invalidateAll keeps the read and the reset from interleaving with a
        // call on another thread.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
