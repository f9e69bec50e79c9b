/*
 * Binds layout_state_no_message, which holds an image and a message label, exposed as stateImage
 * and messageText. Static inflate overloads create the layout, with or without a parent, and bind
 * overloads wrap a view already built from it. Versions without a DataBindingComponent substitute
 * DataBindingUtil.getDefaultComponent(). All paths go through the data binding library with this
 * layout's id and cast the result to this type.
 */
package com.evdabex.apply.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.evdabex.apply.R;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;

public abstract class LayoutStateNoMessageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView stateImage;

  @NonNull
  public final TextView messageText;

  /**
   * Receives views the subclass has already located. localFieldCount goes straight to
   * ViewDataBinding.
   */
  protected LayoutStateNoMessageBinding(DataBindingComponent bindingComponent, View root_,
      int localFieldCount, ImageView stateImage, TextView messageText) {
    super(bindingComponent, root_, localFieldCount);
    this.stateImage = stateImage;
    this.messageText = messageText;
  }

  @NonNull
  public static LayoutStateNoMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutStateNoMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // attachToRoot true adds the tree to root. A non-null root also supplies layout parameters
    // when the tree stays unattached.
    return (LayoutStateNoMessageBinding)DataBindingUtil.inflate(inflater, R.layout.layout_state_no_message, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LayoutStateNoMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutStateNoMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent is given, so the caller must attach getRoot() to a container before it can appear
    // on screen.
    return (LayoutStateNoMessageBinding)DataBindingUtil.inflate(inflater, R.layout.layout_state_no_message, null, false, bindingComponent);
  }

  public static LayoutStateNoMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutStateNoMessageBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Reuses an inflated view instead of creating a new one. The view must come from
    // layout_state_no_message.
    return (LayoutStateNoMessageBinding)bind(bindingComponent, view, R.layout.layout_state_no_message);
  }
}
