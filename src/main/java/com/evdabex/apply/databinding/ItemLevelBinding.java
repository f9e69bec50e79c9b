/*
 * Declares the handles for the item_level layout: two LinearLayout rows and five TextViews. It
 * also provides the static factories that produce a binding for that layout. The inflate overloads
 * funnel into DataBindingUtil.inflate with item_level, and the bind overloads wrap a view that
 * already exists. Any overload given no component falls back to
 * DataBindingUtil.getDefaultComponent(). The views are set once through the protected constructor
 * and exposed as final fields.
 */
package com.evdabex.apply.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;

public abstract class ItemLevelBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout llActivityDate;
    @NonNull
    public final android.widget.LinearLayout llActivityEvent;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvEvent;
    @NonNull
    public final TextView tvScore;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvYear;
    /**
     * The subclass passes the seven views in this exact order. Swapping two arguments of the same
     * type would compile but point a field at the wrong view.
     */
    protected ItemLevelBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.LinearLayout llActivityDate
        , android.widget.LinearLayout llActivityEvent
        , TextView tvDate
        , TextView tvEvent
        , TextView tvScore
        , TextView tvTime
        , TextView tvYear
    ) {
        // The super call must come first. localFieldCount lets the base class size its tracking of
        // observable fields.
        super(bindingComponent, root, localFieldCount);
        this.llActivityDate = llActivityDate;
        this.llActivityEvent = llActivityEvent;
        this.tvDate = tvDate;
        this.tvEvent = tvEvent;
        this.tvScore = tvScore;
        this.tvTime = tvTime;
        this.tvYear = tvYear;
    }
    @NonNull
    public static ItemLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil chooses the binding class by layout id, so the cast holds only while
        // item_level maps to a subclass of this type. When attachToRoot is false, root only
        // provides layout parameters.
        return (ItemLevelBinding)DataBindingUtil.<ItemLevelBinding>inflate(inflater, com.evdabex.apply.R.layout.item_level, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemLevelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root view comes back unattached and without parent
        // layout parameters.
        return (ItemLevelBinding)DataBindingUtil.<ItemLevelBinding>inflate(inflater, com.evdabex.apply.R.layout.item_level, null, false, bindingComponent);
    }
    public static ItemLevelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemLevelBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Builds the binding for a view inflated earlier from item_level, using the same layout id
        // as the inflate overloads.
        return (ItemLevelBinding)bind(bindingComponent, view, com.evdabex.apply.R.layout.item_level);
    }
}
