/*
 * Gives typed access to eleven views of the activity_main_home layout, together with static
 * factories that inflate the layout or wrap an existing tree of it. The inflate overloads end in
 * DataBindingUtil.inflate with R.layout.activity_main_home and fill in the default component, or a
 * null parent without attaching, when these are not given. bind casts the binding found for an
 * already inflated root. A concrete subclass finds the views and passes them to the protected
 * constructor in a fixed order, and the constructor stores them after ViewDataBinding is set up.
 */
package com.evdabex.apply.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evdabex.apply.R;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;

public abstract class ActivityMainHomeBinding extends ViewDataBinding {
  
  @NonNull
  public final ImageView appName;
  
  @NonNull
  public final BottomNavigationView bottomNavigation;
  
  @NonNull
  public final ImageView centerTab;
  
  /**
   * A ConstraintLayout container rather than a single widget.
   */
  @NonNull
  public final ConstraintLayout header;
  
  @NonNull
  public final ImageView iconSearch;
  
  @NonNull
  public final ImageView imgMyHead;
  
  @NonNull
  public final RelativeLayout rlSearch;
  
  @NonNull
  public final TextView tip;
  
  @NonNull
  public final TextView totalScore;
  
  /**
   * Found in the layout under the id tvQr, even though it is an ImageView.
   */
  @NonNull
  public final ImageView qrIcon;
  
  /**
   * Found in the layout under the id viewpager.
   */
  @NonNull
  public final ViewPager viewPager;
  
  /**
   * The parameter order is a contract with the subclass: the slot casts are lined up with the view
   * parameters by position. Swapping two ImageView arguments would still compile, but the views
   * would land in the wrong fields.
   */
  protected ActivityMainHomeBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, ImageView appName, BottomNavigationView bottomNavigation,
      ImageView centerTab, ConstraintLayout header, ImageView iconSearch, ImageView imgMyHead,
      RelativeLayout rlSearch, TextView tip, TextView totalScore, ImageView qrIcon,
      ViewPager viewPager) {
    super(bindingComponent, root, localFieldCount);
    this.appName = appName;
    this.bottomNavigation = bottomNavigation;
    this.centerTab = centerTab;
    this.header = header;
    this.iconSearch = iconSearch;
    this.imgMyHead = imgMyHead;
    this.rlSearch = rlSearch;
    this.tip = tip;
    this.totalScore = totalScore;
    this.qrIcon = qrIcon;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityMainHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil, so this matches the four-argument form
    // when the caller has no custom component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The returned binding is cast to this type, which holds only while activity_main_home maps to
    // this binding class.
    return (ActivityMainHomeBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_main_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // The root is inflated without a parent and left unattached; the caller must add getRoot() to
    // a container.
    return (ActivityMainHomeBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_main_home, null, false, component);
  }

  public static ActivityMainHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMainHomeBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The view must be the root of an activity_main_home tree, or the cast to this type fails.
    return (ActivityMainHomeBinding)bind(component, view, R.layout.activity_main_home);
  }
}
