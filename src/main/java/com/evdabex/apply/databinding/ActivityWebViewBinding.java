/*
 * Exposes the views of the activity_web_view layout as final fields: an included title binding, a
 * LinearLayout container, three TextViews and an X5WebView. The inflate methods create the layout
 * through DataBindingUtil, and the bind methods wrap a view that already exists. Each result is
 * cast to this type. ActivityWebViewBindingImpl finds the views by id and passes them into the
 * protected constructor in the parameter order declared here.
 */
package com.evdabex.apply.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evdabex.apply.R;
import com.evdabex.apply.view.X5WebView;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;

public abstract class ActivityWebViewBinding extends ViewDataBinding {
    
    protected ActivityWebViewBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount
        , LayoutPublicTitleBinding titleInclude
        , LinearLayout webContainer
        , TextView sourceText
        , TextView timeText
        , TextView titleText
        , X5WebView webView
    ) {
        // localFieldCount tells the base class how many observable fields the subclass listens to.
        super(bindingComponent, root_, localFieldCount);
        this.titleInclude = titleInclude;
        // Makes this binding the container of the title binding, so rebind requests from the title
        // pass through here.
        setContainedBinding(this.titleInclude);
        this.webContainer = webContainer;
        this.sourceText = sourceText;
        this.timeText = timeText;
        this.titleText = titleText;
        this.webView = webView;
    }
    @NonNull
    public final LayoutPublicTitleBinding titleInclude;
    @NonNull
    public final LinearLayout webContainer;
    @NonNull
    public final TextView sourceText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final X5WebView webView;
    @NonNull
    public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to DataBindingUtil.getDefaultComponent(), which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates R.layout.activity_web_view. With attachToRoot true the inflated view is added
        // to root. With false, root only lends layout parameters.
        return (ActivityWebViewBinding)DataBindingUtil.inflate(inflater, R.layout.activity_web_view, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passes no parent, so the view comes back detached and without parent layout parameters.
        return (ActivityWebViewBinding)DataBindingUtil.inflate(inflater, R.layout.activity_web_view, null, false, bindingComponent);
    }
    public static ActivityWebViewBinding bind(@NonNull View view) {
        // Same as the two-argument bind, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityWebViewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps an already inflated view of this layout instead of inflating a new one.
        return (ActivityWebViewBinding)bind(bindingComponent, view, R.layout.activity_web_view);
    }
}
