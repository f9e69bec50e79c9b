/*
 * Gives typed access to eight views of the activity_main layout and the static entry points that
 * create such a binding. Each inflate overload ends in DataBindingUtil.inflate with
 * R.layout.activity_main. Where the caller leaves something out, the overload fills in the default
 * DataBindingComponent, or a null parent with attachToRoot false. bind wraps a view tree that has
 * already been inflated. A concrete subclass finds the views and passes them to the protected
 * constructor, which stores them once the base class is set up.
 */
package com.evdabex.apply.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.evdabex.apply.R;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;

public abstract class ActivityMainBinding extends ViewDataBinding {
  
  @NonNull
  public final ViewPager homePager;
  
  @NonNull
  public final ImageView imgMyHead;
  
  @NonNull
  public final ImageView imgSearch;
  
  @NonNull
  public final ImageView imgSort;
  
  @NonNull
  public final TabLayout tabs;
  
  @NonNull
  public final TextView tip;
  
  @NonNull
  public final TextView totalScore;
  
  @NonNull
  public final TextView tvStandard;
  
  protected ActivityMainBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, ViewPager homePager, ImageView imgMyHead, ImageView imgSearch,
      ImageView imgSort, TabLayout tabs, TextView tip, TextView totalScore, TextView tvStandard) {
    super(bindingComponent, root, localFieldCount);
    this.homePager = homePager;
    this.imgMyHead = imgMyHead;
    this.imgSearch = imgSearch;
    this.imgSort = imgSort;
    this.tabs = tabs;
    this.tip = tip;
    this.totalScore = totalScore;
    this.tvStandard = tvStandard;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form only adds the process-wide default component, so both forms give the
    // same result when no custom component has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast holds only while R.layout.activity_main maps to this binding type, so the layout id
    // and this class must stay in step.
    return (ActivityMainBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With no parent, the root gets no parent-supplied layout params and is not attached; the
    // caller must add binding.getRoot() to a view tree itself.
    return (ActivityMainBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMainBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The view must be the root of an activity_main tree, or the cast to this type fails.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
