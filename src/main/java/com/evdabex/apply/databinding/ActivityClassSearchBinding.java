/*
 * Gives typed access to the activity_class_search layout: a RecyclerView, a
 * CustomSwipeRefreshLayout, and an included search bar exposed as its own
 * LayoutPublicSearchBinding. The static inflate and bind overloads resolve through DataBindingUtil
 * with this layout's id. The concrete subclass then supplies the located views once, through the
 * protected constructor.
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

public abstract class ActivityClassSearchBinding extends ViewDataBinding {
  /**
   * This is a nested binding rather than a plain View, so the search bar's own views are reached
   * through it.
   */
  @NonNull
  public final LayoutPublicSearchBinding layoutPublicSearch;

  @NonNull
  public final RecyclerView recView;

  @NonNull
  public final CustomSwipeRefreshLayout swipList;

  protected ActivityClassSearchBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LayoutPublicSearchBinding layoutPublicSearch, RecyclerView recView,
      CustomSwipeRefreshLayout swipList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutPublicSearch = layoutPublicSearch;
    // Registering the included binding as contained makes its rebind requests go through this
    // binding's rebind cycle.
    setContainedBinding(this.layoutPublicSearch);
    this.recView = recView;
    this.swipList = swipList;
  }

  @NonNull
  public static ActivityClassSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one has been set globally.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityClassSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // When attachToRoot is false, root only supplies layout parameters and the view stays
    // unattached.
    return (ActivityClassSearchBinding) DataBindingUtil.inflate(inflater, com.evdabex.apply.R.layout.activity_class_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityClassSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityClassSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // The view is created with no parent and no parent layout parameters; the caller must attach
    // it.
    return (ActivityClassSearchBinding) DataBindingUtil.inflate(inflater, com.evdabex.apply.R.layout.activity_class_search, null, false, component);
  }

  public static ActivityClassSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityClassSearchBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Wraps a view that was already inflated from activity_class_search; the layout id selects the
    // binding class to build.
    return (ActivityClassSearchBinding)bind(component, view, com.evdabex.apply.R.layout.activity_class_search);
  }
}
