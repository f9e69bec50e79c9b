/*
 * Exposes the views of layout_public_title as typed fields: a left container with its label, a
 * right label, a title, a search label and the root layout itself. Static factories either inflate
 * the layout or attach to a view already built from it. The overloads without a
 * DataBindingComponent forward DataBindingUtil.getDefaultComponent() to the full overloads. The
 * casts hold because DataBindingUtil builds the binding registered for layout_public_title, and
 * the protected constructor keeps creation inside those paths.
 */
package com.evdabex.apply.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evdabex.apply.R;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;

public abstract class LayoutPublicTitleBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout leftLayout;

  /**
   * Unlike the layouts whose root stays private in the subclass, the root here is a public field,
   * so callers can style the whole bar through it.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView leftText;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView searchText;

  /**
   * localFieldCount is passed on to ViewDataBinding unchanged. The subclass supplies 0, since it
   * observes no fields.
   */
  protected LayoutPublicTitleBinding(DataBindingComponent bindingComponent, View root_,
      int localFieldCount, LinearLayout leftLayout, RelativeLayout rootLayout, TextView leftText,
      TextView rightText, TextView titleText, TextView searchText) {
    super(bindingComponent, root_, localFieldCount);
    this.leftLayout = leftLayout;
    this.rootLayout = rootLayout;
    this.leftText = leftText;
    this.rightText = rightText;
    this.titleText = titleText;
    this.searchText = searchText;
  }

  @NonNull
  public static LayoutPublicTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutPublicTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // When root is not null it provides layout parameters. Only attachToRoot true also adds the
    // tree to it.
    return (LayoutPublicTitleBinding)DataBindingUtil.inflate(inflater, R.layout.layout_public_title, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LayoutPublicTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutPublicTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Passes a null parent and false, so the result is unattached and carries no parent layout
    // parameters.
    return (LayoutPublicTitleBinding)DataBindingUtil.inflate(inflater, R.layout.layout_public_title, null, false, bindingComponent);
  }

  public static LayoutPublicTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutPublicTitleBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must have been inflated from layout_public_title, or the binding returned will not
    // match this type.
    return (LayoutPublicTitleBinding)bind(bindingComponent, view, R.layout.layout_public_title);
  }
}
