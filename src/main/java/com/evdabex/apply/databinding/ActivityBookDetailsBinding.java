/*
 * Typed access to the views of activity_book_details: two included bindings (a title bar and an
 * empty-state block), a ConstraintLayout, two ImageViews, two RelativeLayouts, a RecyclerView and
 * a CustomSwipeRefreshLayout. Static inflate overloads pass R.layout.activity_book_details to
 * DataBindingUtil.inflate, and bind overloads pass it to ViewDataBinding.bind. Each overload casts
 * the result to this abstract type.
 */
package com.evdabex.apply.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.evdabex.apply.R;
import com.evdabex.apply.view.CustomSwipeRefreshLayout;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;

public abstract class ActivityBookDetailsBinding extends ViewDataBinding {
  @NonNull
  public final LayoutPublicTitleBinding titleBinding;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final LayoutEmptyStateHeightBinding emptyStateBinding;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CustomSwipeRefreshLayout swipeRefresh;

  @NonNull
  public final RelativeLayout firstLayout;

  @NonNull
  public final RelativeLayout secondLayout;

  /**
   * Parameters arrive in a fixed order that the generated subclass must follow; swapping two views
   * of the same type, such as firstImage and secondImage, would still compile.
   */
  protected ActivityBookDetailsBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, LayoutPublicTitleBinding titleBinding,
      ConstraintLayout constraintLayout, LayoutEmptyStateHeightBinding emptyStateBinding,
      ImageView firstImage, ImageView secondImage, RecyclerView recyclerView,
      CustomSwipeRefreshLayout swipeRefresh, RelativeLayout firstLayout,
      RelativeLayout secondLayout) {
    super(bindingComponent, root, localFieldCount);
    this.titleBinding = titleBinding;
    // Each included layout is registered with setContainedBinding, the title first and then the
    // empty-state binding, so both children are tied to this parent for rebinds.
    setContainedBinding(this.titleBinding);;
    this.constraintLayout = constraintLayout;
    // Unlike the plain view fields, this one is itself a binding, so its views are reached through
    // its own fields.
    this.emptyStateBinding = emptyStateBinding;
    setContainedBinding(this.emptyStateBinding);;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
  }

  @NonNull
  public static ActivityBookDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a binding component use the one from DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBookDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true the inflated layout becomes a child of root; with false, root only
    // guides layout parameters.
    return (ActivityBookDetailsBinding)DataBindingUtil.inflate(inflater, R.layout.activity_book_details, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityBookDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBookDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent and no attachment, so the caller decides where the returned root view goes.
    return (ActivityBookDetailsBinding)DataBindingUtil.inflate(inflater, R.layout.activity_book_details, null, false, bindingComponent);
  }

  public static ActivityBookDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityBookDetailsBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Only valid for a view whose layout is activity_book_details, because this id picks the
    // binding class.
    return (ActivityBookDetailsBinding)bind(bindingComponent, view, R.layout.activity_book_details);
  }
}
