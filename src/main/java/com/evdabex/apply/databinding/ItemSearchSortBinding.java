/*
 * Exposes the single TextView of the item_search_sort layout as a final field and provides static
 * ways to get a binding for that layout. The inflate overloads that take no DataBindingComponent
 * substitute the default component and delegate. The overload taking a parent decides attachment
 * through attachToRoot, and the parentless overload always returns a detached view. bind wraps a
 * view that was already inflated from the same layout. A concrete subclass supplies the located
 * TextView through the protected constructor.
 */
package com.evdabex.apply.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evdabex.apply.R;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;

public abstract class ItemSearchSortBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvName;

    /**
     * Receives tvName already found in the inflated tree. localFieldCount is forwarded to
     * ViewDataBinding, and ItemSearchSortBindingImpl passes 0.
     */
    protected ItemSearchSortBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount
        , TextView tvName) {
        super(bindingComponent, root_, localFieldCount);
        this.tvName = tvName;
    }

    @NonNull
    public static ItemSearchSortBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSearchSortBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable ViewGroup root, boolean attachToRoot
        , @Nullable DataBindingComponent bindingComponent) {
        // The cast depends on DataBindingUtil building the binding registered for
        // R.layout.item_search_sort. attachToRoot true adds the view to root, while false uses
        // root only for layout parameters.
        return (ItemSearchSortBinding)DataBindingUtil
            .inflate(inflater, R.layout.item_search_sort, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemSearchSortBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSearchSortBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable DataBindingComponent bindingComponent) {
        // Passing null and false returns a view with no parent and no parent layout parameters.
        return (ItemSearchSortBinding)DataBindingUtil
            .inflate(inflater, R.layout.item_search_sort, null, false, bindingComponent);
    }
    public static ItemSearchSortBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemSearchSortBinding bind(@NonNull View view
        , @Nullable DataBindingComponent bindingComponent) {
        // R.layout.item_search_sort selects which binding class the library creates for the given
        // view.
        return (ItemSearchSortBinding)bind(bindingComponent, view, R.layout.item_search_sort);
    }

}
