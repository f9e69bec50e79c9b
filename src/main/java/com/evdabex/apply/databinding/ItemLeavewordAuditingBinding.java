/*
 * Declares typed handles to five views of the item_leaveword_auditing layout and the static ways
 * to get a binding for it. Every inflate overload ends in DataBindingUtil.inflate with that layout
 * id. Every bind overload builds the binding for a view that is already inflated. Overloads
 * without a component use DataBindingUtil.getDefaultComponent(). A concrete subclass looks the
 * views up and passes them through the protected constructor, which stores them in final public
 * fields.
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

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;

public abstract class ItemLeavewordAuditingBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgHead;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView tvOffline;
    @NonNull
    public final TextView tvUsername;
    /**
     * The views arrive already found and cast by the subclass. localFieldCount goes to
     * ViewDataBinding, which uses it to size its tracking of observable fields.
     */
    protected ItemLeavewordAuditingBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageView imgHead
        , TextView tvDate
        , TextView tvDesc
        , TextView tvOffline
        , TextView tvUsername
    ) {
        super(bindingComponent, root, localFieldCount);
        this.imgHead = imgHead;
        this.tvDate = tvDate;
        this.tvDesc = tvDesc;
        this.tvOffline = tvOffline;
        this.tvUsername = tvUsername;
    }
    @NonNull
    public static ItemLeavewordAuditingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so callers that never set a component still get a
        // binding.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemLeavewordAuditingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast relies on DataBindingUtil producing the binding class registered for this
        // layout id. With attachToRoot false, the parent only supplies layout parameters and the
        // inflated view is not added to it.
        return (ItemLeavewordAuditingBinding)DataBindingUtil.<ItemLeavewordAuditingBinding>inflate(inflater, com.evdabex.apply.R.layout.item_leaveword_auditing, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemLeavewordAuditingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemLeavewordAuditingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passes no parent and attachToRoot false, so the returned root is detached and gets no
        // layout parameters from a parent.
        return (ItemLeavewordAuditingBinding)DataBindingUtil.<ItemLeavewordAuditingBinding>inflate(inflater, com.evdabex.apply.R.layout.item_leaveword_auditing, null, false, bindingComponent);
    }
    public static ItemLeavewordAuditingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemLeavewordAuditingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Calls ViewDataBinding's static bind with this layout id to build a binding around a view
        // that was already inflated from the layout.
        return (ItemLeavewordAuditingBinding)bind(bindingComponent, view, com.evdabex.apply.R.layout.item_leaveword_auditing);
    }
}
