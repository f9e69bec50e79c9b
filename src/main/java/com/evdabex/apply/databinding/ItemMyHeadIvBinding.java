/*
 * Declares three ImageView handles for the item_my_head_iv layout and the static factories that
 * produce its binding. The inflate overloads create the tree through DataBindingUtil, and the bind
 * overloads attach to a tree that is already inflated. Each overload without a
 * DataBindingComponent supplies DataBindingUtil's default and forwards to the overload that takes
 * one, which casts the library result to this type. The three fields are final and set once in the
 * constructor.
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

public abstract class ItemMyHeadIvBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.ImageView ivHeadFirst;
    @NonNull
    public final android.widget.ImageView ivHeadSecond;
    @NonNull
    public final android.widget.ImageView ivHeadThird;
    /**
     * Stores the three image views in the order given; localFieldCount passes through to
     * ViewDataBinding unchanged.
     */
    protected ItemMyHeadIvBinding(DataBindingComponent bindingComponent, View root,int localFieldCount
        , android.widget.ImageView ivHeadFirst
        , android.widget.ImageView ivHeadSecond
        , android.widget.ImageView ivHeadThird
        ) {
        super(bindingComponent, root, localFieldCount);
        this.ivHeadFirst = ivHeadFirst;
        this.ivHeadSecond = ivHeadSecond;
        this.ivHeadThird = ivHeadThird;
    }

    @NonNull
    public static ItemMyHeadIvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMyHeadIvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable  DataBindingComponent bindingComponent) {
        // When attachToRoot is true the inflated views join root; when false, root only supplies
        // layout parameters.
        return (com.evdabex.apply.databinding.ItemMyHeadIvBinding)DataBindingUtil.inflate(inflater, com.evdabex.apply.R.layout.item_my_head_iv, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemMyHeadIvBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMyHeadIvBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is used, so the result is detached and has no parent layout parameters.
        return (com.evdabex.apply.databinding.ItemMyHeadIvBinding)DataBindingUtil.inflate(inflater, com.evdabex.apply.R.layout.item_my_head_iv, null, false, bindingComponent);
    }
    /**
     * The view must be the root of an item_my_head_iv layout; the default component from
     * DataBindingUtil is used.
     */
    public static ItemMyHeadIvBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemMyHeadIvBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Calls ViewDataBinding's protected bind with the item_my_head_iv layout id and narrows
        // the result to this type.
        return (ItemMyHeadIvBinding)bind(bindingComponent, view, com.evdabex.apply.R.layout.item_my_head_iv);
    }
}
