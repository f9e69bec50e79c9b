/*
 * Declares the typed parts of activity_forum_video: the included public title binding, a
 * RecyclerView and a CustomSwipeRefreshLayout. Static inflate and bind overloads pass
 * R.layout.activity_forum_video to DataBindingUtil and cast the generated subclass back to this
 * type. The protected constructor stores the views the subclass passes in.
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

public abstract class ActivityForumVideoBinding extends ViewDataBinding {
    @NonNull
    public final LayoutPublicTitleBinding publicTitle;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final CustomSwipeRefreshLayout swipeRefreshLayout;

    /**
     * The subclass must pass arguments in this order: title, list, then refresh layout.
     */
    protected ActivityForumVideoBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, LayoutPublicTitleBinding publicTitle, RecyclerView recyclerView, CustomSwipeRefreshLayout swipeRefreshLayout) {
        super(bindingComponent, root, localFieldCount);
        this.publicTitle = publicTitle;
        // Registering the title as a contained binding makes its rebind requests go through this
        // binding.
        this.setContainedBinding(this.publicTitle);
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    @NonNull
    public static ActivityForumVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses the default component when none is given.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityForumVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable DataBindingComponent bindingComponent) {
        // With attachToParent false, parent supplies only layout params and the root is returned
        // unattached.
        return (ActivityForumVideoBinding)DataBindingUtil.inflate(inflater, R.layout.activity_forum_video, parent, attachToParent, bindingComponent);
    }

    @NonNull
    public static ActivityForumVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityForumVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent and false leave the root without parent layout params and unattached.
        return (ActivityForumVideoBinding)DataBindingUtil.inflate(inflater, R.layout.activity_forum_video, null, false, bindingComponent);
    }

    public static ActivityForumVideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityForumVideoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Looks up the binding by this layout id; the cast assumes the view came from
        // activity_forum_video.
        return (ActivityForumVideoBinding)bind(bindingComponent, view, R.layout.activity_forum_video);
    }
}
