/*
 * Locates the six identified views of item_user_info and its root LinearLayout, then passes the
 * six to ItemUserInfoBinding. sViewsWithIds maps each id to a slot, mapBindings fills a 7-slot
 * array from the tree, and the private constructor casts slots into the parent's parameter order,
 * which differs from slot order. Without variables, the dirty flag only records a pending rebind,
 * and executeBindings resets it.
 */
package com.evdabex.apply.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.evdabex.apply.R;

import android.databinding.DataBindingComponent;

public class ItemUserInfoBindingImpl extends ItemUserInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids fill slots 1 to 6 in this order, and slot 0 holds the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_user, 1);
        sViewsWithIds.put(R.id.tv_username, 2);
        sViewsWithIds.put(R.id.tv_date, 3);
        sViewsWithIds.put(R.id.tv_phone, 4);
        sViewsWithIds.put(R.id.viewTabLine, 5);
        sViewsWithIds.put(R.id.tv_message, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ItemUserInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root
    ) {
        // 7 slots are six ids plus the root. The array is built as an argument so the views exist
        // before the parent constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, sViewsWithIds));
    }
    private ItemUserInfoBindingImpl(DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        // Traced against the table: tvDate is slot 3, tvMessage slot 6, tvPhone slot 4, tvUsername
        // slot 2 and viewTabLine slot 5. Mixing up two TextView slots raises no error and only
        // shows text in the wrong view. A wrong ImageView slot throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[5]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Removes the root's inflated tag so that setRootTag can store this binding on the root
        // view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The binding starts dirty with its first rebind scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough since no variables exist, and any nonzero value means pending.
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
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock makes hasPendingBindings false
            // afterwards. Nothing is bound, so no further work runs.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
