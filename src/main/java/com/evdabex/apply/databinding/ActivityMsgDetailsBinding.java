/*
 * Gives typed access to the activity_msg_details layout: an included title binding, a custom
 * swipe-refresh container, a WebView, a RecyclerView and a TextView. The inflate overloads end in
 * DataBindingUtil.inflate with R.layout.activity_msg_details and fill in the default component, or
 * a null parent without attaching, when these are not given. bind wraps an already inflated root.
 * The protected constructor stores each part and registers the title binding as contained in this
 * one, so rebinds of the two stay linked.
 */
package com.evdabex.apply.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.evdabex.apply.R;
import com.evdabex.apply.view.CustomSwipeRefreshLayout;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;

public abstract class ActivityMsgDetailsBinding extends ViewDataBinding {
  
  @NonNull
  public final LayoutPublicTitleBinding includeTitle;
  
  @NonNull
  public final RecyclerView rcyMsgDetail;
  
  /**
   * The layout's CustomSwipeRefreshLayout, found under the id swipeMsgDetail.
   */
  @NonNull
  public final CustomSwipeRefreshLayout swipeMsgDetail;
  
  @NonNull
  public final TextView tvMsgDetailTime;
  
  @NonNull
  public final WebView wvNewDetail;
  
  /**
   * localFieldCount is 1 from the subclass, because the included title binding is observed as
   * local field 0. Every view argument must be non-null to match the field annotations.
   */
  protected ActivityMsgDetailsBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, LayoutPublicTitleBinding includeTitle, RecyclerView rcyMsgDetail,
      CustomSwipeRefreshLayout swipeMsgDetail, TextView tvMsgDetailTime, WebView wvNewDetail) {
    super(bindingComponent, root, localFieldCount);
    this.includeTitle = includeTitle;
    // Links the title binding to this one as its container right after assignment, so the title's
    // rebind requests go through this binding.
    setContainedBinding(this.includeTitle);
    this.rcyMsgDetail = rcyMsgDetail;
    this.swipeMsgDetail = swipeMsgDetail;
    this.tvMsgDetailTime = tvMsgDetailTime;
    this.wvNewDetail = wvNewDetail;
  }

  @NonNull
  public static ActivityMsgDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMsgDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast holds only while activity_msg_details maps to this binding class.
    return (ActivityMsgDetailsBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_msg_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMsgDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMsgDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // The root is created without a parent and not attached; the caller adds getRoot() to its
    // container.
    return (ActivityMsgDetailsBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_msg_details, null, false, component);
  }

  public static ActivityMsgDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMsgDetailsBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The view must be the root of an activity_msg_details tree, or the cast to this type fails.
    return (ActivityMsgDetailsBinding)bind(component, view, R.layout.activity_msg_details);
  }
}
