/*
 * Gives typed access to the activity_student_operation layout: an OK button, two EditTexts, an
 * AutoCompleteTextView, two TextViews and an included public title binding. The inflate overloads
 * build the layout through DataBindingUtil, either under a given parent or detached. The bind
 * overloads return the binding of a view already inflated from it. Overloads without a component
 * argument use DataBindingUtil.getDefaultComponent().
 */
package com.evdabex.apply.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.evdabex.apply.R;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;

public abstract class ActivityStudentOperationBinding extends ViewDataBinding {

    /**
     * The field names follow the view ids: btnOk is btn_ok, edt2Auto is edt2_auto, and tip1 is
     * tip1.
     */
    @NonNull
    public final Button btnOk;
    @NonNull
    public final EditText edt1;
    @NonNull
    public final EditText edt2;
    @NonNull
    public final AutoCompleteTextView edt2Auto;
    /**
     * Unlike the other fields, this is a binding of an included layout, not a view.
     */
    @NonNull
    public final LayoutPublicTitleBinding title;
    @NonNull
    public final TextView tip;
    @NonNull
    public final TextView tip1;

    /**
     * Parameters are ordered by field name, not by position in the layout; the subclass supplies
     * each one from its mapped slot.
     */
    protected ActivityStudentOperationBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, Button btnOk, EditText edt1, EditText edt2, AutoCompleteTextView edt2Auto, LayoutPublicTitleBinding title, TextView tip, TextView tip1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnOk = btnOk;
        this.edt1 = edt1;
        this.edt2 = edt2;
        this.edt2Auto = edt2Auto;
        this.title = title;
        // Registering title as contained means its rebind requests go through this binding.
        setContainedBinding(this.title);
        this.tip = tip;
        this.tip1 = tip1;
    }

    @NonNull
    public static ActivityStudentOperationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityStudentOperationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false a non-null root only supplies layout params; with true the view
        // is added to root.
        return (ActivityStudentOperationBinding) DataBindingUtil.<ActivityStudentOperationBinding>inflate(inflater, R.layout.activity_student_operation, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityStudentOperationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityStudentOperationBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passes a null parent and attachToRoot false, so the view comes back detached.
        return (ActivityStudentOperationBinding) DataBindingUtil.<ActivityStudentOperationBinding>inflate(inflater, R.layout.activity_student_operation, null, false, bindingComponent);
    }

    public static ActivityStudentOperationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityStudentOperationBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // ViewDataBinding.bind returns the binding for a view from activity_student_operation,
        // cast to this class.
        return (ActivityStudentOperationBinding)bind(bindingComponent, view, R.layout.activity_student_operation);
    }
}
