/*
 * Maps the login layout's views into ActivityLoginBinding: a LinearLayout root and nine views with
 * ids placed in slots 1 to 9. With no include and no observed fields, the only state is a long
 * mask whose single bit 0x1 is set by invalidateAll. executeBindings only snapshots and clears
 * that mask, so hasPendingBindings turns false after each pass.
 */
package com.evdabex.apply.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evdabex.apply.R;

import android.databinding.DataBindingComponent;

public class ActivityLoginBindingImpl extends ActivityLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    @NonNull
    private final LinearLayout rootLayout;
    private long dirtyFlags = -1L;

    static {
        // No include exists, so includes is null and only the id table drives mapBindings.
        includes = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tv_login_return, 1);
        viewsWithIds.put(R.id.ed_login_tel, 2);
        viewsWithIds.put(R.id.ed_login_password, 3);
        viewsWithIds.put(R.id.tv_login_code, 4);
        viewsWithIds.put(R.id.btn_login, 5);
        viewsWithIds.put(R.id.ll_login_state, 6);
        viewsWithIds.put(R.id.tv_forget_pass, 7);
        viewsWithIds.put(R.id.tv_code_login, 8);
        viewsWithIds.put(R.id.img_login_ding_call, 9);
    }

    public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots are needed: the root plus the nine views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includes, viewsWithIds));
    }

    private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange always
        // returns false. Slots are reordered to the parent's parameters, for example slot 9
        // (img_login_ding_call) becomes callImage.
        super(bindingComponent, root, 0
                , (Button) bindings[5]
                , (EditText) bindings[3]
                , (EditText) bindings[2]
                , (ImageView) bindings[9]
                , (RelativeLayout) bindings[6]
                , (TextView) bindings[8]
                , (TextView) bindings[7]
                , (TextView) bindings[4]
                , (TextView) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit this binding ever uses.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // With no include, pending state depends on this mask alone.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so every id is accepted with no effect.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so every change notification is declined.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The mask is reset under the lock; there are no expressions or includes to evaluate
        // afterward.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
