/*
 * Declares the binding for R.layout.activity_login, exposing the login button, the phone and
 * password EditTexts, an ImageView, a RelativeLayout and four TextViews as final fields. The
 * layout has no include, so, unlike the other screens, no contained binding is registered. Static
 * inflate overloads go through DataBindingUtil.inflate with this layout id, and bind wraps a view
 * that is already inflated. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.evdabex.apply.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evdabex.apply.R;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;

public abstract class ActivityLoginBinding extends ViewDataBinding {
    @NonNull
    public final Button loginButton;
    @NonNull
    public final EditText passwordEdit;
    @NonNull
    public final EditText telEdit;
    @NonNull
    public final ImageView callImage;
    @NonNull
    public final RelativeLayout loginStateLayout;
    @NonNull
    public final TextView codeLoginText;
    @NonNull
    public final TextView forgetPassText;
    @NonNull
    public final TextView loginCodeText;
    @NonNull
    public final TextView returnText;

    /**
     * Fields are assigned in parameter order. The subclass reorders the mapped slots to fit, for
     * example passing slot 5 as loginButton and slot 1 as returnText.
     */
    protected ActivityLoginBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, Button loginButton, EditText passwordEdit, EditText telEdit, ImageView callImage, RelativeLayout loginStateLayout, TextView codeLoginText, TextView forgetPassText, TextView loginCodeText, TextView returnText) {
        super(bindingComponent, root, localFieldCount);
        this.loginButton = loginButton;
        this.passwordEdit = passwordEdit;
        this.telEdit = telEdit;
        this.callImage = callImage;
        this.loginStateLayout = loginStateLayout;
        this.codeLoginText = codeLoginText;
        this.forgetPassText = forgetPassText;
        this.loginCodeText = loginCodeText;
        this.returnText = returnText;
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This overload delegates with the default component, leaving root and attachToRoot as the
        // caller gave them.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityLoginBinding) DataBindingUtil.inflate(inflater, R.layout.activity_login, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is supplied, so the root view comes back unattached.
        return (ActivityLoginBinding) DataBindingUtil.inflate(inflater, R.layout.activity_login, null, false, bindingComponent);
    }

    public static ActivityLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLoginBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout id passed here selects the login binding type for the given view.
        return (ActivityLoginBinding) bind(bindingComponent, view, R.layout.activity_login);
    }
}
