/*
 * Declares the home-book fragment binding: a tab strip, a view pager and an included empty-state
 * page binding, along with static inflate and bind factories for R.layout.frg_home_book. Overloads
 * without a component supply the default one and delegate. Every path casts the binding utility's
 * result to this type.
 */
package com.evdabex.apply.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evdabex.apply.R;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;

public abstract class FrgHomeBookBinding extends ViewDataBinding {

    @NonNull
    public static FrgHomeBookBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FrgHomeBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent with attachToRoot false returns a detached root for the caller to place.
        return (FrgHomeBookBinding)DataBindingUtil.inflate(inflater, R.layout.frg_home_book, null, false, bindingComponent);
    }

    @NonNull
    public static FrgHomeBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FrgHomeBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FrgHomeBookBinding)DataBindingUtil.inflate(inflater, R.layout.frg_home_book, root, attachToRoot, bindingComponent);
    }

    public static FrgHomeBookBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FrgHomeBookBinding bind(@NonNull final View view, @Nullable DataBindingComponent bindingComponent) {
        // Expects a view inflated from frg_home_book, and the cast relies on that.
        return (FrgHomeBookBinding)bind(bindingComponent, view, R.layout.frg_home_book);
    }

    @NonNull
    public final LayoutEmptyStatePageBinding emptyStatePage;
    @NonNull
    public final TabLayout tabs;
    @NonNull
    public final ViewPager viewPager;

    /**
     * The included page is passed in as its own binding object rather than as a view.
     */
    protected FrgHomeBookBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , LayoutEmptyStatePageBinding emptyStatePage
        , TabLayout tabs
        , ViewPager viewPager
    ) {
        super(bindingComponent, root, localFieldCount);
        this.emptyStatePage = emptyStatePage;
        // Registering the child as a contained binding routes its rebind requests through this
        // binding, so both update together.
        setContainedBinding(this.emptyStatePage);
        this.tabs = tabs;
        this.viewPager = viewPager;
    }
}
