/*
 * Holds typed handles to the header_home_course layout: ten views plus a nested
 * IncludeScoresBinding for an included layout. The protected constructor stores each handle once
 * and registers the nested binding with this one, so changes inside it are reported upward. The
 * inflate overloads create the layout through DataBindingUtil, using its default component when
 * none is passed. The bind overloads wrap an already inflated view, and every overload casts the
 * result to this type.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evdabex.apply.R;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;

public abstract class HeaderHomeCourseBinding extends ViewDataBinding {
    /**
     * Binding of an included layout rather than a view; its views are reached through it.
     */
    @NonNull
    public final IncludeScoresBinding scores;
    @NonNull
    public final ImageView courseIcon;
    @NonNull
    public final TextView courseTitle;
    @NonNull
    public final LinearLayout leftContainer;
    @NonNull
    public final LinearLayout rightContainer;
    @NonNull
    public final ImageView arrowIcon;
    @NonNull
    public final TextView courseSubtitle;
    @NonNull
    public final RelativeLayout courseContainer;
    @NonNull
    public final TextView courseCount;
    @NonNull
    public final TextView courseLabel;
    @NonNull
    public final ImageView moreIcon;

    /**
     * Parameters come in field order, with the nested binding first. _localFieldCount is forwarded
     * to the base class to size its observed-field table.
     */
    protected HeaderHomeCourseBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , IncludeScoresBinding scores
        , ImageView courseIcon
        , TextView courseTitle
        , LinearLayout leftContainer
        , LinearLayout rightContainer
        , ImageView arrowIcon
        , TextView courseSubtitle
        , RelativeLayout courseContainer
        , TextView courseCount
        , TextView courseLabel
        , ImageView moreIcon
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.scores = scores;
        // Registered right after assignment so the nested binding reports its changes to this
        // parent binding.
        setContainedBinding(this.scores);
        this.courseIcon = courseIcon;
        this.courseTitle = courseTitle;
        this.leftContainer = leftContainer;
        this.rightContainer = rightContainer;
        this.arrowIcon = arrowIcon;
        this.courseSubtitle = courseSubtitle;
        this.courseContainer = courseContainer;
        this.courseCount = courseCount;
        this.courseLabel = courseLabel;
        this.moreIcon = moreIcon;
    }


    @NonNull
    public static HeaderHomeCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    /**
     * With attachToRoot true and a non-null root, the inflated tree is added to root; otherwise
     * root at most supplies layout parameters.
     */
    @NonNull
    public static HeaderHomeCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (HeaderHomeCourseBinding)DataBindingUtil.inflate(inflater, R.layout.header_home_course, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HeaderHomeCourseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes a null parent and false, so the tree is returned detached.
     */
    @NonNull
    public static HeaderHomeCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (HeaderHomeCourseBinding)DataBindingUtil.inflate(inflater, R.layout.header_home_course, null, false, bindingComponent);
    }


    public static HeaderHomeCourseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Asks ViewDataBinding.bind for the binding registered under R.layout.header_home_course and
     * casts it to this type.
     */
    public static HeaderHomeCourseBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (HeaderHomeCourseBinding)bind(bindingComponent, view, R.layout.header_home_course);
    }

}
