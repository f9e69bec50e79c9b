/*
 * Concrete binding for item_book. The static slot table maps ten child view ids to slots 1 to 10,
 * and mapBindings collects those views from the inflated root into an eleven-slot array whose slot
 * 0 is the root. The private constructor casts each slot to its widget type and passes it to the
 * parent. No variables or observed fields exist, so invalidateAll, executeBindings and
 * hasPendingBindings only set, clear and test a dirty flag guarded by the instance lock.
 */
package com.evdabex.apply.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.evdabex.apply.R;
import com.evdabex.apply.view.ProgressRing;
import com.evdabex.apply.view.StarBar;

import android.databinding.DataBindingComponent;

public class ItemBookBindingImpl extends ItemBookBinding  {

    /**
     * Null because item_book includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts rootLayoutIdMap;

    @Nullable
    private static final SparseIntArray viewIdIndexMap;

    @NonNull
    private final LinearLayout rootLayout;

    static {
        rootLayoutIdMap = null;
        // The slot count passed to mapBindings must be one more than the highest index here: 10 +
        // 1 = 11.
        viewIdIndexMap = new SparseIntArray();
        viewIdIndexMap.put(R.id.tv_checkbox, 1);
        viewIdIndexMap.put(R.id.img_book, 2);
        viewIdIndexMap.put(R.id.tv_book_title, 3);
        viewIdIndexMap.put(R.id.tv_book_message, 4);
        viewIdIndexMap.put(R.id.starBar, 5);
        viewIdIndexMap.put(R.id.ram_num, 6);
        viewIdIndexMap.put(R.id.tv_book_intro, 7);
        viewIdIndexMap.put(R.id.llProScore, 8);
        viewIdIndexMap.put(R.id.progressring, 9);
        viewIdIndexMap.put(R.id.tvBookScore, 10);
    }

    /**
     * Every bit set at start means hasPendingBindings answers true before the first bind pass.
     */
    private long dirtyFlags = -1L;

    public ItemBookBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // bindings 为 数据绑定的数据集
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, rootLayoutIdMap, viewIdIndexMap));
    }

    /**
     * Arguments follow the parent's parameter order. For example, bookImage takes slot 2
     * (img_book), scoreLayout takes slot 8 (llProScore), progressRing takes slot 9 (progressring)
     * and checkBox takes slot 1 (tv_checkbox). A slot holding the wrong widget type throws
     * ClassCastException here.
     */
    private ItemBookBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] 实际上对应的是 item_book的根视图 ,即 LinearLayout
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2], (LinearLayout) bindings[8], (ProgressRing) bindings[9]
                , (android.widget.TextView) bindings[6], (StarBar) bindings[5], (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[10], (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[1]);

        this.rootLayout = (LinearLayout) bindings[0];

        // Clears the root layout's tag, then setRootTag attaches this binding to the root view.
        this.rootLayout.setTag(null);

        setRootTag(root);

        // Sets the flag and requests a rebind, so the first bind pass is queued during
        // construction.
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
        // Returns true for any id without keeping the value, because item_book declares no
        // variables.
        boolean retValue = true;
        return retValue;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are swapped to 0 under the same lock that invalidateAll uses, so a concurrent
        // invalidation is never lost between the read and the reset.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the binding registered 0 local fields, so there is nothing to
        // observe.
        return false;
    }
}
