/*
 * Holds typed references to the root, the refresh row and the message text of
 * R.layout.layout_empty_state_page, and provides static factories. The inflate overloads use
 * DataBindingUtil.inflate and the bind overloads use ViewDataBinding.bind, with that layout id in
 * both. Omitted components become DataBindingUtil.getDefaultComponent(). The concrete subclass
 * pulls the views from the tree and supplies them in constructor order.
 */
package com.evdabex.apply.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evdabex.apply.R;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;

public abstract class LayoutEmptyStatePageBinding extends ViewDataBinding {

    /**
     * rootLayout is the RelativeLayout at the top of the tree, filled from slot 0, so callers
     * reach the whole page through it.
     */
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final LinearLayout llRefresh;
    @NonNull
    public final TextView tvMessage;

    /**
     * Arguments are stored by position: root first, then the refresh LinearLayout, then the
     * message TextView.
     */
    protected LayoutEmptyStatePageBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
        RelativeLayout rootLayout, LinearLayout llRefresh, TextView tvMessage) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.llRefresh = llRefresh;
        this.tvMessage = tvMessage;
    }

    @NonNull
    public static LayoutEmptyStatePageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutEmptyStatePageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // A non-null root with attachToRoot false lends its layout parameters but leaves attaching
        // the view to the caller.
        return (LayoutEmptyStatePageBinding) DataBindingUtil.<LayoutEmptyStatePageBinding>inflate(inflater, R.layout.layout_empty_state_page, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutEmptyStatePageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutEmptyStatePageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent bindingComponent) {
        // With a null parent and false, the view is returned unattached and without parent layout
        // parameters.
        return (LayoutEmptyStatePageBinding) DataBindingUtil.<LayoutEmptyStatePageBinding>inflate(inflater, R.layout.layout_empty_state_page, null, false, bindingComponent);
    }

    public static LayoutEmptyStatePageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutEmptyStatePageBinding bind(@NonNull View view,
        @Nullable DataBindingComponent bindingComponent) {
        // Looks up an existing view by R.layout.layout_empty_state_page and casts the result.
        return (LayoutEmptyStatePageBinding)bind(bindingComponent, view, R.layout.layout_empty_state_page);
    }
}
