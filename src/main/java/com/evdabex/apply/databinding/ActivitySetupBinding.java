/*
 * Exposes the views of the activity_setup layout as typed final fields, together with a nested
 * LayoutPublicTitleBinding for the included title layout. The layout declares no variables, so the
 * class only gives typed access to views. inflate overloads create the layout from
 * R.layout.activity_setup through DataBindingUtil, and bind overloads wrap an existing view. When
 * no component is given, DataBindingUtil.getDefaultComponent() is used.
 */
package com.evdabex.apply.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evdabex.apply.R;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;

public abstract class ActivitySetupBinding extends ViewDataBinding {
  @NonNull
  public final LayoutPublicTitleBinding layoutPublicTitle;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final LinearLayout llPrivacyPolicy;

  @NonNull
  public final LinearLayout llVersion;

  @NonNull
  public final LinearLayout llFeedBack;

  @NonNull
  public final Button btnExit;

  @NonNull
  public final LinearLayout llNotice;

  @NonNull
  public final LinearLayout llChangePassword;

  /**
   * The subclass passes arguments by position in this order, so the two must change together.
   */
  protected ActivitySetupBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button btnExit, LayoutPublicTitleBinding layoutPublicTitle,
      LinearLayout llChangePassword, LinearLayout llFeedBack, LinearLayout llNotice,
      LinearLayout llPrivacyPolicy, LinearLayout llVersion, TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnExit = btnExit;
    this.layoutPublicTitle = layoutPublicTitle;
    // Registers the title binding as contained in this one, so its rebind requests go through this
    // binding instead of being scheduled on its own.
    setContainedBinding(this.layoutPublicTitle);
    this.llChangePassword = llChangePassword;
    this.llFeedBack = llFeedBack;
    this.llNotice = llNotice;
    this.llPrivacyPolicy = llPrivacyPolicy;
    this.llVersion = llVersion;
    this.tvVersion = tvVersion;
  }

  @NonNull
  public static ActivitySetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot false, root only supplies layout parameters.
    return (ActivitySetupBinding)DataBindingUtil.inflate(inflater, R.layout.activity_setup, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivitySetupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and leaves the view unattached.
    return (ActivitySetupBinding)DataBindingUtil.inflate(inflater, R.layout.activity_setup, null, false, bindingComponent);
  }

  public static ActivitySetupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySetupBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an activity_setup layout for the cast to hold.
    return (ActivitySetupBinding)bind(bindingComponent, view, R.layout.activity_setup);
  }
}
