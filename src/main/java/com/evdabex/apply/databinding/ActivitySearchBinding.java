/*
 * Exposes the views of the activity_search layout as typed final fields and holds the
 * SearchPresenter variable for that layout. Callers get an instance from an inflate overload,
 * which inflates R.layout.activity_search through DataBindingUtil, or from a bind overload, which
 * wraps a view that is already inflated. The overloads without a DataBindingComponent pass
 * DataBindingUtil.getDefaultComponent() and delegate to the fuller ones. The concrete subclass
 * fills the view fields once through the constructor and implements setPresenter, so getPresenter
 * returns only what that setter stored.
 */
package com.evdabex.apply.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evdabex.apply.R;
import com.evdabex.apply.view.MyTagLayout;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import unnamed.SearchPresenter;

public abstract class ActivitySearchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView ivVoice;

  @NonNull
  public final MyTagLayout hotLayout;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final TextView tvHot;

  @NonNull
  public final RelativeLayout rlHistory;

  @NonNull
  public final MyTagLayout historyLayout;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivClearHistory;

  @NonNull
  public final TextView tvHistory;

  /**
   * Read by getPresenter and written only by the subclass's setPresenter; it is null until a
   * presenter is set.
   */
  protected SearchPresenter presenter;

  /**
   * The parameter order differs from the field declaration order, and the subclass passes views by
   * position, so any change to this order must be matched there.
   */
  protected ActivitySearchBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, EditText etSearch, TextView tvHistory, MyTagLayout historyLayout,
      TextView tvHot, MyTagLayout hotLayout, ImageView ivImage, ImageView ivBack,
      ImageView ivClearHistory, ImageView ivLine, ImageView ivSearch, ImageView ivVoice,
      RelativeLayout rlHistory, TextView tvTitle) {
    // The third argument is the number of observable local fields the parent tracks; the search
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.tvHistory = tvHistory;
    this.historyLayout = historyLayout;
    this.tvHot = tvHot;
    this.hotLayout = hotLayout;
    this.ivImage = ivImage;
    this.ivBack = ivBack;
    this.ivClearHistory = ivClearHistory;
    this.ivLine = ivLine;
    this.ivSearch = ivSearch;
    this.ivVoice = ivVoice;
    this.rlHistory = rlHistory;
    this.tvTitle = tvTitle;
  }

  @Nullable
  public SearchPresenter getPresenter() {
    return presenter;
  }

  /**
   * Left abstract so that the implementation can mark the binding dirty and schedule a rebind,
   * rather than only store the value.
   */
  public abstract void setPresenter(@Nullable SearchPresenter presenter);

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot false, the inflated view is not added to root, and root only supplies
    // layout parameters; the cast relies on DataBindingUtil returning the binding class for
    // activity_search.
    return (ActivitySearchBinding)DataBindingUtil.inflate(inflater, R.layout.activity_search, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // A null parent with attachToRoot false returns a detached root view that has no layout
    // parameters taken from a parent.
    return (ActivitySearchBinding)DataBindingUtil.inflate(inflater, R.layout.activity_search, null, false, bindingComponent);
  }

  public static ActivitySearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySearchBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an activity_search layout for the cast to this type to hold.
    return (ActivitySearchBinding)bind(bindingComponent, view, R.layout.activity_search);
  }
}
