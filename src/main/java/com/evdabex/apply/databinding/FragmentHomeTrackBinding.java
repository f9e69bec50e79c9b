/*
 * Gives typed access to the fragment_home_track layout: a recycler view and a custom swipe-refresh
 * layout. Each inflate overload forwards to DataBindingUtil.inflate with that layout id. When no
 * component is supplied, DataBindingUtil.getDefaultComponent() is used. bind wraps a view already
 * inflated from the layout rather than creating one. The two final fields are fixed by the
 * constructor from views a subclass supplies.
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

public abstract class FragmentHomeTrackBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView trackRecycler;

    @NonNull
    public final CustomSwipeRefreshLayout swipeRefreshLayout;

    /**
     * localFieldCount passes through to ViewDataBinding, and the two views fill the final fields.
     */
    protected FragmentHomeTrackBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , RecyclerView trackRecycler, CustomSwipeRefreshLayout swipeRefreshLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.trackRecycler = trackRecycler;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }


    /**
     * container is the inflation parent; the tree is added to it only when attachToParent is true.
     */
    @NonNull
    public static FragmentHomeTrackBinding inflate(
        @NonNull LayoutInflater inflater
        , @Nullable ViewGroup container,
        boolean attachToParent) {

        return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    

    @NonNull
    public static FragmentHomeTrackBinding inflate(
        @NonNull LayoutInflater inflater
        , @Nullable ViewGroup container, boolean attachToParent
        , @Nullable DataBindingComponent bindingComponent) {

        return (FragmentHomeTrackBinding)DataBindingUtil.inflate(inflater,
            R.layout.fragment_home_track, container, attachToParent,
            bindingComponent);
    }

    @NonNull
    public static FragmentHomeTrackBinding inflate(
        @NonNull LayoutInflater inflater) {

        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    /**
     * The null parent and false flag return a detached root whose layout params are not resolved
     * against any container.
     */
    @NonNull
    public static FragmentHomeTrackBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {

        return (FragmentHomeTrackBinding)DataBindingUtil.inflate(inflater,
            R.layout.fragment_home_track, null, false, bindingComponent);
    }

    public static FragmentHomeTrackBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());

    }


    /**
     * Relies on ViewDataBinding.bind with the fragment_home_track id, so view should be that
     * layout's root.
     */
    public static FragmentHomeTrackBinding bind(
        @NonNull View view, @Nullable DataBindingComponent bindingComponent) {

        return (FragmentHomeTrackBinding)bind(bindingComponent, view, R.layout.fragment_home_track);
    }
}
