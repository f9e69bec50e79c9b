/*
 * Declares the public handle for the book listen layout: an included item title binding and a
 * RecyclerView, with static factories that inflate the layout or bind an existing view. The
 * overloads without a component fill in DataBindingUtil's default component. They then pass on to
 * the overload that names activity_book_listen.
 */
package com.evdabex.apply.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evdabex.apply.R;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;

public abstract class ActivityBookListenBinding extends ViewDataBinding {
        @NonNull
    public final ItemActivityTitleBinding itemTitle;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    protected ActivityBookListenBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ItemActivityTitleBinding itemTitle
        , android.support.v7.widget.RecyclerView recyclerView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.itemTitle = itemTitle;
        // A contained binding forwards its rebind requests to this binding, so the item title is
        // refreshed as part of this binding's pass.
        setContainedBinding(this.itemTitle);
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static ActivityBookListenBinding inflate (@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBookListenBinding inflate (@NonNull  LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityBookListenBinding)DataBindingUtil.
            <ActivityBookListenBinding>inflate(inflater, R.layout.activity_book_listen, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityBookListenBinding inflate (@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBookListenBinding inflate (@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent and not attached; the caller places the returned root view.
        return (ActivityBookListenBinding)DataBindingUtil.
            <ActivityBookListenBinding>inflate(inflater, R.layout.activity_book_listen, null, false, bindingComponent);
    }
    public static ActivityBookListenBinding bind (@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityBookListenBinding bind (@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Expects a view whose layout is activity_book_listen, and casts the result to this type.
        return (ActivityBookListenBinding)bind(bindingComponent, view, R.layout.activity_book_listen);
    }
}
