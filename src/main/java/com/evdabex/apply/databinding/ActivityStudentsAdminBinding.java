/*
 * Gives typed access to the activity_students_admin layout: a search EditText, an included public
 * title binding, a RecyclerView and a CustomSwipeRefreshLayout. The inflate overloads create that
 * layout through DataBindingUtil, with or without a parent. The bind overloads return the binding
 * for a view already inflated from it. When no component is given,
 * DataBindingUtil.getDefaultComponent() is passed on.
 */
package com.evdabex.apply.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.evdabex.apply.R;
import com.evdabex.apply.view.CustomSwipeRefreshLayout;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;

public abstract class ActivityStudentsAdminBinding extends ViewDataBinding {

    /**
     * The search input field.
     */
    @NonNull
    public final EditText search;
    /**
     * The binding of the included title layout; it is contained, so its rebinds are driven from
     * this binding.
     */
    @NonNull
    public final LayoutPublicTitleBinding title;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * The swipe-to-refresh container, of the app's own CustomSwipeRefreshLayout type.
     */
    @NonNull
    public final CustomSwipeRefreshLayout swipeRefresh;

    /**
     * The views come in already found in the inflated tree; _localFieldCount is the number of
     * observed fields the base class tracks.
     */
    protected ActivityStudentsAdminBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, EditText search, LayoutPublicTitleBinding title, RecyclerView recyclerView, CustomSwipeRefreshLayout swipeRefresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.search = search;
        this.title = title;
        // Registers this binding as title's container, so title's rebind requests go through it.
        setContainedBinding(this.title);
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
    }

    @NonNull
    public static ActivityStudentsAdminBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityStudentsAdminBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false a non-null root only supplies layout params; with true the view
        // is attached to it.
        return (ActivityStudentsAdminBinding) DataBindingUtil.<ActivityStudentsAdminBinding>inflate(inflater, R.layout.activity_students_admin, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityStudentsAdminBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityStudentsAdminBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passes a null parent with attachToRoot false, so the returned view has no parent and no
        // parent layout params.
        return (ActivityStudentsAdminBinding) DataBindingUtil.<ActivityStudentsAdminBinding>inflate(inflater, R.layout.activity_students_admin, null, false, bindingComponent);
    }

    public static ActivityStudentsAdminBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityStudentsAdminBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // ViewDataBinding.bind returns the binding for a view inflated from
        // activity_students_admin, cast to this type.
        return (ActivityStudentsAdminBinding)bind(bindingComponent, view, R.layout.activity_students_admin);
    }
}
