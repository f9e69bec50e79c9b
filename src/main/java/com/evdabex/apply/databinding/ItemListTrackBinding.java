/*
 * Exposes the nine views of the item_list_track layout as final fields and supplies the static
 * entry points that yield a binding for that layout. Each inflate overload either creates the tree
 * through DataBindingUtil, or, when given no component, forwards to the overload that takes
 * DataBindingUtil's default one. The bind overloads do the same for a view that is already
 * inflated. The constructor only stores the views it receives, so the subclass that calls it
 * decides which view lands in which field.
 */
package com.evdabex.apply.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;

public abstract class ItemListTrackBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.ImageView ivAlbumBg;
    @NonNull
    public final android.widget.LinearLayout llProScore;
    /**
     * Typed as the app's ProgressRing class, so callers reach its own methods without casting.
     */
    @NonNull
    public final com.evdabex.apply.view.ProgressRing progressring;
    @NonNull
    public final android.widget.TextView tvCheckbox;
    @NonNull
    public final android.widget.TextView tvTrackAlbum;
    @NonNull
    public final android.widget.TextView tvTrackClassify;
    @NonNull
    public final android.widget.TextView tvTrackScore;
    @NonNull
    public final android.widget.TextView tvTrackTime;
    @NonNull
    public final android.widget.TextView tvTrackTitle;
    /**
     * Parameters come in alphabetical order of field name, which is not the slot order of the
     * subclass's id table. The caller must line up each argument with its view.
     */
    protected ItemListTrackBinding(DataBindingComponent bindingComponent, View root,int localFieldCount
        , android.widget.ImageView ivAlbumBg
        , android.widget.LinearLayout llProScore
        , com.evdabex.apply.view.ProgressRing progressring
        , android.widget.TextView tvCheckbox
        , android.widget.TextView tvTrackAlbum
        , android.widget.TextView tvTrackClassify
        , android.widget.TextView tvTrackScore
        , android.widget.TextView tvTrackTime
        , android.widget.TextView tvTrackTitle
        ) {
        super(bindingComponent, root, localFieldCount);
        this.ivAlbumBg = ivAlbumBg;
        this.llProScore = llProScore;
        this.progressring = progressring;
        this.tvCheckbox = tvCheckbox;
        this.tvTrackAlbum = tvTrackAlbum;
        this.tvTrackClassify = tvTrackClassify;
        this.tvTrackScore = tvTrackScore;
        this.tvTrackTime = tvTrackTime;
        this.tvTrackTitle = tvTrackTitle;
    }

    @NonNull
    public static ItemListTrackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemListTrackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable  DataBindingComponent bindingComponent) {
        // With attachToRoot true the row is added to root; otherwise root only provides layout
        // parameters.
        return (com.evdabex.apply.databinding.ItemListTrackBinding)DataBindingUtil.inflate(inflater, com.evdabex.apply.R.layout.item_list_track, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemListTrackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemListTrackBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is passed, so the returned tree is detached and gets no parent layout
        // parameters.
        return (com.evdabex.apply.databinding.ItemListTrackBinding)DataBindingUtil.inflate(inflater, com.evdabex.apply.R.layout.item_list_track, null, false, bindingComponent);
    }
    /**
     * The view must be the root of an item_list_track layout; the default component from
     * DataBindingUtil is used.
     */
    public static ItemListTrackBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemListTrackBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Hands ViewDataBinding's protected bind the item_list_track layout id, then narrows the
        // result to this type.
        return (ItemListTrackBinding)bind(bindingComponent, view, com.evdabex.apply.R.layout.item_list_track);
    }
}
