/*
 * Exposes three views of the course fragment layout as final fields, so callers need no lookups by
 * id. A subclass finds the views in the inflated tree and passes them to the protected
 * constructor. The constructor first lets the base class record the root and the observed-field
 * count, then stores each view.
 */
package com.evdabex.apply.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

import android.databinding.DataBindingComponent;

/**
 * Views of fragment_micro_course: the refreshing root with the menu row and the course list.
 */
public abstract class FragmentMicroCourseBinding extends ViewDataBinding {
  @NonNull
  public final android.support.v7.widget.RecyclerView microCourseRecycler;
  @NonNull
  public final android.support.v7.widget.RecyclerView microMenuRecycler;
  @NonNull
  public final com.evdabex.apply.view.CustomSwipeRefreshLayout swipeLayout;

  /**
   * Both RecyclerView parameters have the same type, so passing them in swapped order compiles and
   * ties each list field to the other view.
   */
  protected FragmentMicroCourseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
      , android.support.v7.widget.RecyclerView microCourseRecycler
      , android.support.v7.widget.RecyclerView microMenuRecycler
      , com.evdabex.apply.view.CustomSwipeRefreshLayout swipeLayout
      ) {
    super(bindingComponent, root, localFieldCount);
    this.microCourseRecycler = microCourseRecycler;
    this.microMenuRecycler = microMenuRecycler;
    this.swipeLayout = swipeLayout;
  }
}
