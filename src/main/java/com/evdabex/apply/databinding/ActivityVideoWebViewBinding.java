/*
 * Gives typed access to the views of the activity_video_web_view layout: an included title section
 * with its own binding, and a WebView. The inflate methods build the layout through
 * DataBindingUtil, and the bind methods attach to a view that is already inflated. Both cast the
 * result to this type. ActivityVideoWebViewBindingImpl fills the view fields through the protected
 * constructor once it has found them in the tree.
 */
package com.evdabex.apply.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.evdabex.apply.R;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;

public abstract class ActivityVideoWebViewBinding extends ViewDataBinding {
    
    protected ActivityVideoWebViewBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount
        , LayoutPublicTitleBinding titleInclude
        , WebView webView
    ) {
        // localFieldCount is the number of observable fields the subclass watches, and the base
        // class sizes its listener slots from it.
        super(bindingComponent, root_, localFieldCount);
        this.titleInclude = titleInclude;
        // Marks this binding as the container of the title binding. A rebind that the title
        // requests is then routed up through this binding instead of being scheduled on its own.
        setContainedBinding(this.titleInclude);
        this.webView = webView;
    }
    @NonNull
    public final LayoutPublicTitleBinding titleInclude;
    @NonNull
    public final WebView webView;
    @NonNull
    public static ActivityVideoWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, with DataBindingUtil.getDefaultComponent() as the binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityVideoWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates R.layout.activity_video_web_view. When attachToRoot is false, root only
        // supplies layout parameters and the new view is left unattached. The cast holds because
        // the library maps this layout id to this binding type.
        return (ActivityVideoWebViewBinding)DataBindingUtil.inflate(inflater, R.layout.activity_video_web_view, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityVideoWebViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityVideoWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent and attachToRoot false, the root view gets no parent layout
        // parameters until the caller adds it somewhere.
        return (ActivityVideoWebViewBinding)DataBindingUtil.inflate(inflater, R.layout.activity_video_web_view, null, false, bindingComponent);
    }
    /**
     * Uses DataBindingUtil.getDefaultComponent(), which is null unless one was set.
     */
    public static ActivityVideoWebViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityVideoWebViewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Builds a binding over an existing view of this layout instead of inflating a new one.
        return (ActivityVideoWebViewBinding)bind(bindingComponent, view, R.layout.activity_video_web_view);
    }
}
