/*
 * Declares the public handle for the change-password layout: a confirm button, two text inputs,
 * three text views and an included title binding, with static inflate and bind factories.
 * Overloads without a component fill in DataBindingUtil's default component and pass on. Each path
 * therefore ends in a call that names activity_change_password. Every field is final and is set
 * once in the constructor.
 */
package com.evdabex.apply.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evdabex.apply.R;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;

public abstract class ActivityChangePasswordBinding extends ViewDataBinding {
        @NonNull
    public final android.widget.Button btnConfirm;
    @NonNull
    public final android.widget.EditText edPassword;
    @NonNull
    public final android.widget.EditText edTel;
    @NonNull
    public final LayoutPublicTitleBinding includeTitle;
    @NonNull
    public final android.widget.TextView tvCode;
    @NonNull
    public final android.widget.TextView tvPassword;
    @NonNull
    public final android.widget.TextView tvTel;
    /**
     * Takes the views in field order; the subclass decides which found view goes to each
     * parameter.
     */
    protected ActivityChangePasswordBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.Button btnConfirm
        , android.widget.EditText edPassword
        , android.widget.EditText edTel
        , LayoutPublicTitleBinding includeTitle
        , android.widget.TextView tvCode
        , android.widget.TextView tvPassword
        , android.widget.TextView tvTel
    ) {
        super(bindingComponent, root, localFieldCount);
        this.btnConfirm = btnConfirm;
        this.edPassword = edPassword;
        this.edTel = edTel;
        this.includeTitle = includeTitle;
        // Registers the included title as contained, so its rebind requests are routed through
        // this binding.
        setContainedBinding(this.includeTitle);
        this.tvCode = tvCode;
        this.tvPassword = tvPassword;
        this.tvTel = tvTel;
    }

    @NonNull
    public static ActivityChangePasswordBinding inflate (@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityChangePasswordBinding inflate (@NonNull  LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true, the inflated view is added to root; with false, root only
        // supplies layout parameters.
        return (ActivityChangePasswordBinding)DataBindingUtil.
            <ActivityChangePasswordBinding>inflate(inflater, R.layout.activity_change_password, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityChangePasswordBinding inflate (@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityChangePasswordBinding inflate (@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Null parent and no attach, so the caller must place the returned root view.
        return (ActivityChangePasswordBinding)DataBindingUtil.
            <ActivityChangePasswordBinding>inflate(inflater, R.layout.activity_change_password, null, false, bindingComponent);
    }
    public static ActivityChangePasswordBinding bind (@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityChangePasswordBinding bind (@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Meant for a view inflated from activity_change_password; the result is cast to this
        // type.
        return (ActivityChangePasswordBinding)bind(bindingComponent, view, R.layout.activity_change_password);
    }
}
