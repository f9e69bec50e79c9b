/*
 * Declares the image, root layout and text view of the item_my_function_card layout as final
 * fields, along with the static factories for the binding. The inflate overloads create the tree
 * through DataBindingUtil, and the bind overloads wrap a tree that already exists. Overloads that
 * omit a DataBindingComponent fetch DataBindingUtil's default and forward to the overload that
 * takes one. Unlike layouts whose binding keeps the root private, here the root LinearLayout is a
 * public field.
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

public abstract class ItemMyFunctionCardBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.ImageView imgMyCard;
    /**
     * The layout's own root view, exposed so callers can act on the whole card.
     */
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView tvMyCard;
    /**
     * Parameters are alphabetical by field name; the subclass passes slots 1, 0 and 2 in that
     * order.
     */
    protected ItemMyFunctionCardBinding(DataBindingComponent bindingComponent, View root,int localFieldCount
        , android.widget.ImageView imgMyCard
        , android.widget.LinearLayout rootLayout
        , android.widget.TextView tvMyCard
        ) {
        super(bindingComponent, root, localFieldCount);
        this.imgMyCard = imgMyCard;
        this.rootLayout = rootLayout;
        this.tvMyCard = tvMyCard;
    }

    @NonNull
    public static ItemMyFunctionCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMyFunctionCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable  DataBindingComponent bindingComponent) {
        // With attachToRoot true the card is added to root; with false, root only gives layout
        // parameters.
        return (com.evdabex.apply.databinding.ItemMyFunctionCardBinding)DataBindingUtil.inflate(inflater, com.evdabex.apply.R.layout.item_my_function_card, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemMyFunctionCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMyFunctionCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with a null parent, so the card is returned detached.
        return (com.evdabex.apply.databinding.ItemMyFunctionCardBinding)DataBindingUtil.inflate(inflater, com.evdabex.apply.R.layout.item_my_function_card, null, false, bindingComponent);
    }
    public static ItemMyFunctionCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemMyFunctionCardBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Passes the item_my_function_card layout id to ViewDataBinding's protected bind and
        // narrows the result.
        return (ItemMyFunctionCardBinding)bind(bindingComponent, view, com.evdabex.apply.R.layout.item_my_function_card);
    }
}
