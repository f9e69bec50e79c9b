/*
 * Binds layout_state_no_network, whose one id'd view is exposed as retryButton. Static inflate
 * overloads create the layout, with or without a parent, and bind overloads wrap an existing view
 * from it. Each overload that omits the DataBindingComponent uses
 * DataBindingUtil.getDefaultComponent(). All of them pass this layout's id and cast the result to
 * this type.
 */
package com.evdabex.apply.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.evdabex.apply.R;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;

public abstract class LayoutStateNoNetworkBinding extends ViewDataBinding {
  @NonNull
  public final Button retryButton;

  /**
   * The subclass finds the button and passes it in; the field is final after this.
   */
  protected LayoutStateNoNetworkBinding(DataBindingComponent bindingComponent, View root_,
      int localFieldCount, Button retryButton) {
    super(bindingComponent, root_, localFieldCount);
    this.retryButton = retryButton;
  }

  @NonNull
  public static LayoutStateNoNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutStateNoNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // A non-null root provides layout parameters. Only attachToRoot true also makes the tree its
    // child.
    return (LayoutStateNoNetworkBinding)DataBindingUtil.inflate(inflater, R.layout.layout_state_no_network, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LayoutStateNoNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutStateNoNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Detached inflation, so callers place getRoot() into a container themselves.
    return (LayoutStateNoNetworkBinding)DataBindingUtil.inflate(inflater, R.layout.layout_state_no_network, null, false, bindingComponent);
  }

  public static LayoutStateNoNetworkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutStateNoNetworkBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must have been inflated from layout_state_no_network for the cast to fit.
    return (LayoutStateNoNetworkBinding)bind(bindingComponent, view, R.layout.layout_state_no_network);
  }
}
