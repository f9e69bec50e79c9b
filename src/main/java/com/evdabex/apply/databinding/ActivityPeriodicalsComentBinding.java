/*
 * Typed holder for the periodical-comment layout: an included title bar binding, an image view, a
 * RecyclerView, a swipe-refresh container and a RelativeLayout, each set once in the constructor.
 * The static factories inflate R.layout.activity_periodicals_coment or bind an existing view of
 * it. Overloads without a DataBindingComponent delegate with
 * DataBindingUtil.getDefaultComponent(), and every path casts the result to this type.
 */
package com.evdabex.apply.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.evdabex.apply.R;
import com.evdabex.apply.view.CustomSwipeRefreshLayout;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;

public abstract class ActivityPeriodicalsComentBinding extends ViewDataBinding {

    /**
     * Child binding for the included title layout, registered as contained when constructed.
     */
    @NonNull
    public final ItemActivityTitleBinding titleBinding;
    @NonNull
    public final ImageView shareIcon;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * The swipe-refresh container that holds the list in this layout.
     */
    @NonNull
    public final CustomSwipeRefreshLayout refreshLayout;
    /**
     * A RelativeLayout reached by its own id, separate from the list.
     */
    @NonNull
    public final RelativeLayout messageLayout;

    /**
     * localFieldCount is how many observable slots the concrete class tracks. The view arguments
     * are taken from the mapped binding array.
     */
    protected ActivityPeriodicalsComentBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ItemActivityTitleBinding titleBinding
        , ImageView shareIcon
        , RecyclerView recyclerView
        , CustomSwipeRefreshLayout refreshLayout
        , RelativeLayout messageLayout
        ) {
            super(bindingComponent, root, localFieldCount);
            this.titleBinding = titleBinding;
            // Registers the title binding as a contained child, right after the field is assigned.
            setContainedBinding(this.titleBinding);
            this.shareIcon = shareIcon;
            this.recyclerView = recyclerView;
            this.refreshLayout = refreshLayout;
            this.messageLayout = messageLayout;
    }

    @NonNull
    public static ActivityPeriodicalsComentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPeriodicalsComentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast assumes the binding registered for activity_periodicals_coment extends this
        // class.
        return (ActivityPeriodicalsComentBinding)DataBindingUtil.inflate(inflater, R.layout.activity_periodicals_coment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityPeriodicalsComentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPeriodicalsComentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent and no attachment: the view is returned detached, without parent layout
        // params.
        return (ActivityPeriodicalsComentBinding)DataBindingUtil.inflate(inflater, R.layout.activity_periodicals_coment, null, false, bindingComponent);
    }
    /**
     * Binds an already inflated view, which should be the root of activity_periodicals_coment.
     */
    public static ActivityPeriodicalsComentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPeriodicalsComentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityPeriodicalsComentBinding)bind(bindingComponent, view, R.layout.activity_periodicals_coment);
    }
}
