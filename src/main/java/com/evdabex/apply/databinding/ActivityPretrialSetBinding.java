/*
 * Typed holder for the pretrial-set layout: an included title binding, a TabLayout and a
 * ViewPager, kept as final fields. The static factories inflate R.layout.activity_pretrial_set or
 * bind a view already inflated from it. Each overload lacking a DataBindingComponent forwards
 * DataBindingUtil.getDefaultComponent() to its sibling, and the returned binding is cast to this
 * type.
 */
package com.evdabex.apply.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evdabex.apply.R;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;

public abstract class ActivityPretrialSetBinding extends ViewDataBinding {

    /**
     * Child binding for the included title layout, not a view. It is registered as contained in
     * the constructor.
     */
    @NonNull
    public final LayoutPublicTitleBinding titleBinding;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager viewPager;

    /**
     * localFieldCount is the number of observable slots the concrete subclass tracks. The views
     * come from the mapped binding array.
     */
    protected ActivityPretrialSetBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , LayoutPublicTitleBinding titleBinding
        , TabLayout tabLayout
        , ViewPager viewPager
        ) {
            super(bindingComponent, root, localFieldCount);
            this.titleBinding = titleBinding;
            // Registers the title binding with the base class as a contained child.
            setContainedBinding(this.titleBinding);
            this.tabLayout = tabLayout;
            this.viewPager = viewPager;
    }

    @NonNull
    public static ActivityPretrialSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPretrialSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast relies on the binding registered for activity_pretrial_set extending this
        // class.
        return (ActivityPretrialSetBinding)DataBindingUtil.inflate(inflater, R.layout.activity_pretrial_set, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityPretrialSetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPretrialSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with a null parent and no attachment, so parent layout params are not applied.
        return (ActivityPretrialSetBinding)DataBindingUtil.inflate(inflater, R.layout.activity_pretrial_set, null, false, bindingComponent);
    }
    /**
     * For a view already inflated from activity_pretrial_set. The view should be that layout's
     * root.
     */
    public static ActivityPretrialSetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPretrialSetBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityPretrialSetBinding)bind(bindingComponent, view, R.layout.activity_pretrial_set);
    }
}
