/*
 * Gives typed access to the fragment_home_column layout: a recycler view held inside a custom
 * swipe-refresh layout. The inflate overloads all end in DataBindingUtil.inflate with that layout
 * id, and the default component stands in when none is passed. The bind overloads work on a view
 * that was already inflated. The two final fields are set once in the constructor from views a
 * subclass locates.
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

public abstract class FragmentHomeColumnBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView columnRecycler;

    @NonNull
    public final CustomSwipeRefreshLayout swipeRefreshLayout;

    /**
     * The view arguments are expected non-null to match the field annotations; localFieldCount
     * passes straight to ViewDataBinding.
     */
    protected FragmentHomeColumnBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , RecyclerView columnRecycler, CustomSwipeRefreshLayout swipeRefreshLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.columnRecycler = columnRecycler;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }


    /**
     * attachToParent true adds the new tree to container; false uses container only for layout
     * params.
     */
    @NonNull
    public static FragmentHomeColumnBinding inflate(
        @NonNull LayoutInflater inflater
        , @Nullable ViewGroup container,
        boolean attachToParent) {

        return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    

    @NonNull
    public static FragmentHomeColumnBinding inflate(
        @NonNull LayoutInflater inflater
        , @Nullable ViewGroup container, boolean attachToParent
        , @Nullable DataBindingComponent bindingComponent) {

        return (FragmentHomeColumnBinding)DataBindingUtil.inflate(inflater,
            R.layout.fragment_home_column, container, attachToParent,
            bindingComponent);
    }

    @NonNull
    public static FragmentHomeColumnBinding inflate(
        @NonNull LayoutInflater inflater) {

        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    /**
     * No parent is given, so the returned root is detached and its layout params are not resolved
     * against a container.
     */
    @NonNull
    public static FragmentHomeColumnBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {

        return (FragmentHomeColumnBinding)DataBindingUtil.inflate(inflater,
            R.layout.fragment_home_column, null, false, bindingComponent);
    }

    public static FragmentHomeColumnBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());

    }


    /**
     * ViewDataBinding.bind receives the fragment_home_column id, so view should be that layout's
     * root.
     */
    public static FragmentHomeColumnBinding bind(
        @NonNull View view, @Nullable DataBindingComponent bindingComponent) {

        return (FragmentHomeColumnBinding)bind(bindingComponent, view, R.layout.fragment_home_column);
    }
}
