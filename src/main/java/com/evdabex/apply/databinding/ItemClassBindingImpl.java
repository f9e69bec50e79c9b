/*
 * Concrete binding for item_class. mapBindings walks the inflated root and fills a six-slot array
 * using the static id-to-slot table, with slot 0 kept for the root LinearLayout. The private
 * constructor passes the slots to the parent's view fields, tags the root and marks the binding
 * dirty. Because nothing is observed and no variables exist, the rebind cycle only sets and clears
 * a flag under the instance lock.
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

public class ItemClassBindingImpl extends ItemClassBinding  {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts rootLayoutIdMap;

    @Nullable
    private static final SparseIntArray viewIdIndexMap;

    @NonNull
    private final LinearLayout rootLayout;

    static {
        rootLayoutIdMap = null;
        // Slots 1 to 5 hold the child views, so the array size given to mapBindings is 6.
        viewIdIndexMap = new SparseIntArray();
        viewIdIndexMap.put(R.id.img_class_head, 1);
        viewIdIndexMap.put(R.id.tv_class_title, 2);
        viewIdIndexMap.put(R.id.tv_class_time, 3);
        viewIdIndexMap.put(R.id.tv_class_state, 4);
        viewIdIndexMap.put(R.id.tv_intro, 5);
    }

    /**
     * All bits set initially, so the binding reads as pending before its first executeBindings.
     */
    private long dirtyFlags = -1L;

    public ItemClassBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // bindings 为 数据绑定的数据集
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, rootLayoutIdMap, viewIdIndexMap));
    }

    /**
     * Slot order and parameter order differ. For example, classHead takes slot 1 (img_class_head),
     * classState takes slot 4 (tv_class_state) and intro takes slot 5 (tv_intro).
     */
    private ItemClassBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] 实际上对应的是 item_class的根视图 ,即 LinearLayout
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1], (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[5]);

        this.rootLayout = (LinearLayout) bindings[0];

        // Drops the root layout's tag before setRootTag stores this binding on the root view.
        this.rootLayout.setTag(null);

        setRootTag(root);

        // Queues an initial bind pass right after construction.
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
        // Any id is acknowledged as set and the value is discarded, because item_class defines no
        // variables.
        boolean retValue = true;
        return retValue;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen inside one lock, so an invalidateAll racing with this pass is
        // either consumed now or left pending.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because there are no observed fields to change, which matches the 0 local
        // fields given to the parent.
        return false;
    }
}
