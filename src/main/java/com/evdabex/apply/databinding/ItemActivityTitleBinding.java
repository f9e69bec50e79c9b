/*
 * Gives callers typed, non-null references to the five views of the item_activity_title layout,
 * plus static factories that inflate that layout or bind an existing view to it. The short
 * overloads pass DataBindingUtil.getDefaultComponent() to the full ones. DataBindingUtil creates
 * the concrete subclass, which fills the protected constructor.
 */
package com.evdabex.apply.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.evdabex.apply.R;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;

/**
 * The class is abstract; only a subclass that maps the views can create it.
 */
public abstract class ItemActivityTitleBinding extends ViewDataBinding {
  // views
  @NonNull
  public final android.widget.RelativeLayout backLayout;
  /**
   * The right side of the bar offers both ivRight, an ImageView, and tvRitht, a TextView, under
   * separate fields.
   */
  @NonNull
  public final android.widget.ImageView ivRight;
  @NonNull
  public final android.widget.TextView title;
  @NonNull
  public final android.widget.TextView tvLeft;
  @NonNull
  public final android.widget.TextView tvRitht;

  /**
   * Parameters follow alphabetical field order. The three TextViews are interchangeable by type,
   * so a subclass must keep this exact order.
   */
  protected ItemActivityTitleBinding(DataBindingComponent bindingComponent, android.view.View root_, int localFieldCount
    , android.widget.RelativeLayout backLayout
    , android.widget.ImageView ivRight
    , android.widget.TextView title
    , android.widget.TextView tvLeft
    , android.widget.TextView tvRitht
  ) {
    // Root and observed-field count go to the superclass before the fields are set.
    super(bindingComponent, root_, localFieldCount);
    this.backLayout = backLayout;
    this.ivRight = ivRight;
    this.title = title;
    this.tvLeft = tvLeft;
    this.tvRitht = tvRitht;
  }
  // static methods
  @NonNull
  public static ItemActivityTitleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ItemActivityTitleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // Inflates R.layout.item_activity_title through DataBindingUtil. With attachToRoot true the
    // view is also added to root.
    return (ItemActivityTitleBinding)DataBindingUtil.<ItemActivityTitleBinding>inflate(inflater, R.layout.item_activity_title, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ItemActivityTitleBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    // Parentless form: null root and no attach, so the caller places the returned view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ItemActivityTitleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    return (ItemActivityTitleBinding)DataBindingUtil.<ItemActivityTitleBinding>inflate(inflater, R.layout.item_activity_title, null, false, bindingComponent);
  }
  public static ItemActivityTitleBinding bind(@NonNull android.view.View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static ItemActivityTitleBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
    // Passes the item_activity_title layout id so the binding for that layout is built over the
    // view.
    return (ItemActivityTitleBinding)bind(bindingComponent, view, R.layout.item_activity_title);
  }
}
