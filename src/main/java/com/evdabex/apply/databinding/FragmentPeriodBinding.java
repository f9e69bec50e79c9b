/*
 * Declares the typed view handles for the period fragment layout and the static entry points that
 * produce them. Each inflate overload without a component fills in the default component and
 * delegates. Every inflate path ends by handing R.layout.fragment_period to the binding utility
 * and casting the result to this type. The bind overloads do the same for a view tree that is
 * already inflated.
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

public abstract class FragmentPeriodBinding extends ViewDataBinding {

    @NonNull
    public static FragmentPeriodBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPeriodBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent with attachToRoot false returns a detached root view, which the caller
        // must add to a parent itself.
        return (FragmentPeriodBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_period, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentPeriodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPeriodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentPeriodBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_period, root, attachToRoot, bindingComponent);
    }

    public static FragmentPeriodBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentPeriodBinding bind(@NonNull final View view, @Nullable DataBindingComponent bindingComponent) {
        // Binds an existing view, which must have been inflated from fragment_period for the cast
        // to hold.
        return (FragmentPeriodBinding)bind(bindingComponent, view, R.layout.fragment_period);
    }

    @NonNull
    public final CustomSwipeRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Concrete subclasses supply the views they have already located. localFieldCount tells the
     * base class how many observable fields it tracks.
     */
    protected FragmentPeriodBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , CustomSwipeRefreshLayout refreshLayout
        , RecyclerView recyclerView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }
}
