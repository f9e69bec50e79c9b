/*
 * Holds the home-course fragment's container layout, refresh layout and list as public view
 * fields, and offers static factories over R.layout.frg_home_course. The overloads without a
 * component substitute the default component and delegate. Each inflate path reaches the binding
 * utility and each bind path reaches the base bind, and both cast the result to this type.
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

public abstract class FrgHomeCourseBinding extends ViewDataBinding {

    @NonNull
    public static FrgHomeCourseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FrgHomeCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent and attachToRoot false, the returned root is not yet attached anywhere.
        return (FrgHomeCourseBinding)DataBindingUtil.inflate(inflater, R.layout.frg_home_course, null, false, bindingComponent);
    }

    @NonNull
    public static FrgHomeCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FrgHomeCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Passing attachToRoot true with a non-null root adds the inflated tree to that parent.
        return (FrgHomeCourseBinding)DataBindingUtil.inflate(inflater, R.layout.frg_home_course, root, attachToRoot, bindingComponent);
    }

    public static FrgHomeCourseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FrgHomeCourseBinding bind(@NonNull final View view, @Nullable DataBindingComponent bindingComponent) {
        // The view should come from frg_home_course for the cast to be valid.
        return (FrgHomeCourseBinding)bind(bindingComponent, view, R.layout.frg_home_course);
    }

    @NonNull
    public final LinearLayout containerLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final CustomSwipeRefreshLayout refreshLayout;

    /**
     * The subclass passes views it has already found in the tree. This constructor only stores
     * them after the base class has taken the root and the field count.
     */
    protected FrgHomeCourseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , LinearLayout containerLayout
        , RecyclerView recyclerView
        , CustomSwipeRefreshLayout refreshLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.containerLayout = containerLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
}
