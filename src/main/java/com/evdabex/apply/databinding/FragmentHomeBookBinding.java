/*
 * Gives typed access to the fragment_home_book layout: a LinearLayout container, a recycler view
 * and a custom swipe-refresh layout. Each inflate overload forwards to DataBindingUtil.inflate
 * with that layout id, and the default component is substituted when none is given. bind attaches
 * to an existing view from the layout instead of inflating. The constructor stores the three views
 * a subclass finds, and the fields never change after that.
 */
package com.evdabex.apply.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.evdabex.apply.R;
import com.evdabex.apply.view.CustomSwipeRefreshLayout;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;

public abstract class FragmentHomeBookBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final CustomSwipeRefreshLayout refreshLayout;

    /**
     * localFieldCount is handed to ViewDataBinding; the remaining arguments fill the three final
     * view fields.
     */
    protected FragmentHomeBookBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , LinearLayout container, RecyclerView recyclerView, CustomSwipeRefreshLayout refreshLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }


    /**
     * The container parameter is the inflation parent and is unrelated to the container field.
     * With attachToParent true, the inflated root is added to it.
     */
    @NonNull
    public static FragmentHomeBookBinding inflate(
        @NonNull LayoutInflater inflater
        , @Nullable ViewGroup container,
        boolean attachToParent) {

        return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    

    @NonNull
    public static FragmentHomeBookBinding inflate(
        @NonNull LayoutInflater inflater
        , @Nullable ViewGroup container, boolean attachToParent
        , @Nullable DataBindingComponent bindingComponent) {

        return (FragmentHomeBookBinding)DataBindingUtil.inflate(inflater,
            R.layout.fragment_home_book, container, attachToParent,
            bindingComponent);
    }

    @NonNull
    public static FragmentHomeBookBinding inflate(
        @NonNull LayoutInflater inflater) {

        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    /**
     * Inflates detached with no parent, leaving the caller to place binding.getRoot().
     */
    @NonNull
    public static FragmentHomeBookBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {

        return (FragmentHomeBookBinding)DataBindingUtil.inflate(inflater,
            R.layout.fragment_home_book, null, false, bindingComponent);
    }

    public static FragmentHomeBookBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());

    }


    /**
     * Passes this layout id to ViewDataBinding.bind, so view must be the root of a
     * fragment_home_book inflation.
     */
    public static FragmentHomeBookBinding bind(
        @NonNull View view, @Nullable DataBindingComponent bindingComponent) {

        return (FragmentHomeBookBinding)bind(bindingComponent, view, R.layout.fragment_home_book);
    }
}
