/*
 * Abstract binding for the activity_publish_experience_comment layout. It exposes the included
 * title binding, an EditText and a TextView as public final fields. Each inflate overload ends in
 * DataBindingUtil.inflate with that layout id, and bind wraps a view that was already inflated
 * from it. Any overload without a DataBindingComponent substitutes
 * DataBindingUtil.getDefaultComponent().
 */
package com.evdabex.apply.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;

public abstract class ActivityPublishExperienceCommentBinding extends android.databinding.ViewDataBinding {

    protected ActivityPublishExperienceCommentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ItemActivityTitleBinding bar
        , EditText et
        , TextView tvCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bar = bar;
        // Marks bar as contained in this binding, so the included layout's rebind requests are
        // handled together with this binding's own.
        setContainedBinding(this.bar);
        this.et = et;
        this.tvCount = tvCount;
    }
    @NonNull
    public final ItemActivityTitleBinding bar;
    @NonNull
    public final EditText et;
    @NonNull
    public final TextView tvCount;

    @NonNull
    public static ActivityPublishExperienceCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument overload with the default component, so both paths inflate
        // the same layout id.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPublishExperienceCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The root supplies layout params for the inflated view. When attachToRoot is true, the
        // view is also added to that root.
        return (ActivityPublishExperienceCommentBinding)DataBindingUtil.inflate(inflater, com.evdabex.apply.R.layout.activity_publish_experience_comment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityPublishExperienceCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPublishExperienceCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent and false are passed here, so the returned hierarchy is detached and gets
        // no parent layout params.
        return (ActivityPublishExperienceCommentBinding)DataBindingUtil.inflate(inflater, com.evdabex.apply.R.layout.activity_publish_experience_comment, null, false, bindingComponent);
    }
    public static ActivityPublishExperienceCommentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPublishExperienceCommentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binds a view that already exists instead of inflating one. The view must have been
        // inflated from this layout for the cast to hold.
        return (ActivityPublishExperienceCommentBinding)bind(bindingComponent, view, com.evdabex.apply.R.layout.activity_publish_experience_comment);
    }
}
