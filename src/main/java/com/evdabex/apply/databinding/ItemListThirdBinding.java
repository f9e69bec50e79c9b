/*
 * Declares the typed view handles of the item_list_third layout and the static ways to obtain a
 * binding for it. The inflate overloads build a new view tree through DataBindingUtil, and the
 * bind overloads attach to a tree that already exists. Overloads without a DataBindingComponent
 * fetch the default component and forward to the overload that takes one, which casts the result
 * to this type. Both view fields are set once by the constructor.
 */
package com.evdabex.apply.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;

public abstract class ItemListThirdBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView tvThirdName;
    /**
     * localFieldCount goes straight to ViewDataBinding; ItemListThirdBindingImpl passes 0 because
     * it observes nothing.
     */
    protected ItemListThirdBinding(DataBindingComponent bindingComponent, View root,int localFieldCount
        , android.widget.LinearLayout rootLayout
        , android.widget.TextView tvThirdName
        ) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.tvThirdName = tvThirdName;
    }

    @NonNull
    public static ItemListThirdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemListThirdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable  DataBindingComponent bindingComponent) {
        // With attachToRoot true the inflated row is added to root; with false, root only supplies
        // layout parameters for the new view.
        return (com.evdabex.apply.databinding.ItemListThirdBinding)DataBindingUtil.inflate(inflater, com.evdabex.apply.R.layout.item_list_third, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemListThirdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemListThirdBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is given, so the view returns detached and without parent layout parameters.
        return (com.evdabex.apply.databinding.ItemListThirdBinding)DataBindingUtil.inflate(inflater, com.evdabex.apply.R.layout.item_list_third, null, false, bindingComponent);
    }
    /**
     * view must be the root of an item_list_third layout. Uses the default component from
     * DataBindingUtil.
     */
    public static ItemListThirdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemListThirdBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Calls ViewDataBinding's protected bind with the item_list_third layout id and narrows
        // the returned binding to this type.
        return (ItemListThirdBinding)bind(bindingComponent, view, com.evdabex.apply.R.layout.item_list_third);
    }
}
