/*
 * Holds typed references to the three views of the item_publish_img layout and offers static
 * factories that inflate that layout or wrap a view already inflated from it. Each overload that
 * lacks a DataBindingComponent fills in the default component and forwards to its sibling. As a
 * result, only the two-argument bind and the two fuller inflate overloads reach the library. The
 * view fields are final and are set once, by the constructor a concrete subclass calls after it
 * has located the views.
 */
package com.evdabex.apply.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.evdabex.apply.R;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;

public abstract class ItemPublishImgBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ImageView imgDel;
    @NonNull
    public final RelativeLayout rlImg;

    /**
     * The views arrive already located in the inflated tree. localFieldCount goes straight to
     * ViewDataBinding, and ItemPublishImgBindingImpl passes 0 for it.
     */
    protected ItemPublishImgBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount
        , ImageView imageView, ImageView imgDel, RelativeLayout rlImg) {
        super(bindingComponent, root_, localFieldCount);
        this.imageView = imageView;
        this.imgDel = imgDel;
        this.rlImg = rlImg;
    }

    @NonNull
    public static ItemPublishImgBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemPublishImgBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable ViewGroup root, boolean attachToRoot
        , @Nullable DataBindingComponent bindingComponent) {
        // The cast relies on DataBindingUtil building the binding class registered for
        // R.layout.item_publish_img. With attachToRoot true the new view is added to root; with
        // false, root only supplies layout parameters.
        return (ItemPublishImgBinding)DataBindingUtil
            .inflate(inflater, R.layout.item_publish_img, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemPublishImgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemPublishImgBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable DataBindingComponent bindingComponent) {
        // A null parent with attachToRoot false returns a detached view that has no parent layout
        // parameters.
        return (ItemPublishImgBinding)DataBindingUtil
            .inflate(inflater, R.layout.item_publish_img, null, false, bindingComponent);
    }
    public static ItemPublishImgBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemPublishImgBinding bind(@NonNull View view
        , @Nullable DataBindingComponent bindingComponent) {
        // The layout id tells the library which binding class to build for a view that was
        // inflated from item_publish_img.
        return (ItemPublishImgBinding)bind(bindingComponent, view, R.layout.item_publish_img);
    }

}
