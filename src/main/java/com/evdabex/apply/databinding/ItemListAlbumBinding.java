/*
 * Declares typed handles for the item_list_album layout: an image, a LinearLayout, a ProgressRing
 * and six TextViews. It also provides the static factories for that layout. The inflate overloads
 * funnel into DataBindingUtil.inflate with the album layout id, and the bind overloads build a
 * binding for an already inflated view. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The nine views come in once through the protected
 * constructor and stay in final fields.
 */
package com.evdabex.apply.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.evdabex.apply.view.ProgressRing;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;

public abstract class ItemListAlbumBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivAlbumBg;
    @NonNull
    public final android.widget.LinearLayout llProScore;
    /**
     * The type is the app's own ProgressRing view, so the layout's element at this id must be a
     * ProgressRing for the subclass cast to succeed.
     */
    @NonNull
    public final ProgressRing progressRing;
    @NonNull
    public final TextView tvAlbumClassify;
    @NonNull
    public final TextView tvAlbumEpisodes;
    @NonNull
    public final TextView tvAlbumPlatform;
    @NonNull
    public final TextView tvAlbumScore;
    @NonNull
    public final TextView tvAlbumTitle;
    @NonNull
    public final TextView tvCheckbox;
    /**
     * The nine views must arrive in this order. Several share the TextView type, so a wrong order
     * still compiles but binds fields to the wrong views.
     */
    protected ItemListAlbumBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageView ivAlbumBg
        , android.widget.LinearLayout llProScore
        , ProgressRing progressRing
        , TextView tvAlbumClassify
        , TextView tvAlbumEpisodes
        , TextView tvAlbumPlatform
        , TextView tvAlbumScore
        , TextView tvAlbumTitle
        , TextView tvCheckbox
    ) {
        // localFieldCount is forwarded to ViewDataBinding, which sizes its observable-field
        // tracking from it.
        super(bindingComponent, root, localFieldCount);
        this.ivAlbumBg = ivAlbumBg;
        this.llProScore = llProScore;
        this.progressRing = progressRing;
        this.tvAlbumClassify = tvAlbumClassify;
        this.tvAlbumEpisodes = tvAlbumEpisodes;
        this.tvAlbumPlatform = tvAlbumPlatform;
        this.tvAlbumScore = tvAlbumScore;
        this.tvAlbumTitle = tvAlbumTitle;
        this.tvCheckbox = tvCheckbox;
    }
    @NonNull
    public static ItemListAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemListAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast depends on DataBindingUtil returning the binding class registered for
        // item_list_album. With attachToRoot false, root only supplies layout parameters.
        return (ItemListAlbumBinding)DataBindingUtil.<ItemListAlbumBinding>inflate(inflater, com.evdabex.apply.R.layout.item_list_album, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemListAlbumBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemListAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is given, so the inflated root is returned unattached, without parent layout
        // parameters.
        return (ItemListAlbumBinding)DataBindingUtil.<ItemListAlbumBinding>inflate(inflater, com.evdabex.apply.R.layout.item_list_album, null, false, bindingComponent);
    }
    public static ItemListAlbumBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemListAlbumBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps a view already inflated from item_list_album, using the same layout id as the
        // inflate overloads.
        return (ItemListAlbumBinding)bind(bindingComponent, view, com.evdabex.apply.R.layout.item_list_album);
    }
}
