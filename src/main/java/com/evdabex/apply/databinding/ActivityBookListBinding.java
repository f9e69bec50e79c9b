/*
 * Declares the public handle for the book list layout: a frame container and an included title
 * binding, plus static factories that inflate the layout or attach to an already inflated view.
 * Each factory without a component argument delegates to its sibling with DataBindingUtil's
 * default component. Every path therefore ends in a DataBindingUtil or ViewDataBinding call that
 * names activity_book_list.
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

public abstract class ActivityBookListBinding extends ViewDataBinding {
        @NonNull
    public final android.widget.FrameLayout container;
    @NonNull
    public final LayoutPublicTitleBinding includeTitle;
    protected ActivityBookListBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.FrameLayout container
        , LayoutPublicTitleBinding includeTitle
    ) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.includeTitle = includeTitle;
        // Marks includeTitle as contained in this binding, so a rebind the included binding
        // requests is routed through this one.
        setContainedBinding(this.includeTitle);
    }

    @NonNull
    public static ActivityBookListBinding inflate (@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBookListBinding inflate (@NonNull  LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters; with true, the inflated
        // view is added to root.
        return (ActivityBookListBinding)DataBindingUtil.
            <ActivityBookListBinding>inflate(inflater, R.layout.activity_book_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityBookListBinding inflate (@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBookListBinding inflate (@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityBookListBinding)DataBindingUtil.
            <ActivityBookListBinding>inflate(inflater, R.layout.activity_book_list, null, false, bindingComponent);
    }
    public static ActivityBookListBinding bind (@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityBookListBinding bind (@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Meant for a view already inflated from activity_book_list. The layout id is passed so
        // that the matching binding can be built, and the result is cast to this type.
        return (ActivityBookListBinding)bind(bindingComponent, view, R.layout.activity_book_list);
    }
}
