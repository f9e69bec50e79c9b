/*
 * Holds typed references to the seven views of the item_user_leaveword layout and provides static
 * factories that produce them. Every inflate overload ends in DataBindingUtil.inflate with
 * R.layout.item_user_leaveword. Every bind overload ends in ViewDataBinding.bind with the same
 * layout id. The library then builds the concrete subclass, which pulls the views out of the tree
 * and passes them to the protected constructor. Overloads that take no component supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.evdabex.apply.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evdabex.apply.R;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;

public abstract class ItemUserLeavewordBinding extends ViewDataBinding {

    /**
     * The view fields are final and set once in the constructor, so for the life of this binding
     * they point at the views of one inflated tree.
     */
    @NonNull
    public final ImageView imgThumbs;
    @NonNull
    public final ImageView imgUser;
    @NonNull
    public final LinearLayout llThumbs;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvLeaveword;
    @NonNull
    public final TextView tvNum;
    @NonNull
    public final TextView tvUsername;

    /**
     * Arguments are stored in the field of the same position, so a subclass must pass them in
     * exactly this order. Swapping two TextViews would silently swap which view each field names.
     */
    protected ItemUserLeavewordBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
        ImageView imgThumbs, ImageView imgUser, LinearLayout llThumbs, TextView tvDate,
        TextView tvLeaveword, TextView tvNum, TextView tvUsername) {
        super(bindingComponent, root, localFieldCount);
        this.imgThumbs = imgThumbs;
        this.imgUser = imgUser;
        this.llThumbs = llThumbs;
        this.tvDate = tvDate;
        this.tvLeaveword = tvLeaveword;
        this.tvNum = tvNum;
        this.tvUsername = tvUsername;
    }

    @NonNull
    public static ItemUserLeavewordBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemUserLeavewordBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a non-null root and attachToRoot false, the view gets the parent's layout
        // parameters but is not added to the parent, so the caller must add it.
        return (ItemUserLeavewordBinding) DataBindingUtil.<ItemUserLeavewordBinding>inflate(inflater, R.layout.item_user_leaveword, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemUserLeavewordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemUserLeavewordBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent bindingComponent) {
        // A null parent with false means the inflated view is neither attached nor given any
        // parent's layout parameters.
        return (ItemUserLeavewordBinding) DataBindingUtil.<ItemUserLeavewordBinding>inflate(inflater, R.layout.item_user_leaveword, null, false, bindingComponent);
    }

    public static ItemUserLeavewordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemUserLeavewordBinding bind(@NonNull View view,
        @Nullable DataBindingComponent bindingComponent) {
        // Binds an already inflated view instead of inflating one. The lookup is keyed on this
        // layout's id, and its result is cast to this type.
        return (ItemUserLeavewordBinding)bind(bindingComponent, view, R.layout.item_user_leaveword);
    }
}
