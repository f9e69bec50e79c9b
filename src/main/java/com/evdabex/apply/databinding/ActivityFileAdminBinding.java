/*
 * Exposes the two parts of activity_file_admin, a RelativeLayout with id fragment_container and
 * the included public title binding, and offers inflate and bind entry points for them. Every
 * overload ends in DataBindingUtil with R.layout.activity_file_admin and casts the generated
 * subclass back to this type.
 */
package com.evdabex.apply.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.evdabex.apply.R;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;

public abstract class ActivityFileAdminBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout fragmentContainer;
    @NonNull
    public final LayoutPublicTitleBinding publicTitle;

    /**
     * Stores the views the subclass passes in and registers the title binding as a child, so its
     * rebind requests go through this binding.
     */
    protected ActivityFileAdminBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, RelativeLayout fragmentContainer, LayoutPublicTitleBinding publicTitle) {
        super(bindingComponent, root, localFieldCount);
        this.fragmentContainer = fragmentContainer;
        this.publicTitle = publicTitle;
        this.setContainedBinding(this.publicTitle);
    }

    @NonNull
    public static ActivityFileAdminBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses the default component when the caller gives none.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFileAdminBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable DataBindingComponent bindingComponent) {
        // With attachToParent false, parent supplies only layout params and the root is returned
        // unattached.
        return (ActivityFileAdminBinding)DataBindingUtil.inflate(inflater, R.layout.activity_file_admin, parent, attachToParent, bindingComponent);
    }

    @NonNull
    public static ActivityFileAdminBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFileAdminBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent and false: the root has no parent layout params and is attached nowhere.
        return (ActivityFileAdminBinding)DataBindingUtil.inflate(inflater, R.layout.activity_file_admin, null, false, bindingComponent);
    }

    public static ActivityFileAdminBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityFileAdminBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Looks up the binding by this layout id; the cast assumes the view came from
        // activity_file_admin.
        return (ActivityFileAdminBinding)bind(bindingComponent, view, R.layout.activity_file_admin);
    }
}
