/*
 * Declares the binding for R.layout.activity_lecture: three EditTexts for content, name and phone,
 * the included title's binding, a ScrollView and two TextViews, all held in final fields. The
 * concrete subclass supplies these fields from views it has already mapped. Static inflate
 * overloads go through DataBindingUtil.inflate with this layout id, and bind wraps a view that is
 * already inflated. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.evdabex.apply.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import com.evdabex.apply.R;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;

public abstract class ActivityLectureBinding extends ViewDataBinding {

    @NonNull
    public final EditText contentEdit;

    @NonNull
    public final EditText nameEdit;

    @NonNull
    public final EditText phoneEdit;

    @NonNull
    public final LayoutPublicTitleBinding includedTitle;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final TextView lectureText;

    @NonNull
    public final TextView lectureSelectText;

    /**
     * The parameters follow field declaration order, not the order of views in the layout, so the
     * subclass passes array slots out of sequence to match.
     */
    protected ActivityLectureBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , EditText contentEdit
        , EditText nameEdit
        , EditText phoneEdit
        , LayoutPublicTitleBinding includedTitle
        , ScrollView scrollView
        , TextView lectureText
        , TextView lectureSelectText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.contentEdit = contentEdit;
        this.nameEdit = nameEdit;
        this.phoneEdit = phoneEdit;
        this.includedTitle = includedTitle;
        // The contained-binding link routes the title's rebind requests through this binding.
        setContainedBinding(this.includedTitle);
        this.scrollView = scrollView;
        this.lectureText = lectureText;
        this.lectureSelectText = lectureSelectText;
    }

    @NonNull
    public static ActivityLectureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The defaults-component overload delegates to the four-argument form, so only that form
        // touches DataBindingUtil for this parent-aware path.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLectureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityLectureBinding) DataBindingUtil.inflate(inflater, R.layout.activity_lecture, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityLectureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLectureBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is given, so the caller has to attach the returned root view and give it
        // layout parameters.
        return (ActivityLectureBinding) DataBindingUtil.inflate(inflater, R.layout.activity_lecture, null, false, bindingComponent);
    }

    public static ActivityLectureBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLectureBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view passed in must come from activity_lecture for the cast to succeed.
        return (ActivityLectureBinding) bind(bindingComponent, view, R.layout.activity_lecture);
    }
}
