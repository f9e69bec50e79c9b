/*
 * Abstract binding for the activity_recommend_video layout. It exposes the included public title
 * binding, a RecyclerView and a CustomSwipeRefreshLayout as public final fields. The inflate
 * overloads funnel into DataBindingUtil.inflate with that layout id, and the bind overloads wrap
 * an existing view. Any overload without a DataBindingComponent uses
 * DataBindingUtil.getDefaultComponent().
 */
package com.evdabex.apply.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evdabex.apply.view.CustomSwipeRefreshLayout;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;

public abstract class ActivityRecommendVideoBinding extends android.databinding.ViewDataBinding {

    protected ActivityRecommendVideoBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , LayoutPublicTitleBinding includeTitle
        , RecyclerView rcy
        , CustomSwipeRefreshLayout swipeLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeTitle = includeTitle;
        // Links includeTitle to this binding as its container, so the include's rebinding is
        // driven from here.
        setContainedBinding(this.includeTitle);
        this.rcy = rcy;
        this.swipeLayout = swipeLayout;
    }
    @NonNull
    public final LayoutPublicTitleBinding includeTitle;
    @NonNull
    public final RecyclerView rcy;
    @NonNull
    public final CustomSwipeRefreshLayout swipeLayout;

    @NonNull
    public static ActivityRecommendVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component and defers to the overload that actually inflates.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRecommendVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The inflated view takes its layout params from root, and it is added to root only when
        // attachToRoot is true.
        return (ActivityRecommendVideoBinding)DataBindingUtil.inflate(inflater, com.evdabex.apply.R.layout.activity_recommend_video, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityRecommendVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRecommendVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached: no parent is given and nothing is attached.
        return (ActivityRecommendVideoBinding)DataBindingUtil.inflate(inflater, com.evdabex.apply.R.layout.activity_recommend_video, null, false, bindingComponent);
    }
    public static ActivityRecommendVideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityRecommendVideoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Expects a view inflated from activity_recommend_video. A view from another layout does
        // not yield this type.
        return (ActivityRecommendVideoBinding)bind(bindingComponent, view, com.evdabex.apply.R.layout.activity_recommend_video);
    }
}
