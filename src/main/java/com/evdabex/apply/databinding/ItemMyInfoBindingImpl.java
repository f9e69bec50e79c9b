/*
 * Connects an inflated item_my_info row to the thirteen views declared by its parent class.
 * mapBindings walks the root with sViewsWithIds and returns a fourteen-slot array. The private
 * constructor casts slots 1 to 13 to the types the parent expects, keeps slot 0 as the
 * LinearLayout root, registers the binding on that root and calls invalidateAll. mDirtyFlags is
 * shared by invalidateAll, hasPendingBindings and executeBindings under the instance lock. Because
 * executeBindings only zeroes it, the row's texts, images and visibility are left to code that
 * uses the public fields.
 */
package com.evdabex.apply.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.evdabex.apply.R;

import android.databinding.DataBindingComponent;

/**
 * Binds item_my_info; it has no variables, so a pass only clears the dirty flags.
 */
public class ItemMyInfoBindingImpl extends ItemMyInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Ids are listed in the same order as the parent's constructor parameters, so slot n feeds
        // parameter n. For example, total_credit_text in slot 13 becomes totalCreditText.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.active_num_text, 1);
        sViewsWithIds.put(R.id.avatar_image, 2);
        sViewsWithIds.put(R.id.credit_text, 3);
        sViewsWithIds.put(R.id.exam_credit_layout, 4);
        sViewsWithIds.put(R.id.exam_layout, 5);
        sViewsWithIds.put(R.id.job_text, 6);
        sViewsWithIds.put(R.id.level_view, 7);
        sViewsWithIds.put(R.id.name_text, 8);
        sViewsWithIds.put(R.id.no_exam_layout, 9);
        sViewsWithIds.put(R.id.qualified_icon, 10);
        sViewsWithIds.put(R.id.qualified_text, 11);
        sViewsWithIds.put(R.id.role_text, 12);
        sViewsWithIds.put(R.id.total_credit_text, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemMyInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the root plus the thirteen mapped ids, so adding an id means raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemMyInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // If the view at one of these ids has another type, such as an ImageView at name_text, its
        // cast throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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

    // the layout declares no variables
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
