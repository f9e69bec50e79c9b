/*
 * Gives typed access to the ten views of fragment_class_details: one ImageView, eight TextViews
 * and a MySpannableTextView. The inflate methods create the layout through DataBindingUtil, and
 * the bind methods wrap a view that is already inflated. Both cast to this type.
 * FragmentClassDetailsBindingImpl finds each view by id and passes them to the protected
 * constructor, in the parameter order declared here. That order is not the order in which the
 * views appear in the layout.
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
import com.evdabex.apply.view.MySpannableTextView;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;

public abstract class FragmentClassDetailsBinding extends ViewDataBinding {
    
    protected FragmentClassDetailsBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount
        , ImageView headImage
        , TextView cUnitText
        , MySpannableTextView classIntroText
        , TextView classTitleText
        , TextView enrollTimeText
        , TextView startTimeText
        , TextView stateText
        , TextView trainPlaceText
        , TextView trainTypeText
        , TextView zUnitText
    ) {
        // localFieldCount is 0 from the subclass, because nothing here is observed.
        super(bindingComponent, root_, localFieldCount);
        // Each field is set once here and is final afterwards, so a caller can hold a reference to
        // it for the binding's lifetime.
        this.headImage = headImage;
        this.cUnitText = cUnitText;
        this.classIntroText = classIntroText;
        this.classTitleText = classTitleText;
        this.enrollTimeText = enrollTimeText;
        this.startTimeText = startTimeText;
        this.stateText = stateText;
        this.trainPlaceText = trainPlaceText;
        this.trainTypeText = trainTypeText;
        this.zUnitText = zUnitText;
    }
    @NonNull
    public final ImageView headImage;
    @NonNull
    public final TextView cUnitText;
    /**
     * Typed as MySpannableTextView rather than TextView, so callers can use that class's methods
     * without a cast.
     */
    @NonNull
    public final MySpannableTextView classIntroText;
    @NonNull
    public final TextView classTitleText;
    @NonNull
    public final TextView enrollTimeText;
    @NonNull
    public final TextView startTimeText;
    @NonNull
    public final TextView stateText;
    @NonNull
    public final TextView trainPlaceText;
    @NonNull
    public final TextView trainTypeText;
    @NonNull
    public final TextView zUnitText;
    @NonNull
    public static FragmentClassDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentClassDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates R.layout.fragment_class_details. With attachToRoot true the view is added to
        // root. Otherwise root only lends layout parameters.
        return (FragmentClassDetailsBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_class_details, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentClassDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the next overload, with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentClassDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is given, so the inflated view is detached and has no parent layout
        // parameters.
        return (FragmentClassDetailsBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_class_details, null, false, bindingComponent);
    }
    public static FragmentClassDetailsBinding bind(@NonNull View view) {
        // Same as the two-argument bind, with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentClassDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Creates the binding over an existing view of this layout instead of inflating one.
        return (FragmentClassDetailsBinding)bind(bindingComponent, view, R.layout.fragment_class_details);
    }
}
