/*
 * Gives callers typed access to the views of the activity_start_exam layout: an included title bar
 * binding, an image, a RecyclerView and a time TextView. The inflate overloads create the layout
 * through DataBindingUtil, and the bind overloads return the binding for a view already inflated
 * from it. Every overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() on to the one that takes it. This abstract class only
 * holds the view references, which a subclass passes in after mapping the view tree.
 */
package com.evdabex.apply.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.evdabex.apply.R;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;

public abstract class ActivityStartExamBinding extends ViewDataBinding {

    /**
     * A binding of the included title layout, not a plain view, so it carries its own pending
     * state.
     */
    @NonNull
    public final ItemActivityTitleBinding bar;
    @NonNull
    public final ImageView startExamImage;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView timeText;

    /**
     * _localFieldCount is the number of observed fields the base class tracks; the subclass passes
     * 1, for bar.
     */
    protected ActivityStartExamBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ItemActivityTitleBinding bar, ImageView startExamImage, RecyclerView recyclerView, TextView timeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bar = bar;
        // Making this binding the container of bar routes bar's rebind requests through this
        // binding, so both rebind in one pass.
        setContainedBinding(this.bar);
        this.startExamImage = startExamImage;
        this.recyclerView = recyclerView;
        this.timeText = timeText;
    }

    @NonNull
    public static ActivityStartExamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // LayoutInflater uses a non-null root only for layout params when attachToRoot is false;
        // with true the view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityStartExamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityStartExamBinding) DataBindingUtil.<ActivityStartExamBinding>inflate(inflater, R.layout.activity_start_exam, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityStartExamBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityStartExamBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent and attachToRoot false, the view comes back detached and without
        // parent layout params.
        return (ActivityStartExamBinding) DataBindingUtil.<ActivityStartExamBinding>inflate(inflater, R.layout.activity_start_exam, null, false, bindingComponent);
    }

    public static ActivityStartExamBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityStartExamBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // ViewDataBinding.bind looks up or creates the binding for a view inflated from
        // activity_start_exam, and the result is cast to this type.
        return (ActivityStartExamBinding)bind(bindingComponent, view, R.layout.activity_start_exam);
    }
}
