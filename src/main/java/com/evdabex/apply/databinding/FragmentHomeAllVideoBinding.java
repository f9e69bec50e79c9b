/*
 * Gives typed access to the fragment_home_all_video layout: a LinearLayout container, a recycler
 * view and a custom swipe-refresh layout. Each inflate overload narrows to DataBindingUtil.inflate
 * with that layout id. Overloads that take no DataBindingComponent use the default component. The
 * bind overloads wrap a view already inflated from the same layout. A subclass supplies the three
 * views, and they stay fixed after construction.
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

public abstract class FragmentHomeAllVideoBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final CustomSwipeRefreshLayout refreshLayout;

    /**
     * The three views arrive already located by the subclass. localFieldCount passes through to
     * ViewDataBinding unchanged.
     */
    protected FragmentHomeAllVideoBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , LinearLayout container, RecyclerView recyclerView, CustomSwipeRefreshLayout refreshLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }


    /**
     * The container parameter here is the parent ViewGroup for inflation and has nothing to do
     * with the container field; with attachToParent true the new tree is added to it.
     */
    @NonNull
    public static FragmentHomeAllVideoBinding inflate(
        @NonNull LayoutInflater inflater
        , @Nullable ViewGroup container,
        boolean attachToParent) {

        return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    

    @NonNull
    public static FragmentHomeAllVideoBinding inflate(
        @NonNull LayoutInflater inflater
        , @Nullable ViewGroup container, boolean attachToParent
        , @Nullable DataBindingComponent bindingComponent) {

        return (FragmentHomeAllVideoBinding)DataBindingUtil.inflate(inflater,
            R.layout.fragment_home_all_video, container, attachToParent,
            bindingComponent);
    }

    @NonNull
    public static FragmentHomeAllVideoBinding inflate(
        @NonNull LayoutInflater inflater) {

        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    /**
     * Inflates with no parent and no attachment, so the caller must add binding.getRoot() to a
     * parent itself.
     */
    @NonNull
    public static FragmentHomeAllVideoBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {

        return (FragmentHomeAllVideoBinding)DataBindingUtil.inflate(inflater,
            R.layout.fragment_home_all_video, null, false, bindingComponent);
    }

    public static FragmentHomeAllVideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());

    }


    /**
     * view must be the root of a fragment_home_all_video inflation, since this layout id is what
     * ViewDataBinding.bind uses to pick the binding.
     */
    public static FragmentHomeAllVideoBinding bind(
        @NonNull View view, @Nullable DataBindingComponent bindingComponent) {

        return (FragmentHomeAllVideoBinding)bind(bindingComponent, view, R.layout.fragment_home_all_video);
    }
}
