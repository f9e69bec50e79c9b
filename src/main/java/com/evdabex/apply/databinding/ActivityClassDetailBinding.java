/*
 * Holds typed references to the thirteen views of the activity_class_detail layout: buttons, an
 * image, linear layouts and text views. Callers get an instance only through the static inflate
 * and bind overloads, which all pass this layout's resource id to DataBindingUtil. DataBindingUtil
 * then builds the concrete subclass, whose constructor fills every final field once, so the fields
 * never change after construction.
 */
package com.evdabex.apply.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;

/**
 * The constructor is protected and expects views that have already been located, so outside code
 * obtains instances from the static factories below rather than by direct construction.
 */
public abstract class ActivityClassDetailBinding extends ViewDataBinding {
  @NonNull
  public final Button btnToStudy;

  @NonNull
  public final ImageView imgClassHead;

  @NonNull
  public final LinearLayout llExam;

  @NonNull
  public final LinearLayout llHighScore;

  @NonNull
  public final LinearLayout llLeftClassInfo;

  @NonNull
  public final TextView tvClassIntro;

  @NonNull
  public final TextView tvClassTitle;

  @NonNull
  public final TextView tvEnrollTime;

  @NonNull
  public final TextView tvExamTime;

  @NonNull
  public final TextView tvHighScore;

  @NonNull
  public final TextView tvLeftClassInfo;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvToExam;

  /**
   * The views arrive already found in the inflated tree. _localFieldCount tells the base class how
   * many observable fields it tracks; the concrete subclass passes zero because this layout
   * observes nothing.
   */
  protected ActivityClassDetailBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button btnToStudy, ImageView imgClassHead, LinearLayout llExam,
      LinearLayout llHighScore, LinearLayout llLeftClassInfo, TextView tvClassIntro,
      TextView tvClassTitle, TextView tvEnrollTime, TextView tvExamTime, TextView tvHighScore,
      TextView tvLeftClassInfo, TextView tvStartTime, TextView tvToExam) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnToStudy = btnToStudy;
    this.imgClassHead = imgClassHead;
    this.llExam = llExam;
    this.llHighScore = llHighScore;
    this.llLeftClassInfo = llLeftClassInfo;
    this.tvClassIntro = tvClassIntro;
    this.tvClassTitle = tvClassTitle;
    this.tvEnrollTime = tvEnrollTime;
    this.tvExamTime = tvExamTime;
    this.tvHighScore = tvHighScore;
    this.tvLeftClassInfo = tvLeftClassInfo;
    this.tvStartTime = tvStartTime;
    this.tvToExam = tvToExam;
  }

  @NonNull
  public static ActivityClassDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which stays null unless something has called
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityClassDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast holds because DataBindingUtil builds the binding mapped to activity_class_detail.
    // When attachToRoot is true the inflated view is added to root; when it is false, root only
    // supplies layout parameters.
    return (ActivityClassDetailBinding) DataBindingUtil.inflate(inflater, com.evdabex.apply.R.layout.activity_class_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityClassDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityClassDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With a null parent and false, the root view is created detached and gets no layout
    // parameters from a parent, so the caller must attach it itself.
    return (ActivityClassDetailBinding) DataBindingUtil.inflate(inflater, com.evdabex.apply.R.layout.activity_class_detail, null, false, component);
  }

  public static ActivityClassDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityClassDetailBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // For a view that was already inflated from activity_class_detail; the layout id selects which
    // binding class the library constructs for that view.
    return (ActivityClassDetailBinding)bind(component, view, com.evdabex.apply.R.layout.activity_class_detail);
  }
}
