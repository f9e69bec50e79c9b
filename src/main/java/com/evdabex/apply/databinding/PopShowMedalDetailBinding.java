/*
 * Abstract binding type for the medal detail popup layout, exposing its image and two text views
 * as final fields that a subclass constructor fills. The static inflate overloads inflate that
 * layout through DataBindingUtil and cast the result. The overloads without a parent inflate with
 * a null parent and attachToRoot false. The bind overloads wrap a view that has already been
 * inflated from the same layout. Callers receive whichever concrete binding class the data binding
 * library creates.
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

import com.evdabex.apply.R;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;

public abstract class PopShowMedalDetailBinding extends ViewDataBinding { 
    @NonNull
    public final ImageView headImage;
    @NonNull
    public final TextView descText;
    @NonNull
    public final TextView titleText;
    
    /**
     * localFieldCount is the number of observable fields the subclass tracks; the implementation
     * in this program passes 0.
     */
    protected  PopShowMedalDetailBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, ImageView headImage,TextView descText,TextView titleText) {
        super(bindingComponent, root, localFieldCount);

        this.headImage = headImage;
        this.descText = descText;
        this.titleText = titleText;
    }
    @NonNull
    public static  PopShowMedalDetailBinding inflate(@NonNull  LayoutInflater inflater, @Nullable  ViewGroup root, boolean attachToRoot) {
        // Overloads without a component pass DataBindingUtil.getDefaultComponent() as the component and share the same code path.
        return inflate(inflater, root, attachToRoot,  DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static  PopShowMedalDetailBinding inflate(@NonNull  LayoutInflater inflater, @Nullable  ViewGroup root, boolean attachToRoot, @Nullable  DataBindingComponent bindingComponent) {
        // Casting the library's result assumes the layout id resolves to a binding of this type.
        return (PopShowMedalDetailBinding) DataBindingUtil.inflate(inflater, R.layout.pop_show_medal_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static  PopShowMedalDetailBinding inflate(@NonNull  LayoutInflater inflater) {
        return inflate(inflater,  DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static  PopShowMedalDetailBinding inflate(@NonNull  LayoutInflater inflater, @Nullable  DataBindingComponent bindingComponent) {
        // With a null parent, LayoutInflater cannot use a container for the root's XML layout
        // parameters, so they are dropped until the view is added somewhere.
        return (PopShowMedalDetailBinding) DataBindingUtil.inflate(inflater, R.layout.pop_show_medal_detail, null, false, bindingComponent);
    }
    public static  PopShowMedalDetailBinding bind(@NonNull  View view) {
        return bind(view,  DataBindingUtil.getDefaultComponent());
    }
    public static  PopShowMedalDetailBinding bind(@NonNull  View view, @Nullable  DataBindingComponent bindingComponent) {
        // The layout id is passed so the library can match the view to this layout's binding class
        // before the cast.
        return (PopShowMedalDetailBinding)bind(bindingComponent, view, R.layout.pop_show_medal_detail);
    }
}
