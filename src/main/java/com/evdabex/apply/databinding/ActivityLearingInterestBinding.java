/*
 * Declares the binding for R.layout.activity_learing_interest, exposing the included title's
 * binding and a RecyclerView as final fields that a concrete subclass fills from the mapped views.
 * Every static inflate and bind overload ends in DataBindingUtil or ViewDataBinding.bind. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent().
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

public abstract class ActivityLearingInterestBinding extends ViewDataBinding {
    @NonNull
    public final LayoutPublicTitleBinding includedTitle;
    @NonNull
    public final RecyclerView recyclerView;

    protected ActivityLearingInterestBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, LayoutPublicTitleBinding includedTitle, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.includedTitle = includedTitle;
        // Registering the include as a contained binding makes it forward rebind requests to this
        // binding rather than scheduling its own pass.
        setContainedBinding(this.includedTitle);
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static ActivityLearingInterestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated view is added to root. With false, root only
        // supplies layout parameters, following LayoutInflater's rules.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLearingInterestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityLearingInterestBinding) DataBindingUtil.inflate(inflater, R.layout.activity_learing_interest, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityLearingInterestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLearingInterestBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent and false, the returned root view has no parent and no layout
        // parameters from one.
        return (ActivityLearingInterestBinding) DataBindingUtil.inflate(inflater, R.layout.activity_learing_interest, null, false, bindingComponent);
    }

    public static ActivityLearingInterestBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLearingInterestBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout id tells the binder which binding class to build for a view that is already
        // inflated.
        return (ActivityLearingInterestBinding) bind(bindingComponent, view, R.layout.activity_learing_interest);
    }
}
