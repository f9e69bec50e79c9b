/*
 * Concrete binding for item_article. A static table gives each child view id a slot, and
 * mapBindings fills a six-slot array from the inflated root. The private constructor then hands
 * those slots to the parent's view fields. The layout has no variables and no observed fields, so
 * the bind cycle only moves a dirty flag: invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is set.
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

public class ItemArticleBindingImpl extends ItemArticleBinding  {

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
        // Slots start at 1 because slot 0 holds the root. The highest slot, 5, sets the array size
        // of 6 that is passed to mapBindings.
        viewIdIndexMap = new SparseIntArray();
        viewIdIndexMap.put(R.id.tv_article_title, 1);
        viewIdIndexMap.put(R.id.tv_start_time, 2);
        viewIdIndexMap.put(R.id.tv_score, 3);
        viewIdIndexMap.put(R.id.tv_leaveword_num, 4);
        viewIdIndexMap.put(R.id.tv_article_comment, 5);
    }

    /**
     * Starts with every bit set, so the binding counts as pending until executeBindings runs.
     */
    private long dirtyFlags = -1L;

    public ItemArticleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // bindings 为 数据绑定的数据集
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, rootLayoutIdMap, viewIdIndexMap));
    }

    /**
     * Slots are passed in the parent's parameter order, not in slot order. For example,
     * articleComment takes slot 5 (tv_article_comment) and startTime takes slot 2 (tv_start_time).
     */
    private ItemArticleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] 实际上对应的是 item_article的根视图 ,即 LinearLayout
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[2]);

        this.rootLayout = (LinearLayout) bindings[0];

        // Clears the root layout's own tag before setRootTag ties this binding to the root view.
        this.rootLayout.setTag(null);

        setRootTag(root);

        // Marking the binding dirty here gives the views a first bind pass after construction.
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
        // Reports success for every variable id and stores nothing, because the layout declares no
        // variables.
        boolean retValue = true;
        return retValue;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step means an invalidateAll from another
        // thread is either folded into this pass or left set for the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because a local field count of 0 leaves no observed fields to react to.
        return false;
    }
}
