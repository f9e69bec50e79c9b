/*
 * Declares the binding for R.layout.activity_list: the included activity title's binding, a
 * RecyclerView and a CustomSwipeRefreshLayout in final fields. These are set once by the
 * constructor, which the concrete subclass calls with views it has mapped. Static inflate and bind
 * overloads go through DataBindingUtil with this layout id. Those without a component argument
 * fall back to DataBindingUtil.getDefaultComponent().
 */
package com.evdabex.apply.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evdabex.apply.R;
import com.evdabex.apply.view.CustomSwipeRefreshLayout;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;

public abstract class ActivityListBinding extends ViewDataBinding {
    @NonNull
    public final ItemActivityTitleBinding includedTitle;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final CustomSwipeRefreshLayout swipeLayout;

    protected ActivityListBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, ItemActivityTitleBinding includedTitle, RecyclerView recyclerView, CustomSwipeRefreshLayout swipeLayout) {
        super(bindingComponent, root, localFieldCount);
        this.includedTitle = includedTitle;
        // Contained-binding registration makes the title include forward its rebind requests here.
        setContainedBinding(this.includedTitle);
        this.recyclerView = recyclerView;
        this.swipeLayout = swipeLayout;
    }

    @NonNull
    public static ActivityListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The caller's root and attachToRoot are passed on unchanged, together with the default
        // component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityListBinding) DataBindingUtil.inflate(inflater, R.layout.activity_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The view is inflated with no parent and is not attached anywhere.
        return (ActivityListBinding) DataBindingUtil.inflate(inflater, R.layout.activity_list, null, false, bindingComponent);
    }

    public static ActivityListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout id fixes the expected binding type, so a view from another layout would not
        // produce an ActivityListBinding.
        return (ActivityListBinding) bind(bindingComponent, view, R.layout.activity_list);
    }
}
