package com.evdabex.apply.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.evdabex.apply.R;

import unnamed.ab;
import unnamed.ac;

/**
 * Binding for activity_about, exposing the included title bar binding and the WebView.
 */
public abstract class ActivityAboutBinding extends ViewDataBinding {
  @NonNull
  public final LayoutPublicTitleBinding titleBinding;

  @NonNull
  public final WebView webView;

  protected ActivityAboutBinding(ab bindingComponent, View root, int localFieldCount,
      LayoutPublicTitleBinding titleBinding, WebView webView) {
    super(bindingComponent, root, localFieldCount);
    this.titleBinding = titleBinding;
    // Links the included title binding to this one so its pending bindings run with this
    // binding's.
    setContainedBinding(this.titleBinding);;
    this.webView = webView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a binding component fall back to the one from ac.a().
    return inflate(inflater, root, attachToRoot, ac.a());
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable ab bindingComponent) {
    // The result is cast to this type, so the layout id must stay activity_about.
    return (ActivityAboutBinding)ac.a(inflater, R.layout.activity_about, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, ac.a());
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ab bindingComponent) {
    return (ActivityAboutBinding)ac.a(inflater, R.layout.activity_about, null, false, bindingComponent);
  }

  public static ActivityAboutBinding bind(@NonNull View view) {
    return bind(view, ac.a());
  }

  public static ActivityAboutBinding bind(@NonNull View view,
      @Nullable ab bindingComponent) {
    // The view passed in must come from activity_about for the cast to hold.
    return (ActivityAboutBinding)bind(bindingComponent, view, R.layout.activity_about);
  }
}
