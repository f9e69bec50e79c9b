/*
 * Gives typed access to the views of the fragment_experience layout: a frame container, a recycler
 * view, a custom swipe-refresh layout and a text view. Every inflate overload ends in
 * DataBindingUtil.inflate with that layout id. Overloads that take no component fill in
 * DataBindingUtil.getDefaultComponent(). The bind overloads attach to a view already inflated from
 * the layout. A subclass locates the views and passes them to the constructor, which sets the four
 * final fields once for the binding's life.
 */
package com.evdabex.apply.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.evdabex.apply.R;
import com.evdabex.apply.view.CustomSwipeRefreshLayout;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;

public abstract class FragmentExperienceBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flContainer;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final CustomSwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final TextView experienceText;

    /**
     * localFieldCount goes straight to ViewDataBinding. The view arguments must be non-null to
     * honour the annotations on the fields.
     */
    protected FragmentExperienceBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , FrameLayout flContainer, RecyclerView recyclerView, CustomSwipeRefreshLayout swipeRefreshLayout, TextView experienceText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.flContainer = flContainer;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.experienceText = experienceText;
    }


    /**
     * With attachToParent false, container only supplies layout params for the root and the view
     * stays detached; with true the view is added to container.
     */
    @NonNull
    public static FragmentExperienceBinding inflate(
        @NonNull LayoutInflater inflater
        , @Nullable ViewGroup container,
        boolean attachToParent) {

        return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    

    @NonNull
    public static FragmentExperienceBinding inflate(
        @NonNull LayoutInflater inflater
        , @Nullable ViewGroup container, boolean attachToParent
        , @Nullable DataBindingComponent bindingComponent) {

        return (FragmentExperienceBinding)DataBindingUtil.inflate(inflater,
            R.layout.fragment_experience, container, attachToParent,
            bindingComponent);
    }

    @NonNull
    public static FragmentExperienceBinding inflate(
        @NonNull LayoutInflater inflater) {

        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    /**
     * A null parent and false leave the root's layout params unresolved against any container.
     */
    @NonNull
    public static FragmentExperienceBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {

        return (FragmentExperienceBinding)DataBindingUtil.inflate(inflater,
            R.layout.fragment_experience, null, false, bindingComponent);
    }

    public static FragmentExperienceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());

    }


    /**
     * Delegates to ViewDataBinding.bind with this layout id, so view is expected to be the root of
     * a fragment_experience inflation.
     */
    public static FragmentExperienceBinding bind(
        @NonNull View view, @Nullable DataBindingComponent bindingComponent) {

        return (FragmentExperienceBinding)bind(bindingComponent, view, R.layout.fragment_experience);
    }
}
