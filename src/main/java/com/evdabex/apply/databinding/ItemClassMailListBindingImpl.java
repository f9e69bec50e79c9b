/*
 * Concrete binding for item_class_mail_list. mapBindings fills a three-slot array from the
 * inflated root, with the root LinearLayout in slot 0 and the two text views in slots 1 and 2 from
 * the static table. The private constructor hands the text views to the parent and tags the root.
 * With no variables or observed fields, the rebind cycle only sets, clears and tests a dirty flag
 * under the instance lock.
 */
package com.evdabex.apply.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.evdabex.apply.R;

import android.databinding.DataBindingComponent;

public class ItemClassMailListBindingImpl extends ItemClassMailListBinding  {

    /**
     * Null because no other layouts are included.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts rootLayoutIdMap;

    @Nullable
    private static final SparseIntArray viewIdIndexMap;

    @NonNull
    private final LinearLayout rootLayout;

    static {
        rootLayoutIdMap = null;
        // The highest slot is 2, so mapBindings is asked for 3 slots.
        viewIdIndexMap = new SparseIntArray();
        viewIdIndexMap.put(R.id.tv_first_arrow, 1);
        viewIdIndexMap.put(R.id.tv_first_name, 2);
    }

    /**
     * Starts with all bits set, so a pending bind is reported until executeBindings clears it.
     */
    private long dirtyFlags = -1L;

    public ItemClassMailListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // bindings 为 数据绑定的数据集
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, rootLayoutIdMap, viewIdIndexMap));
    }

    /**
     * In this layout the parameter order matches slot order: firstArrow is slot 1 (tv_first_arrow)
     * and firstName is slot 2 (tv_first_name).
     */
    private ItemClassMailListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] 实际上对应的是 item_class_mail_list的根视图 ,即 LinearLayout
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[2]);

        this.rootLayout = (LinearLayout) bindings[0];

        // Clears the root layout's tag, then setRootTag attaches this binding to the root view.
        this.rootLayout.setTag(null);

        setRootTag(root);

        // Schedules the first bind pass at construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0)
                return true;
        }

        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id and keeps nothing, because the layout has no variables.
        boolean retValue = true;
        return retValue;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing together under the lock keeps a concurrent invalidateAll from being
        // lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because 0 local fields were registered, so no field change can apply.
        return false;
    }
}
