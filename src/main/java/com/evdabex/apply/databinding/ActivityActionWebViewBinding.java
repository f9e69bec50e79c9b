/*
 * Exposes the views of the activity_action_web_view layout as typed fields: the included title-bar
 * binding and a WebView. The static inflate overloads resolve to DataBindingUtil.inflate with
 * R.layout.activity_action_web_view, and the bind overloads to ViewDataBinding.bind with the same
 * id. Each overload casts the result to this abstract type.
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

public abstract class ActivityActionWebViewBinding extends ViewDataBinding {
  @NonNull
  public final LayoutPublicTitleBinding titleBinding;

  @NonNull
  public final WebView webView;

  protected ActivityActionWebViewBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, LayoutPublicTitleBinding titleBinding, WebView webView) {
    super(bindingComponent, root, localFieldCount);
    this.titleBinding = titleBinding;
    // Links the included title binding to this parent, so its rebinds and pending checks are
    // coordinated through this object.
    setContainedBinding(this.titleBinding);;
    this.webView = webView;
  }

  @NonNull
  public static ActivityActionWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a binding component use the one from DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityActionWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // Passing attachToRoot false with a non-null root still uses root for the inflated view's
    // layout parameters without adding the view to it.
    return (ActivityActionWebViewBinding)DataBindingUtil.inflate(inflater, R.layout.activity_action_web_view, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityActionWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityActionWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Root is null and nothing is attached, so the caller has to place the returned binding's root
    // view.
    return (ActivityActionWebViewBinding)DataBindingUtil.inflate(inflater, R.layout.activity_action_web_view, null, false, bindingComponent);
  }

  public static ActivityActionWebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityActionWebViewBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Works only on a view inflated from activity_action_web_view, because the binding class is
    // chosen from that layout id.
    return (ActivityActionWebViewBinding)bind(bindingComponent, view, R.layout.activity_action_web_view);
  }
}
