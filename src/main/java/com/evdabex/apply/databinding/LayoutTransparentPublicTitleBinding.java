/*
 * Gives typed access to the views of layout_transparent_public_title: a back icon, a left
 * container, the title bar layout, a title label and a right label. Static inflate overloads
 * create the layout, with or without a parent, and bind overloads wrap a view already inflated
 * from it. Overloads that omit the DataBindingComponent supply
 * DataBindingUtil.getDefaultComponent() and forward to the full versions. All of them pass this
 * layout's id to the data binding library and cast the binding it returns to this type.
 */
package com.evdabex.apply.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evdabex.apply.R;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;

public abstract class LayoutTransparentPublicTitleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final LinearLayout leftLayout;

  /**
   * titleLayout is a RelativeLayout field whose name differs from the rootLayout fields in the
   * other title bindings. Callers reach this bar through this name.
   */
  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView rightText;

  /**
   * The subclass locates the five views and passes them in. localFieldCount goes straight to
   * ViewDataBinding, and the fields stay fixed afterwards.
   */
  protected LayoutTransparentPublicTitleBinding(DataBindingComponent bindingComponent, View root_,
      int localFieldCount, ImageView backIcon, LinearLayout leftLayout, RelativeLayout titleLayout,
      TextView titleText, TextView rightText) {
    super(bindingComponent, root_, localFieldCount);
    this.backIcon = backIcon;
    this.leftLayout = leftLayout;
    this.titleLayout = titleLayout;
    this.titleText = titleText;
    this.rightText = rightText;
  }

  @NonNull
  public static LayoutTransparentPublicTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutTransparentPublicTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true the tree becomes a child of root. A non-null root also provides
    // layout parameters when the tree stays detached.
    return (LayoutTransparentPublicTitleBinding)DataBindingUtil.inflate(inflater, R.layout.layout_transparent_public_title, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LayoutTransparentPublicTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutTransparentPublicTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates without a parent, so the caller must add getRoot() to a container.
    return (LayoutTransparentPublicTitleBinding)DataBindingUtil.inflate(inflater, R.layout.layout_transparent_public_title, null, false, bindingComponent);
  }

  public static LayoutTransparentPublicTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutTransparentPublicTitleBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps an existing view instead of inflating. The view must come from
    // layout_transparent_public_title for the cast to hold.
    return (LayoutTransparentPublicTitleBinding)bind(bindingComponent, view, R.layout.layout_transparent_public_title);
  }
}
