/*
 * Typed handle for the frg_home_forum layout that exposes four located views as public final
 * fields. The static inflate overloads inflate the layout, and the bind overloads attach to an
 * already inflated root. Each overload without a DataBindingComponent passes
 * DataBindingUtil.getDefaultComponent() to its twin, so every path ends in one library call keyed
 * on the same layout id. FrgHomeForumBindingImpl supplies the views through the protected
 * constructor.
 */
package com.evdabex.apply.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.evdabex.apply.R;
import com.evdabex.apply.view.CustomSwipeRefreshLayout;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;

public abstract class FrgHomeForumBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout forumCourseLayout;

  @NonNull
  public final ImageView forumCourseIcon;

  @NonNull
  public final RecyclerView forumRecycler;

  @NonNull
  public final CustomSwipeRefreshLayout refreshLayout;

  /**
   * The views arrive already located by the subclass. localFieldCount tells the base class how
   * many observed fields to track, and the subclass passes 0.
   */
  protected FrgHomeForumBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount,
      FrameLayout forumCourseLayout, ImageView forumCourseIcon, RecyclerView forumRecycler,
      CustomSwipeRefreshLayout refreshLayout) {
    super(bindingComponent, root, localFieldCount);
    this.forumCourseLayout = forumCourseLayout;
    this.forumCourseIcon = forumCourseIcon;
    this.forumRecycler = forumRecycler;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FrgHomeForumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FrgHomeForumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast holds only because DataBindingUtil returns the binding class tied to
    // frg_home_forum. Any other layout id here would fail at runtime with a ClassCastException.
    return (FrgHomeForumBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.frg_home_forum, root, attachToRoot, component);
  }

  @NonNull
  public static FrgHomeForumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FrgHomeForumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With a null parent and attachToRoot false, the root comes back unattached, and
    // LayoutInflater does not apply the layout params declared on its XML root.
    return (FrgHomeForumBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.frg_home_forum, null, false, component);
  }

  public static FrgHomeForumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FrgHomeForumBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The binding is looked up by the frg_home_forum layout id, so view is expected to be that
    // layout's inflated root.
    return (FrgHomeForumBinding)bind(component, view, R.layout.frg_home_forum);
  }
}
