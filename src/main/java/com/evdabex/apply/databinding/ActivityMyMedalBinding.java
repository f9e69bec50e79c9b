/*
 * Declares the typed handles for the medal screen layout and the factories that create them: a
 * head image, an included public title binding, a container LinearLayout, a RecyclerView of medals
 * and a medal count TextView. The inflate overloads go to DataBindingUtil.inflate with
 * R.layout.activity_my_medal, and bind maps a view that is already inflated. The concrete subclass
 * assigns these final fields once through the protected constructor.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evdabex.apply.R;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;

public abstract class ActivityMyMedalBinding extends ViewDataBinding {
    @NonNull
    public final ImageView headImage;
    @NonNull
    public final LayoutPublicTitleBinding titleBinding;
    @NonNull
    public final LinearLayout containerLayout;
    @NonNull
    public final RecyclerView medalList;
    @NonNull
    public final TextView medalNumText;

    /**
     * Parameters arrive in a fixed order that the subclass's super call must match; the subclass
     * passes 1 as localFieldCount, for the title include.
     */
    protected ActivityMyMedalBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageView headImage
        , LayoutPublicTitleBinding titleBinding
        , LinearLayout containerLayout
        , RecyclerView medalList
        , TextView medalNumText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.headImage = headImage;
        this.titleBinding = titleBinding;
        // Makes the title binding a child of this one, so it is treated as part of this binding
        // and not as its own root.
        setContainedBinding(this.titleBinding);;
        this.containerLayout = containerLayout;
        this.medalList = medalList;
        this.medalNumText = medalNumText;
    }


    @NonNull
    public static ActivityMyMedalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the application's default component when the caller gives none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMyMedalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityMyMedalBinding)DataBindingUtil.inflate(inflater, R.layout.activity_my_medal, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMyMedalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMyMedalBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller places the root view in a
        // container itself.
        return (ActivityMyMedalBinding)DataBindingUtil.inflate(inflater, R.layout.activity_my_medal, null, false, bindingComponent);
    }
    public static ActivityMyMedalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMyMedalBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Uses the layout id to choose the binding class to create for the given view.
        return (ActivityMyMedalBinding)bind(bindingComponent, view, R.layout.activity_my_medal);
    }
}
