/*
 * Exposes the views of layout_track_title through six typed fields: a left container and label,
 * right, title and search labels, and the root layout. Static inflate overloads create the layout,
 * and bind overloads wrap a view already built from it. Overloads lacking a DataBindingComponent
 * forward DataBindingUtil.getDefaultComponent() to the full versions. Each cast relies on
 * DataBindingUtil producing the binding registered for layout_track_title.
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

public abstract class LayoutTrackTitleBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout leftLayout;

  /**
   * The root is public here, so callers can reach the whole bar directly.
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
   * Views arrive already located by the subclass. localFieldCount is forwarded to ViewDataBinding
   * as is.
   */
  protected LayoutTrackTitleBinding(DataBindingComponent bindingComponent, View root_,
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
  public static LayoutTrackTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutTrackTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // attachToRoot true adds the tree to root. A non-null root supplies layout parameters either
    // way.
    return (LayoutTrackTitleBinding)DataBindingUtil.inflate(inflater, R.layout.layout_track_title, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LayoutTrackTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutTrackTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With a null parent the tree is unattached and has no parent layout parameters.
    return (LayoutTrackTitleBinding)DataBindingUtil.inflate(inflater, R.layout.layout_track_title, null, false, bindingComponent);
  }

  public static LayoutTrackTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutTrackTitleBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Expects a view inflated from layout_track_title. Wrapping anything else will not yield this
    // type.
    return (LayoutTrackTitleBinding)bind(bindingComponent, view, R.layout.layout_track_title);
  }
}
