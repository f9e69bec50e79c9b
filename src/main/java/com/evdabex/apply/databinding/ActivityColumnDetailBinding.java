/*
 * Gives typed access to the two views of activity_column_detail, a RecyclerView and a
 * CustomSwipeRefreshLayout. Every static inflate and bind overload resolves to DataBindingUtil
 * with this layout's id and returns the concrete subclass. That subclass's constructor fills both
 * final fields once.
 */
package com.evdabex.apply.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evdabex.apply.view.CustomSwipeRefreshLayout;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;

public abstract class ActivityColumnDetailBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recView;

  @NonNull
  public final CustomSwipeRefreshLayout swipeLayout;

  /**
   * The concrete subclass passes zero for _localFieldCount because this layout observes no fields.
   */
  protected ActivityColumnDetailBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recView, CustomSwipeRefreshLayout swipeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recView = recView;
    this.swipeLayout = swipeLayout;
  }

  @NonNull
  public static ActivityColumnDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless set globally.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityColumnDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast holds because this layout id maps to this binding type. root is attached to only
    // when attachToRoot is true; otherwise it just supplies layout parameters.
    return (ActivityColumnDetailBinding) DataBindingUtil.inflate(inflater, com.evdabex.apply.R.layout.activity_column_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityColumnDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityColumnDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // The root view comes back detached and without parent layout parameters.
    return (ActivityColumnDetailBinding) DataBindingUtil.inflate(inflater, com.evdabex.apply.R.layout.activity_column_detail, null, false, component);
  }

  public static ActivityColumnDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityColumnDetailBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Builds the binding over a view already inflated from activity_column_detail.
    return (ActivityColumnDetailBinding)bind(component, view, com.evdabex.apply.R.layout.activity_column_detail);
  }
}
