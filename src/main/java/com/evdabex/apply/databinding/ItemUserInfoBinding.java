/*
 * Gives typed access to the six views of item_user_info: one ImageView, four TextViews and one
 * plain View. It also provides static factories to inflate that layout or wrap a view already
 * inflated from it. Overloads that omit the DataBindingComponent insert the default one and
 * forward, so only two inflate overloads and one bind overload call the library. The protected
 * constructor assigns each located view to a final field in a fixed parameter order that the
 * concrete subclass must match.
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

public abstract class ItemUserInfoBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imgUser;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvMessage;
    @NonNull
    public final TextView tvPhone;
    @NonNull
    public final TextView tvUsername;
    /**
     * Typed as plain View, so the layout may use any view class for viewTabLine.
     */
    @NonNull
    public final View viewTabLine;

    /**
     * Parameters run imgUser, tvDate, tvMessage, tvPhone, tvUsername, viewTabLine. The subclass
     * casts its slots in this sequence, and localFieldCount is forwarded unchanged as 0.
     */
    protected ItemUserInfoBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount
        , ImageView imgUser, TextView tvDate, TextView tvMessage, TextView tvPhone, TextView tvUsername, View viewTabLine) {
        super(bindingComponent, root_, localFieldCount);
        this.imgUser = imgUser;
        this.tvDate = tvDate;
        this.tvMessage = tvMessage;
        this.tvPhone = tvPhone;
        this.tvUsername = tvUsername;
        this.viewTabLine = viewTabLine;
    }

    @NonNull
    public static ItemUserInfoBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemUserInfoBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable ViewGroup root, boolean attachToRoot
        , @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil builds the binding mapped to R.layout.item_user_info, which justifies
        // the cast. attachToRoot decides whether the view joins root or only borrows its layout
        // parameters.
        return (ItemUserInfoBinding)DataBindingUtil
            .inflate(inflater, R.layout.item_user_info, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemUserInfoBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable DataBindingComponent bindingComponent) {
        // No parent and no attachment gives back a detached view without parent layout parameters.
        return (ItemUserInfoBinding)DataBindingUtil
            .inflate(inflater, R.layout.item_user_info, null, false, bindingComponent);
    }
    public static ItemUserInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemUserInfoBinding bind(@NonNull View view
        , @Nullable DataBindingComponent bindingComponent) {
        // R.layout.item_user_info tells the library which binding to build for the given view.
        return (ItemUserInfoBinding)bind(bindingComponent, view, R.layout.item_user_info);
    }

}
