/*
 * Gives typed access to the nine views of item_student_audit_info: two ImageViews, two
 * LinearLayouts and five TextViews. It also supplies static factories to inflate or wrap that
 * layout. Overloads without a DataBindingComponent add the default component and forward, so the
 * DataBindingUtil calls happen in two inflate overloads and one bind overload. The protected
 * constructor stores each located view into a final field. The order of its parameters is a
 * contract with the subclass that casts the views into the same order.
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

public abstract class ItemStudentAuditInfoBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imgStudentSex;
    @NonNull
    public final ImageView imgUser;
    @NonNull
    public final LinearLayout llPhone;
    @NonNull
    public final LinearLayout llStudentName;
    @NonNull
    public final TextView tvAdopt;
    @NonNull
    public final TextView tvReturn;
    @NonNull
    public final TextView tvStudentJob;
    @NonNull
    public final TextView tvStudentName;
    @NonNull
    public final TextView tvStudentPhone;

    /**
     * The nine views must arrive in exactly this order, starting with imgStudentSex, then imgUser,
     * llPhone, llStudentName, tvAdopt, tvReturn, tvStudentJob, tvStudentName and tvStudentPhone.
     * ItemStudentAuditInfoBindingImpl passes its slots in this sequence. localFieldCount is
     * forwarded unchanged and is 0 from that subclass.
     */
    protected ItemStudentAuditInfoBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount
        , ImageView imgStudentSex, ImageView imgUser, LinearLayout llPhone, LinearLayout llStudentName, TextView tvAdopt, TextView tvReturn, TextView tvStudentJob, TextView tvStudentName, TextView tvStudentPhone) {
        super(bindingComponent, root_, localFieldCount);
        this.imgStudentSex = imgStudentSex;
        this.imgUser = imgUser;
        this.llPhone = llPhone;
        this.llStudentName = llStudentName;
        this.tvAdopt = tvAdopt;
        this.tvReturn = tvReturn;
        this.tvStudentJob = tvStudentJob;
        this.tvStudentName = tvStudentName;
        this.tvStudentPhone = tvStudentPhone;
    }

    @NonNull
    public static ItemStudentAuditInfoBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemStudentAuditInfoBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable ViewGroup root, boolean attachToRoot
        , @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil builds the binding mapped to R.layout.item_student_audit_info, which
        // makes the downcast valid. attachToRoot chooses between adding the view to root and only
        // borrowing root's layout parameters.
        return (ItemStudentAuditInfoBinding)DataBindingUtil
            .inflate(inflater, R.layout.item_student_audit_info, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemStudentAuditInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemStudentAuditInfoBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable DataBindingComponent bindingComponent) {
        // With no parent, the returned root view is detached and lacks parent layout parameters.
        return (ItemStudentAuditInfoBinding)DataBindingUtil
            .inflate(inflater, R.layout.item_student_audit_info, null, false, bindingComponent);
    }
    public static ItemStudentAuditInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemStudentAuditInfoBinding bind(@NonNull View view
        , @Nullable DataBindingComponent bindingComponent) {
        // The layout id directs the library to build the matching binding for a view already
        // inflated from item_student_audit_info.
        return (ItemStudentAuditInfoBinding)bind(bindingComponent, view, R.layout.item_student_audit_info);
    }

}
