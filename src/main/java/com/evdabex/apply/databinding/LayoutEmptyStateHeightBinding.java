/*
 * Holds typed references to the image and message text of R.layout.layout_empty_state_height, and
 * provides static factories for them. The inflate overloads go through DataBindingUtil.inflate and
 * the bind overloads go through ViewDataBinding.bind, both keyed on that layout id. A missing
 * component is replaced by DataBindingUtil.getDefaultComponent(). The concrete subclass extracts
 * the two views and passes them to the protected constructor.
 */
package com.evdabex.apply.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.evdabex.apply.R;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;

public abstract class LayoutEmptyStateHeightBinding extends ViewDataBinding {

    /**
     * Both view fields are final and set once from the subclass, so they stay tied to one inflated
     * tree.
     */
    @NonNull
    public final ImageView imgState;
    @NonNull
    public final TextView messageTip;

    /**
     * imgState is expected first and messageTip second; they differ in type, so a wrong order
     * fails at the subclass's casts rather than silently.
     */
    protected LayoutEmptyStateHeightBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
        ImageView imgState, TextView messageTip) {
        super(bindingComponent, root, localFieldCount);
        this.imgState = imgState;
        this.messageTip = messageTip;
    }

    @NonNull
    public static LayoutEmptyStateHeightBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutEmptyStateHeightBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // A non-null root with attachToRoot false applies the root's layout parameters without
        // attaching the view.
        return (LayoutEmptyStateHeightBinding) DataBindingUtil.<LayoutEmptyStateHeightBinding>inflate(inflater, R.layout.layout_empty_state_height, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutEmptyStateHeightBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutEmptyStateHeightBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent bindingComponent) {
        // A null parent and false give back a detached view with no parent layout parameters.
        return (LayoutEmptyStateHeightBinding) DataBindingUtil.<LayoutEmptyStateHeightBinding>inflate(inflater, R.layout.layout_empty_state_height, null, false, bindingComponent);
    }

    public static LayoutEmptyStateHeightBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutEmptyStateHeightBinding bind(@NonNull View view,
        @Nullable DataBindingComponent bindingComponent) {
        // Looks up an existing view with R.layout.layout_empty_state_height and casts the result
        // to this type.
        return (LayoutEmptyStateHeightBinding)bind(bindingComponent, view, R.layout.layout_empty_state_height);
    }
}
