/*
 * Concrete binding for item_column, whose root is a ConstraintLayout rather than a LinearLayout.
 * mapBindings gathers the root into slot 0 and six child views into slots 1 to 6 of a seven-slot
 * array, using the static id table. The private constructor casts and forwards those slots to the
 * parent's fields. No variables or observed fields exist, so invalidateAll, executeBindings and
 * hasPendingBindings only set, clear and test a dirty flag under the instance lock.
 */
package com.evdabex.apply.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

import com.evdabex.apply.R;

import android.databinding.DataBindingComponent;

public class ItemColumnBindingImpl extends ItemColumnBinding  {

    /**
     * Null because item_column includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts rootLayoutIdMap;

    @Nullable
    private static final SparseIntArray viewIdIndexMap;

    @NonNull
    private final ConstraintLayout rootLayout;

    static {
        rootLayoutIdMap = null;
        // Six child slots plus the root slot give the size 7 passed to mapBindings.
        viewIdIndexMap = new SparseIntArray();
        viewIdIndexMap.put(R.id.iv_img, 1);
        viewIdIndexMap.put(R.id.rl_top, 2);
        viewIdIndexMap.put(R.id.iv_foucs, 3);
        viewIdIndexMap.put(R.id.tv_column_title, 4);
        viewIdIndexMap.put(R.id.tv_time, 5);
        viewIdIndexMap.put(R.id.tv_des, 6);
    }

    /**
     * All bits set initially, so the binding is pending until the first executeBindings.
     */
    private long dirtyFlags = -1L;

    public ItemColumnBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // bindings 为 数据绑定的数据集
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, rootLayoutIdMap, viewIdIndexMap));
    }

    /**
     * Slots are reordered to match the parent. For example, focusIcon takes slot 3 (iv_foucs),
     * image takes slot 1 (iv_img), topLayout takes slot 2 (rl_top) and description takes slot 6
     * (tv_des). A root that is not a ConstraintLayout would fail at the cast of slot 0.
     */
    private ItemColumnBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] 实际上对应的是 item_column的根视图 ,即 ConstraintLayout
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[3], (android.widget.ImageView) bindings[1]
                , (android.widget.RelativeLayout) bindings[2], (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[5]);

        this.rootLayout = (ConstraintLayout) bindings[0];

        // Clears the root layout's tag before setRootTag stores this binding on the root view.
        this.rootLayout.setTag(null);

        setRootTag(root);

        // Queues the first bind pass during construction.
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
        // Returns true for any id and keeps nothing, because item_column declares no variables.
        boolean retValue = true;
        return retValue;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are captured and reset in one locked step, so an invalidateAll racing with
        // this pass is either handled now or stays pending.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the parent was given 0 local fields, so there is nothing to
        // observe.
        return false;
    }
}
