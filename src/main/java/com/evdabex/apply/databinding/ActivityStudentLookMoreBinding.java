/*
 * Gives typed access to the activity_student_look_more layout: an included public title binding
 * and a RecyclerView. The inflate overloads create the layout through DataBindingUtil, with or
 * without a parent. The bind overloads return the binding for an existing view from that layout.
 * Any overload without a component uses DataBindingUtil.getDefaultComponent().
 */
package com.evdabex.apply.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evdabex.apply.R;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;

public abstract class ActivityStudentLookMoreBinding extends ViewDataBinding {

    /**
     * The included title's binding, held as a contained child so its rebinds run as part of this
     * binding's pass.
     */
    @NonNull
    public final LayoutPublicTitleBinding title;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The field count and views come from the subclass, which maps them out of the inflated tree.
     */
    protected ActivityStudentLookMoreBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, LayoutPublicTitleBinding title, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        // Registers this binding as title's container, so a rebind request from title goes through
        // here.
        setContainedBinding(this.title);
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static ActivityStudentLookMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityStudentLookMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // A non-null root with attachToRoot false only supplies layout params; with true the view
        // is attached to root.
        return (ActivityStudentLookMoreBinding) DataBindingUtil.<ActivityStudentLookMoreBinding>inflate(inflater, R.layout.activity_student_look_more, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityStudentLookMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityStudentLookMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passes a null parent with attachToRoot false, so the view is returned on its own,
        // without parent layout params.
        return (ActivityStudentLookMoreBinding) DataBindingUtil.<ActivityStudentLookMoreBinding>inflate(inflater, R.layout.activity_student_look_more, null, false, bindingComponent);
    }

    public static ActivityStudentLookMoreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityStudentLookMoreBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // ViewDataBinding.bind produces the binding tied to activity_student_look_more for this
        // view, and the result is cast to this type.
        return (ActivityStudentLookMoreBinding)bind(bindingComponent, view, R.layout.activity_student_look_more);
    }
}
