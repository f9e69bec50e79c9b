/*
 * Holds typed references to seven views of R.layout.layout, among them a VideoPlayerView, a
 * RecyclerView and two RelativeLayouts, and provides static factories for them. The inflate
 * overloads route to DataBindingUtil.inflate and the bind overloads route to ViewDataBinding.bind,
 * both with R.layout.layout. Calls that omit a component use
 * DataBindingUtil.getDefaultComponent(). The concrete subclass returned by the library extracts
 * the views and passes them to the protected constructor in the declared order.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import chuangyuan.ycj.videolibrary.widget.VideoPlayerView;

import com.evdabex.apply.R;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;

public abstract class LayoutBinding extends ViewDataBinding {

    /**
     * Each view field is final and set once, so it always refers to a view in the tree this
     * binding was created for.
     */
    @NonNull
    public final TextView continuePlay;
    @NonNull
    public final VideoPlayerView exoPlayContext;
    @NonNull
    public final RelativeLayout rlBack;
    @NonNull
    public final RecyclerView rcyVideoInfo;
    @NonNull
    public final RelativeLayout rlWifi;
    @NonNull
    public final ImageView toListen;
    @NonNull
    public final TextView wifiTip;

    /**
     * Arguments map to fields by position. rlBack and rlWifi share a type, and so do continuePlay
     * and wifiTip, so swapping either pair would compile but point each field at the wrong view.
     */
    protected LayoutBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
        TextView continuePlay, VideoPlayerView exoPlayContext, RelativeLayout rlBack,
        RecyclerView rcyVideoInfo, RelativeLayout rlWifi, ImageView toListen, TextView wifiTip) {
        super(bindingComponent, root, localFieldCount);
        this.continuePlay = continuePlay;
        this.exoPlayContext = exoPlayContext;
        this.rlBack = rlBack;
        this.rcyVideoInfo = rcyVideoInfo;
        this.rlWifi = rlWifi;
        this.toListen = toListen;
        this.wifiTip = wifiTip;
    }

    @NonNull
    public static LayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When root is non-null and attachToRoot is false, the view takes root's layout parameters
        // but is left for the caller to attach.
        return (LayoutBinding) DataBindingUtil.<LayoutBinding>inflate(inflater, R.layout.layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent bindingComponent) {
        // Passing a null parent and false returns a detached view with no parent layout
        // parameters.
        return (LayoutBinding) DataBindingUtil.<LayoutBinding>inflate(inflater, R.layout.layout, null, false, bindingComponent);
    }

    public static LayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutBinding bind(@NonNull View view,
        @Nullable DataBindingComponent bindingComponent) {
        // Binds an existing view by looking it up with R.layout.layout and casting the result.
        return (LayoutBinding)bind(bindingComponent, view, R.layout.layout);
    }
}
