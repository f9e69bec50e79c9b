/*
 * Gives typed access to the views of the activity_about layout: an included title-bar binding and
 * a WebView. Every static inflate and bind overload ends in DataBindingUtil or
 * ViewDataBinding.bind with R.layout.activity_about and casts the result, so callers get the
 * concrete generated subclass through this abstract type.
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

public abstract class ActivityAboutBinding extends ViewDataBinding {
  @NonNull
  public final LayoutPublicTitleBinding titleBinding;

  @NonNull
  public final WebView webView;

  protected ActivityAboutBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      LayoutPublicTitleBinding titleBinding, WebView webView) {
    super(bindingComponent, root, localFieldCount);
    this.titleBinding = titleBinding;
    // Registers the included title binding as a child of this one, so rebind requests and
    // pending-binding checks can pass between them.
    setContainedBinding(this.titleBinding);;
    this.webView = webView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a binding component fall back to the one from DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return (ActivityAboutBinding)DataBindingUtil.inflate(inflater, R.layout.activity_about, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return (ActivityAboutBinding)DataBindingUtil.inflate(inflater, R.layout.activity_about, null, false, bindingComponent);
  }

  public static ActivityAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityAboutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an activity_about layout, because the layout id is used to pick
    // the binding class.
    return (ActivityAboutBinding)bind(bindingComponent, view, R.layout.activity_about);
  }
}
