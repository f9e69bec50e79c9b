/*
 * Declares the public handle for the catalog layout: an included title binding, a RecyclerView and
 * a custom swipe-refresh layout, plus static inflate and bind factories. Overloads without a
 * component supply DataBindingUtil's default component and delegate. Every path therefore ends in
 * a call that names activity_catalog.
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

public abstract class ActivityCatalogBinding extends ViewDataBinding {
        @NonNull
    public final LayoutPublicTitleBinding includeTitle;
    @NonNull
    public final android.support.v7.widget.RecyclerView recView;
    @NonNull
    public final com.evdabex.apply.view.CustomSwipeRefreshLayout swipCatalog;
    protected ActivityCatalogBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , LayoutPublicTitleBinding includeTitle
        , android.support.v7.widget.RecyclerView recView
        , com.evdabex.apply.view.CustomSwipeRefreshLayout swipCatalog
    ) {
        super(bindingComponent, root, localFieldCount);
        this.includeTitle = includeTitle;
        // Linking the title as a contained binding makes its rebind requests go through this
        // binding.
        setContainedBinding(this.includeTitle);
        this.recView = recView;
        this.swipCatalog = swipCatalog;
    }

    @NonNull
    public static ActivityCatalogBinding inflate (@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCatalogBinding inflate (@NonNull  LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When attachToRoot is true, the inflated view is added to root; when it is false, root
        // only lends its layout parameters.
        return (ActivityCatalogBinding)DataBindingUtil.
            <ActivityCatalogBinding>inflate(inflater, R.layout.activity_catalog, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityCatalogBinding inflate (@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCatalogBinding inflate (@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Null parent and no attach; the caller adds the returned view itself.
        return (ActivityCatalogBinding)DataBindingUtil.
            <ActivityCatalogBinding>inflate(inflater, R.layout.activity_catalog, null, false, bindingComponent);
    }
    public static ActivityCatalogBinding bind (@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCatalogBinding bind (@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Expects a view inflated from activity_catalog, and casts the looked-up binding to this
        // type.
        return (ActivityCatalogBinding)bind(bindingComponent, view, R.layout.activity_catalog);
    }
}
