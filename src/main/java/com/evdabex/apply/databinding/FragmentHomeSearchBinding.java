/*
 * Gives typed access to the fragment_home_search layout, namely an app bar, two image views, a
 * recycler and a custom swipe-refresh layout, and also carries one HomeSearchPresenter variable.
 * The presenter is read through getPresenter from mPresenter, and only a subclass writes it
 * through setPresenter. Every inflate overload funnels to DataBindingUtil.inflate with the layout
 * id, and the default component fills in when none is given. The bind overloads reuse an already
 * inflated view.
 */
package com.evdabex.apply.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.evdabex.apply.R;
import com.evdabex.apply.view.CustomSwipeRefreshLayout;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import unnamed.HomeSearchPresenter;

public abstract class FragmentHomeSearchBinding extends ViewDataBinding {

    /**
     * Written only by the subclass's setPresenter and returned by getPresenter. It is null until a
     * presenter is set.
     */
    protected HomeSearchPresenter mPresenter;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final ImageView courseImage;

    @NonNull
    public final RecyclerView searchRecycler;

    @NonNull
    public final CustomSwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final ImageView tabsVideoImage;

    /**
     * The five views come in already located; localFieldCount is forwarded to ViewDataBinding.
     */
    protected FragmentHomeSearchBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , AppBarLayout appBarLayout, ImageView courseImage, RecyclerView searchRecycler, CustomSwipeRefreshLayout swipeRefreshLayout, ImageView tabsVideoImage
    ) {
        super(bindingComponent, root, localFieldCount);
        this.appBarLayout = appBarLayout;
        this.courseImage = courseImage;
        this.searchRecycler = searchRecycler;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.tabsVideoImage = tabsVideoImage;
    }
    /**
     * Left to the subclass, which decides how storing the presenter relates to the binding's dirty
     * state.
     */
    public abstract void setPresenter(@Nullable HomeSearchPresenter presenter);
    @Nullable
    public HomeSearchPresenter getPresenter() {
        return mPresenter;
    }


    /**
     * With attachToParent true the inflated root is added to container; otherwise container only
     * shapes the root's layout params.
     */
    @NonNull
    public static FragmentHomeSearchBinding inflate(
        @NonNull LayoutInflater inflater
        , @Nullable ViewGroup container,
        boolean attachToParent) {

        return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    

    @NonNull
    public static FragmentHomeSearchBinding inflate(
        @NonNull LayoutInflater inflater
        , @Nullable ViewGroup container, boolean attachToParent
        , @Nullable DataBindingComponent bindingComponent) {

        return (FragmentHomeSearchBinding)DataBindingUtil.inflate(inflater,
            R.layout.fragment_home_search, container, attachToParent,
            bindingComponent);
    }

    @NonNull
    public static FragmentHomeSearchBinding inflate(
        @NonNull LayoutInflater inflater) {

        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    /**
     * Inflates with a null parent and no attachment, so the caller must place the root.
     */
    @NonNull
    public static FragmentHomeSearchBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {

        return (FragmentHomeSearchBinding)DataBindingUtil.inflate(inflater,
            R.layout.fragment_home_search, null, false, bindingComponent);
    }

    public static FragmentHomeSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());

    }


    /**
     * Uses the fragment_home_search id with ViewDataBinding.bind, so view should be the root of
     * that layout.
     */
    public static FragmentHomeSearchBinding bind(
        @NonNull View view, @Nullable DataBindingComponent bindingComponent) {

        return (FragmentHomeSearchBinding)bind(bindingComponent, view, R.layout.fragment_home_search);
    }
}
