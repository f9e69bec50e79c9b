/*
 * Declares handles for the item_list_second layout: a root LinearLayout, a RecyclerView and two
 * TextViews. It also provides static factories that yield a binding for that layout. The inflate
 * overloads all end in DataBindingUtil.inflate with item_list_second, and the bind overloads wrap
 * a view that is already inflated. Overloads given no component use
 * DataBindingUtil.getDefaultComponent(). A subclass supplies the four views once through the
 * protected constructor.
 */
package com.evdabex.apply.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;

public abstract class ItemListSecondBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout llRoot;
    @NonNull
    public final RecyclerView recSecond;
    @NonNull
    public final TextView labelPrimary;
    @NonNull
    public final TextView labelSecondary;
    /**
     * The views must come in this order. The two TextViews share a type, so swapping them compiles
     * but exchanges labelPrimary and labelSecondary.
     */
    protected ItemListSecondBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.LinearLayout llRoot
        , RecyclerView recSecond
        , TextView labelPrimary
        , TextView labelSecondary
    ) {
        // The super call runs first, and localFieldCount tells ViewDataBinding how many observable
        // fields to track.
        super(bindingComponent, root, localFieldCount);
        this.llRoot = llRoot;
        this.recSecond = recSecond;
        this.labelPrimary = labelPrimary;
        this.labelSecondary = labelSecondary;
    }
    @NonNull
    public static ItemListSecondBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemListSecondBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast relies on DataBindingUtil creating the binding class registered for
        // item_list_second. When attachToRoot is false, root only provides layout parameters.
        return (ItemListSecondBinding)DataBindingUtil.<ItemListSecondBinding>inflate(inflater, com.evdabex.apply.R.layout.item_list_second, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemListSecondBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemListSecondBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passes no parent and false, so the inflated root comes back unattached, without parent
        // layout parameters.
        return (ItemListSecondBinding)DataBindingUtil.<ItemListSecondBinding>inflate(inflater, com.evdabex.apply.R.layout.item_list_second, null, false, bindingComponent);
    }
    public static ItemListSecondBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemListSecondBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Builds the binding around a view already inflated from item_list_second, using the same
        // layout id as the inflate overloads.
        return (ItemListSecondBinding)bind(bindingComponent, view, com.evdabex.apply.R.layout.item_list_second);
    }
}
