/*
 * Declares typed handles for the new-task form layout and the factories that create them. The form
 * has an included public title, a submit button, text inputs for task and contract details, a
 * customer name field with autocompletion, a divider and LinearLayout rows for options such as
 * execution, label, repeat and delivery time. The fields are final and set once by the protected
 * constructor from views that a concrete subclass maps out of activity_new_task; callers then read
 * them to fill in and submit the form. Every inflate and bind overload reaches DataBindingUtil
 * with that layout id, using the default component when none is given.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evdabex.apply.R;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;

public abstract class ActivityNewTaskBinding extends ViewDataBinding {
    @NonNull
    public final Button buSubmit;
    @NonNull
    public final TextView deal;
    /**
     * Typed as a plain View, so only View methods are reachable without a cast.
     */
    @NonNull
    public final View divider;
    @NonNull
    public final EditText etContractName;
    @NonNull
    public final EditText etContractNumber;
    @NonNull
    public final EditText etContractTel;
    @NonNull
    public final EditText etCustomerEmail;
    @NonNull
    public final EditText etCustomerLocation;
    /**
     * An AutoCompleteTextView, unlike the other inputs, so a caller can attach an adapter that
     * offers suggestions while typing.
     */
    @NonNull
    public final AutoCompleteTextView etCustomerName;
    @NonNull
    public final EditText etRemark;
    @NonNull
    public final EditText etSub;
    @NonNull
    public final EditText etTaskName;
    /**
     * A binding, not a view: the title's views and root are reached through this object.
     */
    @NonNull
    public final LayoutPublicTitleBinding includeHead;
    @NonNull
    public final LinearLayout llSubInfo;
    @NonNull
    public final LinearLayout llTaskContract;
    @NonNull
    public final LinearLayout llTaskDeliveryTime;
    @NonNull
    public final LinearLayout llTaskEmergency;
    @NonNull
    public final LinearLayout llTaskExec;
    @NonNull
    public final LinearLayout llTaskLabel;
    @NonNull
    public final LinearLayout llTaskRemain;
    @NonNull
    public final LinearLayout llTaskRepeat;
    @NonNull
    public final LinearLayout llTaskVenue;
    @NonNull
    public final TextView status;

    /**
     * Twenty-three view arguments, with the types EditText and LinearLayout each repeated many
     * times, so swapping two of the same type in the subclass's super call still compiles but
     * wires the wrong field.
     */
    protected ActivityNewTaskBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , Button buSubmit
        , TextView deal
        , View divider
        , EditText etContractName
        , EditText etContractNumber
        , EditText etContractTel
        , EditText etCustomerEmail
        , EditText etCustomerLocation
        , AutoCompleteTextView etCustomerName
        , EditText etRemark
        , EditText etSub
        , EditText etTaskName
        , LayoutPublicTitleBinding includeHead
        , LinearLayout llSubInfo
        , LinearLayout llTaskContract
        , LinearLayout llTaskDeliveryTime
        , LinearLayout llTaskEmergency
        , LinearLayout llTaskExec
        , LinearLayout llTaskLabel
        , LinearLayout llTaskRemain
        , LinearLayout llTaskRepeat
        , LinearLayout llTaskVenue
        , TextView status
    ) {
        super(bindingComponent, root, localFieldCount);
        this.buSubmit = buSubmit;
        this.deal = deal;
        this.divider = divider;
        this.etContractName = etContractName;
        this.etContractNumber = etContractNumber;
        this.etContractTel = etContractTel;
        this.etCustomerEmail = etCustomerEmail;
        this.etCustomerLocation = etCustomerLocation;
        this.etCustomerName = etCustomerName;
        this.etRemark = etRemark;
        this.etSub = etSub;
        this.etTaskName = etTaskName;
        this.includeHead = includeHead;
        // Registers the included title as a child of this binding, so it is handled as part of
        // this one.
        setContainedBinding(this.includeHead);;
        this.llSubInfo = llSubInfo;
        this.llTaskContract = llTaskContract;
        this.llTaskDeliveryTime = llTaskDeliveryTime;
        this.llTaskEmergency = llTaskEmergency;
        this.llTaskExec = llTaskExec;
        this.llTaskLabel = llTaskLabel;
        this.llTaskRemain = llTaskRemain;
        this.llTaskRepeat = llTaskRepeat;
        this.llTaskVenue = llTaskVenue;
        this.status = status;
    }


    @NonNull
    public static ActivityNewTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the application's default component and delegates to the four-argument
        // overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityNewTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters; when true, the inflated
        // view is added to root.
        return (ActivityNewTaskBinding)DataBindingUtil.inflate(inflater, R.layout.activity_new_task, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityNewTaskBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityNewTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return (ActivityNewTaskBinding)DataBindingUtil.inflate(inflater, R.layout.activity_new_task, null, false, bindingComponent);
    }
    public static ActivityNewTaskBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityNewTaskBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout id tells the binder which binding class to create for the given view.
        return (ActivityNewTaskBinding)bind(bindingComponent, view, R.layout.activity_new_task);
    }
}
