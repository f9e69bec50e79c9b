/*
 * Holds the typed views of the activity_feed_back layout: two text inputs, two RecyclerViews, a
 * ScrollView, two TextViews and the included public title binding. The static inflate and bind
 * overloads pass R.layout.activity_feed_back to DataBindingUtil and cast the generated result to
 * this type. The protected constructor only stores what the subclass passes in and registers the
 * title as a child.
 */
package com.evdabex.apply.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import com.evdabex.apply.R;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;

public abstract class ActivityFeedBackBinding extends ViewDataBinding {
    @NonNull
    public final EditText feedbackContent;
    @NonNull
    public final EditText feedbackPhone;
    @NonNull
    public final LayoutPublicTitleBinding publicTitle;
    @NonNull
    public final RecyclerView feedTypeList;
    @NonNull
    public final RecyclerView feedbackImgList;
    @NonNull
    public final ScrollView feedScrollView;
    @NonNull
    public final TextView imgCount;
    @NonNull
    public final TextView feedSub;


    /**
     * The subclass must pass arguments in exactly this order. Several share a type, so a mix-up
     * would still compile.
     */
    protected ActivityFeedBackBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, EditText feedbackContent, EditText feedbackPhone, LayoutPublicTitleBinding publicTitle,
                                      RecyclerView feedTypeList, RecyclerView feedbackImgList, ScrollView feedScrollView, TextView imgCount, TextView feedSub) {
        super(bindingComponent, root, localFieldCount);
        this.feedbackContent = feedbackContent;
        this.feedbackPhone = feedbackPhone;
        this.publicTitle = publicTitle;
        // Marks the title binding as contained, so its rebind requests pass through this binding.
        this.setContainedBinding(this.publicTitle);
        this.feedTypeList = feedTypeList;
        this.feedbackImgList = feedbackImgList;
        this.feedScrollView = feedScrollView;
        this.imgCount = imgCount;
        this.feedSub = feedSub;
    }

    @NonNull
    public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses the default component when none is given.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable DataBindingComponent bindingComponent) {
        // With attachToParent false, parent supplies only layout params; the root is returned
        // unattached.
        return (ActivityFeedBackBinding)DataBindingUtil.inflate(inflater, R.layout.activity_feed_back, parent, attachToParent, bindingComponent);
    }

    @NonNull
    public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent and false leave the root without parent layout params and unattached.
        return (ActivityFeedBackBinding)DataBindingUtil.inflate(inflater, R.layout.activity_feed_back, null, false, bindingComponent);
    }

    public static ActivityFeedBackBinding bind(@NonNull View view) {
        // Binds a view that is already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityFeedBackBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The lookup is keyed on activity_feed_back; the cast assumes the view came from that
        // layout.
        return (ActivityFeedBackBinding)bind(bindingComponent, view, R.layout.activity_feed_back);
    }
}
