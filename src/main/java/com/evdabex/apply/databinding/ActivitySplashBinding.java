/*
 * Exposes the four named views of the activity_splash layout as typed final fields and declares no
 * layout variables. inflate overloads build R.layout.activity_splash through DataBindingUtil and
 * can attach the view to a parent. bind overloads wrap a view that already exists. The overloads
 * without a component use DataBindingUtil.getDefaultComponent().
 */
package com.evdabex.apply.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evdabex.apply.R;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;

public abstract class ActivitySplashBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final ImageView ivLaunch;

  @NonNull
  public final ImageView ivLaunchBottom;

  @NonNull
  public final RelativeLayout rlLaunchBottom;

  /**
   * The subclass passes arguments by position in this order, so the two must change together.
   */
  protected ActivitySplashBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView ivLaunch, ImageView ivLaunchBottom,
      RelativeLayout rlLaunchBottom, TextView tvSkip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLaunch = ivLaunch;
    this.ivLaunchBottom = ivLaunchBottom;
    this.rlLaunchBottom = rlLaunchBottom;
    this.tvSkip = tvSkip;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added to
    // it.
    return (ActivitySplashBinding)DataBindingUtil.inflate(inflater, R.layout.activity_splash, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent, so the root view has no layout parameters taken from a parent.
    return (ActivitySplashBinding)DataBindingUtil.inflate(inflater, R.layout.activity_splash, null, false, bindingComponent);
  }

  public static ActivitySplashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySplashBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an activity_splash layout for the cast to hold.
    return (ActivitySplashBinding)bind(bindingComponent, view, R.layout.activity_splash);
  }
}
