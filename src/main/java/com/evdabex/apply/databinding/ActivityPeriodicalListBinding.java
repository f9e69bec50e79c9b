/*
 * Typed holder for the periodical-list layout: an included title bar binding, a gray overlay view
 * and a RecyclerView, stored as final fields. The static inflate and bind overloads produce
 * instances for R.layout.activity_periodical_list. The overloads without a DataBindingComponent
 * forward DataBindingUtil.getDefaultComponent() to their sibling, and the result is cast to this
 * type.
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

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;

public abstract class ActivityPeriodicalListBinding extends ViewDataBinding {

    /**
     * Child binding for the included title layout. It is registered as contained in the
     * constructor.
     */
    @NonNull
    public final ItemActivityTitleBinding titleBinding;
    /**
     * Held as a plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View grayLayout;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * localFieldCount is the number of observable slots the subclass tracks. Each view argument
     * comes from the mapped binding array.
     */
    protected ActivityPeriodicalListBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ItemActivityTitleBinding titleBinding
        , View grayLayout
        , RecyclerView recyclerView
        ) {
            super(bindingComponent, root, localFieldCount);
            this.titleBinding = titleBinding;
            // Registers the title binding with the base class as a contained child.
            setContainedBinding(this.titleBinding);
            this.grayLayout = grayLayout;
            this.recyclerView = recyclerView;
    }

    @NonNull
    public static ActivityPeriodicalListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPeriodicalListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast relies on the binding registered for activity_periodical_list extending this
        // class.
        return (ActivityPeriodicalListBinding)DataBindingUtil.inflate(inflater, R.layout.activity_periodical_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityPeriodicalListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPeriodicalListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, so parent layout params are not applied.
        return (ActivityPeriodicalListBinding)DataBindingUtil.inflate(inflater, R.layout.activity_periodical_list, null, false, bindingComponent);
    }
    /**
     * For a view already inflated from activity_periodical_list. The view must be that layout's
     * root.
     */
    public static ActivityPeriodicalListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPeriodicalListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityPeriodicalListBinding)bind(bindingComponent, view, R.layout.activity_periodical_list);
    }
}
