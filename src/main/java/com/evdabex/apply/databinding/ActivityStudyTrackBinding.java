/*
 * Declares the study track layout binding, with the included title binding, a tab strip and a view
 * pager exposed as public final fields. The static inflate overloads all reach
 * DataBindingUtil.inflate with the track layout resource. They fill in the default binding
 * component and, in the parentless overloads, a null root with attachToRoot false. The bind
 * overloads attach a binding to a view that is already inflated. ActivityStudyTrackBindingImpl
 * supplies the lookup and rebind logic.
 */
package com.evdabex.apply.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;

public abstract class ActivityStudyTrackBinding extends ViewDataBinding {
  @NonNull
  public final com.evdabex.apply.databinding.LayoutPublicTitleBinding layoutPublicTitle;
  @NonNull
  public final android.support.design.widget.TabLayout tabs;
  @NonNull
  public final android.support.v4.view.ViewPager viewPager;
  protected ActivityStudyTrackBinding(DataBindingComponent _bindingComponent,
      android.view.View _root, int _localFieldCount, com.evdabex.apply.databinding.LayoutPublicTitleBinding layoutPublicTitle,
      android.support.design.widget.TabLayout tabs, android.support.v4.view.ViewPager viewPager) {
    // The local field count tells the base class how many observed fields to track; the subclass
    // passes 1.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutPublicTitle = layoutPublicTitle;
    // Makes the title include part of this binding, so rebinds it asks for are driven from here.
    setContainedBinding(this.layoutPublicTitle);
    this.tabs = tabs;
    this.viewPager = viewPager;
  }
  @NonNull
  public static ActivityStudyTrackBinding inflate(@NonNull android.view.LayoutInflater inflater,
      @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityStudyTrackBinding inflate(@NonNull android.view.LayoutInflater inflater,
      @Nullable android.view.ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast assumes activity_study_track is mapped to this binding type.
    return (ActivityStudyTrackBinding)DataBindingUtil.inflate(inflater, com.evdabex.apply.R.layout.activity_study_track, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivityStudyTrackBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    // Supplies the default component to the standalone inflate overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityStudyTrackBinding inflate(@NonNull android.view.LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and no attachment; the caller places the root view.
    return (ActivityStudyTrackBinding)DataBindingUtil.inflate(inflater, com.evdabex.apply.R.layout.activity_study_track, null, false, bindingComponent);
  }
  public static ActivityStudyTrackBinding bind(@NonNull android.view.View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static ActivityStudyTrackBinding bind(@NonNull android.view.View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Binds to an existing view of the track layout instead of inflating one.
    return (ActivityStudyTrackBinding)bind(bindingComponent, view, com.evdabex.apply.R.layout.activity_study_track);
  }
}
