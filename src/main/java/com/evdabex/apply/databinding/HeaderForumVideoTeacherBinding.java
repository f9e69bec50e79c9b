/*
 * Holds handles to four views of the header_forum_video_teacher layout: a container LinearLayout,
 * an ImageView and two TextViews. A concrete subclass locates the views and passes them to the
 * protected constructor, which stores each one once. The static inflate overloads create the
 * layout through DataBindingUtil, using its default component when none is given. The bind
 * overloads wrap an already inflated view, and both kinds cast the result to this type.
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

public abstract class HeaderForumVideoTeacherBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llHisVideo;
    @NonNull
    public final ImageView ivVideoTeacher;
    @NonNull
    public final TextView tvVideoLookDesc;
    @NonNull
    public final TextView tvVideoTeacherDesc;

    /**
     * Parameters follow field order. _localFieldCount is forwarded to the base class, which sizes
     * its observed-field table from it.
     */
    protected HeaderForumVideoTeacherBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , LinearLayout llHisVideo
        , ImageView ivVideoTeacher
        , TextView tvVideoLookDesc
        , TextView tvVideoTeacherDesc
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llHisVideo = llHisVideo;
        this.ivVideoTeacher = ivVideoTeacher;
        this.tvVideoLookDesc = tvVideoLookDesc;
        this.tvVideoTeacherDesc = tvVideoTeacherDesc;
    }


    @NonNull
    public static HeaderForumVideoTeacherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    /**
     * With attachToRoot true, the new tree is added to a non-null root; with false, root only
     * supplies layout parameters.
     */
    @NonNull
    public static HeaderForumVideoTeacherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (HeaderForumVideoTeacherBinding)DataBindingUtil.inflate(inflater, R.layout.header_forum_video_teacher, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HeaderForumVideoTeacherBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes a null parent and false, so the inflated tree is returned detached.
     */
    @NonNull
    public static HeaderForumVideoTeacherBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (HeaderForumVideoTeacherBinding)DataBindingUtil.inflate(inflater, R.layout.header_forum_video_teacher, null, false, bindingComponent);
    }


    public static HeaderForumVideoTeacherBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Delegates to ViewDataBinding.bind with this layout's id and casts the binding it returns.
     */
    public static HeaderForumVideoTeacherBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (HeaderForumVideoTeacherBinding)bind(bindingComponent, view, R.layout.header_forum_video_teacher);
    }

}
