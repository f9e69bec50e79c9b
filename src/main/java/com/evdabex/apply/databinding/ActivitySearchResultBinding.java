/*
 * Exposes the views of the activity_search_result layout as typed final fields, including a
 * RecyclerView and a CustomSwipeRefreshLayout, and holds a SearchResultClickHandler under the name
 * presenter. inflate overloads build R.layout.activity_search_result through DataBindingUtil, and
 * bind overloads wrap a view that is already inflated. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The subclass supplies the views through the constructor
 * and implements setPresenter.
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
import android.widget.EditText;
import android.widget.ImageView;

import com.evdabex.apply.R;
import com.evdabex.apply.view.CustomSwipeRefreshLayout;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import unnamed.SearchResultClickHandler;

public abstract class ActivitySearchResultBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivVoice;

  @NonNull
  public final EditText etKey;

  @NonNull
  public final CustomSwipeRefreshLayout swipeLayout;

  @NonNull
  public final ImageView ivClass;

  /**
   * Typed as SearchResultClickHandler and changed only through the subclass's setPresenter; it is
   * null until that is called.
   */
  protected SearchResultClickHandler presenter;

  /**
   * The subclass passes views by position in this exact order, which differs from the field order,
   * so both sides must change together.
   */
  protected ActivitySearchResultBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, EditText etKey, ImageView ivBack,
      ImageView ivClass, ImageView ivSearch, ImageView ivVoice, RecyclerView recyclerView,
      CustomSwipeRefreshLayout swipeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.etKey = etKey;
    this.ivBack = ivBack;
    this.ivClass = ivClass;
    this.ivSearch = ivSearch;
    this.ivVoice = ivVoice;
    this.recyclerView = recyclerView;
    this.swipeLayout = swipeLayout;
  }

  @Nullable
  public SearchResultClickHandler getPresenter() {
    return presenter;
  }

  /**
   * Left abstract so the implementation can flag a rebind whenever the handler changes.
   */
  public abstract void setPresenter(@Nullable SearchResultClickHandler presenter);

  @NonNull
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot false, root only supplies layout parameters and the returned view is left
    // unattached.
    return (ActivitySearchResultBinding)DataBindingUtil.inflate(inflater, R.layout.activity_search_result, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent, so the root view has no layout parameters taken from a parent.
    return (ActivitySearchResultBinding)DataBindingUtil.inflate(inflater, R.layout.activity_search_result, null, false, bindingComponent);
  }

  public static ActivitySearchResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySearchResultBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an activity_search_result layout for the cast to hold.
    return (ActivitySearchResultBinding)bind(bindingComponent, view, R.layout.activity_search_result);
  }
}
