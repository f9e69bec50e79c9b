/*
 * Abstract holder for the video fragment's views: the included empty-state binding, the TabLayout
 * and the ViewPager. Each is final and set once by the constructor, which a generated subclass
 * calls.
 */
package com.evdabex.apply.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

import android.databinding.DataBindingComponent;

/**
 * Views of fragment_home_videos: the category tabs, their pager and the included empty state page.
 */
public abstract class FragmentHomeVideosBinding extends ViewDataBinding {
  @NonNull
  public final com.evdabex.apply.databinding.LayoutEmptyStatePageBinding includeEmptyState;
  @NonNull
  public final android.support.design.widget.TabLayout tabs;
  @NonNull
  public final android.support.v4.view.ViewPager viewPager;

  /**
   * The views are taken by position in field order, so the subclass must pass them in that order.
   */
  protected FragmentHomeVideosBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
      , com.evdabex.apply.databinding.LayoutEmptyStatePageBinding includeEmptyState
      , android.support.design.widget.TabLayout tabs
      , android.support.v4.view.ViewPager viewPager
      ) {
    super(bindingComponent, root, localFieldCount);
    this.includeEmptyState = includeEmptyState;
    // Registers the included binding as contained, so its rebind requests go through this binding.
    setContainedBinding(this.includeEmptyState);
    this.tabs = tabs;
    this.viewPager = viewPager;
  }
}
