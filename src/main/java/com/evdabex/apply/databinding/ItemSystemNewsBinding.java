/*
 * Exposes the two TextViews of item_system_news as final fields and offers static factories that
 * inflate that layout or wrap a view already inflated from it. Each overload without a
 * DataBindingComponent substitutes the default component and delegates, so DataBindingUtil is
 * reached from two inflate overloads and one bind overload. The protected constructor expects the
 * time view before the title view, an order the concrete subclass follows when it casts its slots.
 */
package com.evdabex.apply.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evdabex.apply.R;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;

public abstract class ItemSystemNewsBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvMyNewsTime;
    @NonNull
    public final TextView tvMyNewsTitle;

    /**
     * tvMyNewsTime comes first and tvMyNewsTitle second. localFieldCount is forwarded to
     * ViewDataBinding and is 0 from ItemSystemNewsBindingImpl.
     */
    protected ItemSystemNewsBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount
        , TextView tvMyNewsTime, TextView tvMyNewsTitle) {
        super(bindingComponent, root_, localFieldCount);
        this.tvMyNewsTime = tvMyNewsTime;
        this.tvMyNewsTitle = tvMyNewsTitle;
    }

    @NonNull
    public static ItemSystemNewsBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSystemNewsBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable ViewGroup root, boolean attachToRoot
        , @Nullable DataBindingComponent bindingComponent) {
        // The downcast holds because DataBindingUtil builds the binding registered for
        // R.layout.item_system_news. attachToRoot true adds the view to root, while false only
        // takes root's layout parameters.
        return (ItemSystemNewsBinding)DataBindingUtil
            .inflate(inflater, R.layout.item_system_news, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemSystemNewsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSystemNewsBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable DataBindingComponent bindingComponent) {
        // With a null parent and no attachment, the returned view stands alone without parent
        // layout parameters.
        return (ItemSystemNewsBinding)DataBindingUtil
            .inflate(inflater, R.layout.item_system_news, null, false, bindingComponent);
    }
    public static ItemSystemNewsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemSystemNewsBinding bind(@NonNull View view
        , @Nullable DataBindingComponent bindingComponent) {
        // The layout id picks the binding class the library creates for a view inflated from
        // item_system_news.
        return (ItemSystemNewsBinding)bind(bindingComponent, view, R.layout.item_system_news);
    }

}
