/*
 * Gives typed access to the views of layout_public_search (a text field, an image, a left
 * container and its label). Static factories either inflate that layout or wrap a view already
 * inflated from it. Each overload without a DataBindingComponent passes
 * DataBindingUtil.getDefaultComponent() to the overload that does the work, and every path ends in
 * a data binding call carrying this layout's id. The constructor is protected, so callers get
 * instances from these factories as the binding class registered for the layout, cast to this
 * type.
 */
package com.evdabex.apply.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evdabex.apply.R;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;

public abstract class LayoutPublicSearchBinding extends ViewDataBinding {
  @NonNull
  public final EditText keyEdit;

  @NonNull
  public final ImageView voiceImage;

  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final TextView leftText;

  /**
   * The subclass locates the views and passes them in. Because the fields are final, each one
   * refers to the same view for the binding's whole life.
   */
  protected LayoutPublicSearchBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount,
      EditText keyEdit, ImageView voiceImage, LinearLayout leftLayout, TextView leftText) {
    super(bindingComponent, root_, localFieldCount);
    this.keyEdit = keyEdit;
    this.voiceImage = voiceImage;
    this.leftLayout = leftLayout;
    this.leftText = leftText;
  }

  @NonNull
  public static LayoutPublicSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutPublicSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true the inflated tree is added to root. When root is not null it supplies
    // layout parameters whether or not the tree is attached.
    return (LayoutPublicSearchBinding)DataBindingUtil.inflate(inflater, R.layout.layout_public_search, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LayoutPublicSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutPublicSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent, so the tree is detached and the caller must add getRoot() to a
    // container itself.
    return (LayoutPublicSearchBinding)DataBindingUtil.inflate(inflater, R.layout.layout_public_search, null, false, bindingComponent);
  }

  public static LayoutPublicSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutPublicSearchBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps an existing view without inflating again. The view must come from layout_public_search
    // for the cast to fit.
    return (LayoutPublicSearchBinding)bind(bindingComponent, view, R.layout.layout_public_search);
  }
}
