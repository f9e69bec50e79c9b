/*
 * Connects an inflated item_my_list layout to the sixteen LinearLayout entries declared by its
 * parent. The public constructor asks mapBindings for a seventeen-slot array built from
 * sViewsWithIds. The private constructor casts slots 1 to 16 for the parent and keeps slot 0 as
 * the root LinearLayout. It then clears the root's plain tag, registers itself with setRootTag and
 * calls invalidateAll. Three methods share mDirtyFlags under the instance lock: invalidateAll sets
 * it, hasPendingBindings tests it and executeBindings zeroes it.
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
 * Binds item_my_list; it has no variables, so a pass only clears the dirty flags.
 */
public class ItemMyListBindingImpl extends ItemMyListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots follow alphabetical id order and the parent's parameter order. Inserting a new id
        // in the middle would shift every later slot and every cast below with it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.admin_item, 1);
        sViewsWithIds.put(R.id.album_item, 2);
        sViewsWithIds.put(R.id.archives_item, 3);
        sViewsWithIds.put(R.id.article_item, 4);
        sViewsWithIds.put(R.id.auditing_item, 5);
        sViewsWithIds.put(R.id.book_item, 6);
        sViewsWithIds.put(R.id.class_admin_item, 7);
        sViewsWithIds.put(R.id.class_item, 8);
        sViewsWithIds.put(R.id.column_item, 9);
        sViewsWithIds.put(R.id.data_statistics_item, 10);
        sViewsWithIds.put(R.id.department_item, 11);
        sViewsWithIds.put(R.id.exam_item, 12);
        sViewsWithIds.put(R.id.learn_interest_item, 13);
        sViewsWithIds.put(R.id.leave_word_item, 14);
        sViewsWithIds.put(R.id.questionnaire_item, 15);
        sViewsWithIds.put(R.id.video_item, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemMyListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the root plus sixteen ids, and it must exceed the highest slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ItemMyListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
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
        // Returns true for any id, even an unknown one, and changes no flag.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the flag, so after a pass hasPendingBindings reports false until
        // invalidateAll runs again. The menu views keep whatever other code set on them.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
