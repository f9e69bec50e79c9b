/*
 * Declares handles for the frg_resource_type layout, a CustomSwipeRefreshLayout and a
 * RecyclerView, and offers factory methods that inflate or bind that layout. The protected
 * constructor assigns both handles once. The inflate and bind overloads without a component use
 * DataBindingUtil's default component, and every overload casts its result to this type.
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

public abstract class FrgResourceTypeBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rcyResource;
    @NonNull
    public final CustomSwipeRefreshLayout swipeLayout;

    /**
     * Subclasses pass the number of observed local fields and the two views found in the layout,
     * in field order.
     */
    protected FrgResourceTypeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , RecyclerView rcyResource
        , CustomSwipeRefreshLayout swipeLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rcyResource = rcyResource;
        this.swipeLayout = swipeLayout;
    }


    @NonNull
    public static FrgResourceTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    /**
     * With attachToRoot true and a non-null root, the new tree is added to root; otherwise root
     * only supplies layout parameters.
     */
    @NonNull
    public static FrgResourceTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FrgResourceTypeBinding)DataBindingUtil.inflate(inflater, R.layout.frg_resource_type, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FrgResourceTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with a null parent and attachToRoot false, so the result is detached.
     */
    @NonNull
    public static FrgResourceTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (FrgResourceTypeBinding)DataBindingUtil.inflate(inflater, R.layout.frg_resource_type, null, false, bindingComponent);
    }


    public static FrgResourceTypeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast relies on the binding registered for R.layout.frg_resource_type extending this
     * type.
     */
    public static FrgResourceTypeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (FrgResourceTypeBinding)bind(bindingComponent, view, R.layout.frg_resource_type);
    }

}
