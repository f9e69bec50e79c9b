/*
 * Declares the single title TextView of the item_micro_menu layout and the static factories for
 * its binding. The inflate overloads create a new tree through DataBindingUtil, and the bind
 * overloads wrap an existing one. Overloads without a component fill in DataBindingUtil's default
 * and forward to the overload that takes one. Each of those overloads casts the library's
 * ViewDataBinding result to this type.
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

public abstract class ItemMicroMenuBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.TextView title;
    /**
     * Stores the title view supplied by the subclass; localFieldCount is passed on unchanged.
     */
    protected ItemMicroMenuBinding(DataBindingComponent bindingComponent, View root,int localFieldCount
        , android.widget.TextView title
        ) {
        super(bindingComponent, root, localFieldCount);
        this.title = title;
    }

    @NonNull
    public static ItemMicroMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMicroMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable  DataBindingComponent bindingComponent) {
        // attachToRoot true adds the inflated view to root; false uses root only for layout
        // parameters.
        return (com.evdabex.apply.databinding.ItemMicroMenuBinding)DataBindingUtil.inflate(inflater, com.evdabex.apply.R.layout.item_micro_menu, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemMicroMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMicroMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the view comes back detached.
        return (com.evdabex.apply.databinding.ItemMicroMenuBinding)DataBindingUtil.inflate(inflater, com.evdabex.apply.R.layout.item_micro_menu, null, false, bindingComponent);
    }
    /**
     * Uses the default component from DataBindingUtil. view must be the root of an item_micro_menu
     * layout.
     */
    public static ItemMicroMenuBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemMicroMenuBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Uses ViewDataBinding's protected bind with the item_micro_menu layout id and narrows the
        // result.
        return (ItemMicroMenuBinding)bind(bindingComponent, view, com.evdabex.apply.R.layout.item_micro_menu);
    }
}
