/*
 * Declares the study album layout binding, with public final fields for its included title
 * binding, tab strip and view pager. Each inflate overload ends in DataBindingUtil.inflate with
 * the album layout resource. When no binding component is given, the default component is
 * supplied. The bind overloads wrap a view that is already inflated. The subclass
 * ActivityStudyAlbumBindingImpl does the view lookup and the rebinding.
 */
package com.evdabex.apply.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;

public abstract class ActivityStudyAlbumBinding extends ViewDataBinding {
  @NonNull
  public final com.evdabex.apply.databinding.LayoutPublicTitleBinding layoutPublicTitle;
  @NonNull
  public final android.support.design.widget.TabLayout tabs;
  @NonNull
  public final android.support.v4.view.ViewPager viewPager;
  protected ActivityStudyAlbumBinding(DataBindingComponent _bindingComponent,
      android.view.View _root, int _localFieldCount, com.evdabex.apply.databinding.LayoutPublicTitleBinding layoutPublicTitle,
      android.support.design.widget.TabLayout tabs, android.support.v4.view.ViewPager viewPager) {
    // _localFieldCount sets how many observable fields the base class tracks; the subclass passes
    // 1 for the included title.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutPublicTitle = layoutPublicTitle;
    // Registers the include as contained in this binding, so the include's rebind requests are
    // handled through this parent.
    setContainedBinding(this.layoutPublicTitle);
    this.tabs = tabs;
    this.viewPager = viewPager;
  }
  @NonNull
  public static ActivityStudyAlbumBinding inflate(@NonNull android.view.LayoutInflater inflater,
      @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Delegates to the next overload with the app-wide default component, which is null unless one
    // was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityStudyAlbumBinding inflate(@NonNull android.view.LayoutInflater inflater,
      @Nullable android.view.ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast relies on activity_study_album mapping to this binding type.
    return (ActivityStudyAlbumBinding)DataBindingUtil.inflate(inflater, com.evdabex.apply.R.layout.activity_study_album, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivityStudyAlbumBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    // Uses the default component and goes to the overload that inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityStudyAlbumBinding inflate(@NonNull android.view.LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // A null parent with attachToRoot false inflates the view standalone, without attaching it
    // anywhere.
    return (ActivityStudyAlbumBinding)DataBindingUtil.inflate(inflater, com.evdabex.apply.R.layout.activity_study_album, null, false, bindingComponent);
  }
  public static ActivityStudyAlbumBinding bind(@NonNull android.view.View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static ActivityStudyAlbumBinding bind(@NonNull android.view.View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Looks up a binding for an existing view of the album layout instead of inflating a new tree.
    return (ActivityStudyAlbumBinding)bind(bindingComponent, view, com.evdabex.apply.R.layout.activity_study_album);
  }
}
