/*
 * Abstract binding for the activity_resource layout. It exposes a single FrameLayout, frame, as a
 * public final field. The inflate overloads all reach DataBindingUtil.inflate with that layout id,
 * and bind wraps an already inflated view. Any overload without a DataBindingComponent uses
 * DataBindingUtil.getDefaultComponent().
 */
package com.evdabex.apply.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;

public abstract class ActivityResourceBinding extends android.databinding.ViewDataBinding {

    protected ActivityResourceBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , FrameLayout frame
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // This layout has no include, so no contained binding is registered.
        this.frame = frame;
    }
    @NonNull
    public final FrameLayout frame;

    @NonNull
    public static ActivityResourceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so inflation goes through a single path.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityResourceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Root gives layout params, and attachToRoot decides whether the view is also added to it.
        return (ActivityResourceBinding)DataBindingUtil.inflate(inflater, com.evdabex.apply.R.layout.activity_resource, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityResourceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityResourceBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passes a null parent and false, so the frame comes back unattached.
        return (ActivityResourceBinding)DataBindingUtil.inflate(inflater, com.evdabex.apply.R.layout.activity_resource, null, false, bindingComponent);
    }
    public static ActivityResourceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityResourceBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view inflated from activity_resource can be bound here, because of the cast.
        return (ActivityResourceBinding)bind(bindingComponent, view, com.evdabex.apply.R.layout.activity_resource);
    }
}
