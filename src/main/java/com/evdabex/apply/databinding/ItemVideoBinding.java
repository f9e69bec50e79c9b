/*
 * Holds typed references to the nine views of the item_video layout, including a ProgressRing, and
 * provides static factories for them. The inflate overloads call DataBindingUtil.inflate with
 * R.layout.item_video, and the bind overloads call ViewDataBinding.bind with the same id.
 * Overloads without a component substitute DataBindingUtil.getDefaultComponent(). The library
 * returns the concrete subclass, whose constructor extracts the views from the tree and passes
 * them here in a fixed argument order.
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
import com.evdabex.apply.view.ProgressRing;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;

public abstract class ItemVideoBinding extends ViewDataBinding {

    /**
     * Each view field is final and assigned once, so it names a view of the single tree this
     * binding was built from.
     */
    @NonNull
    public final ImageView imgCover;
    /**
     * This field is the tree's root view itself rather than a child, because the subclass fills it
     * from slot 0 of the mapped array.
     */
    @NonNull
    public final LinearLayout layoutRoot;
    @NonNull
    public final ProgressRing progressRing;
    @NonNull
    public final TextView tvCheckbox;
    @NonNull
    public final TextView tvClickNum;
    @NonNull
    public final TextView tvIsRequired;
    @NonNull
    public final TextView tvVideoMessage;
    @NonNull
    public final TextView tvVideoScore;
    @NonNull
    public final TextView tvVideoTitle;

    /**
     * Each argument is stored in the field of the same position. With six TextViews in a row, a
     * subclass that passes them out of order would bind the wrong views without any error.
     */
    protected ItemVideoBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
        ImageView imgCover, LinearLayout layoutRoot, ProgressRing progressRing, TextView tvCheckbox,
        TextView tvClickNum, TextView tvIsRequired, TextView tvVideoMessage, TextView tvVideoScore,
        TextView tvVideoTitle) {
        super(bindingComponent, root, localFieldCount);
        this.imgCover = imgCover;
        this.layoutRoot = layoutRoot;
        this.progressRing = progressRing;
        this.tvCheckbox = tvCheckbox;
        this.tvClickNum = tvClickNum;
        this.tvIsRequired = tvIsRequired;
        this.tvVideoMessage = tvVideoMessage;
        this.tvVideoScore = tvVideoScore;
        this.tvVideoTitle = tvVideoTitle;
    }

    @NonNull
    public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // A non-null root with attachToRoot false gives the view the parent's layout parameters
        // without adding it to the parent.
        return (ItemVideoBinding) DataBindingUtil.<ItemVideoBinding>inflate(inflater, R.layout.item_video, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent bindingComponent) {
        // With a null parent and false, the view is returned detached and without parent layout
        // parameters.
        return (ItemVideoBinding) DataBindingUtil.<ItemVideoBinding>inflate(inflater, R.layout.item_video, null, false, bindingComponent);
    }

    public static ItemVideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemVideoBinding bind(@NonNull View view,
        @Nullable DataBindingComponent bindingComponent) {
        // Wraps an existing view. The lookup uses R.layout.item_video, and its result is cast to
        // ItemVideoBinding.
        return (ItemVideoBinding)bind(bindingComponent, view, R.layout.item_video);
    }
}
