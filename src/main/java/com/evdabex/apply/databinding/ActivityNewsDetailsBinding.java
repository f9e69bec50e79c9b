/*
 * Typed holder for the news-details layout: the included title binding, a swipe-refresh container,
 * a time label and a web view, kept as final fields. The static factories either inflate
 * R.layout.activity_news_details or bind an already inflated view. Each overload without a
 * DataBindingComponent delegates to its sibling using DataBindingUtil.getDefaultComponent(), and
 * every result is cast to this type. The fields are set once in the constructor, which is called
 * with views taken from the layout.
 */
package com.evdabex.apply.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.evdabex.apply.R;
import com.evdabex.apply.view.CustomSwipeRefreshLayout;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;

public abstract class ActivityNewsDetailsBinding extends ViewDataBinding {

    /**
     * A child binding for the included title layout, not a view. Its own views are reached through
     * it.
     */
    @NonNull
    public final LayoutPublicTitleBinding titleBinding;
    @NonNull
    public final CustomSwipeRefreshLayout swipeRefresh;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final WebView webView;

    /**
     * localFieldCount tells the base class how many observable slots the concrete subclass tracks.
     * The view arguments arrive already cast from the mapped binding array.
     */
    protected ActivityNewsDetailsBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , LayoutPublicTitleBinding titleBinding
        , CustomSwipeRefreshLayout swipeRefresh
        , TextView timeText
        , WebView webView
        ) {
            super(bindingComponent, root, localFieldCount);
            this.titleBinding = titleBinding;
            // Registers the title binding with the base class as contained, after the field is
            // set.
            setContainedBinding(this.titleBinding);
            this.swipeRefresh = swipeRefresh;
            this.timeText = timeText;
            this.webView = webView;
    }

    @NonNull
    public static ActivityNewsDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityNewsDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate picks the binding class registered for
        // R.layout.activity_news_details, and the cast assumes that class extends this one.
        return (ActivityNewsDetailsBinding)DataBindingUtil.inflate(inflater, R.layout.activity_news_details, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityNewsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityNewsDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent with attachToRoot false leaves the view detached, so no layout params from
        // a parent are applied.
        return (ActivityNewsDetailsBinding)DataBindingUtil.inflate(inflater, R.layout.activity_news_details, null, false, bindingComponent);
    }
    /**
     * Binds a view that is already inflated. The view should be the root of activity_news_details
     * for the cast in the next overload to hold.
     */
    public static ActivityNewsDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityNewsDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityNewsDetailsBinding)bind(bindingComponent, view, R.layout.activity_news_details);
    }
}
