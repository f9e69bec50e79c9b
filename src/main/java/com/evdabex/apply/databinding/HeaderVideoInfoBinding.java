/*
 * Gives callers typed, non-null references to the 27 views of the header_video_info layout, plus
 * static factories that inflate that layout or bind an existing view to it. The inflate and bind
 * overloads without a DataBindingComponent pass DataBindingUtil.getDefaultComponent() to their
 * full counterparts. DataBindingUtil then builds the concrete subclass, which collects the views
 * and passes them to the protected constructor. The fields are final and assigned once in that
 * constructor.
 */
package com.evdabex.apply.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.evdabex.apply.R;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;

/**
 * The class is abstract: its instances come only from a subclass that maps the layout's views into
 * the constructor arguments.
 */
public abstract class HeaderVideoInfoBinding extends ViewDataBinding {
  // views
  @NonNull
  public final android.widget.TextView intro;
  @NonNull
  public final android.widget.ImageView ivSpand;
  @NonNull
  public final android.widget.LinearLayout llBottom;
  @NonNull
  public final android.widget.LinearLayout llDown;
  @NonNull
  public final android.widget.LinearLayout llHighScore;
  @NonNull
  public final android.widget.LinearLayout llShare;
  @NonNull
  public final android.widget.TextView rating;
  @NonNull
  public final android.widget.RelativeLayout rlDes;
  @NonNull
  public final android.widget.RelativeLayout rlPro;
  @NonNull
  public final android.widget.RelativeLayout rlScore;
  @NonNull
  public final android.widget.RelativeLayout rlTeacher;
  @NonNull
  public final android.widget.TextView score;
  @NonNull
  public final android.widget.TextView showDes;
  /**
   * Holds the view with id starBar, of the app's own StarBar type rather than a platform widget.
   */
  @NonNull
  public final com.evdabex.apply.view.StarBar starBar;
  @NonNull
  public final android.widget.TextView teacher;
  @NonNull
  public final android.widget.TextView title;
  @NonNull
  public final android.widget.TextView tvExam;
  @NonNull
  public final android.widget.TextView tvFileDownload;
  @NonNull
  public final android.widget.TextView tvGetScore;
  @NonNull
  public final android.widget.TextView tvHighScore;
  @NonNull
  public final android.widget.TextView tvLectureDesc;
  @NonNull
  public final android.widget.TextView tvProgress;
  @NonNull
  public final android.widget.TextView tvShare;
  @NonNull
  public final android.widget.TextView tvVideoCategory;
  /**
   * Holds the view with id video_progress, of the app's own VideoProgress type.
   */
  @NonNull
  public final com.evdabex.apply.view.VideoProgress videoProgress;
  /**
   * viewLine and viewProgressLine are typed as plain View, so only View methods are available on
   * them without a cast.
   */
  @NonNull
  public final android.view.View viewLine;
  @NonNull
  public final android.view.View viewProgressLine;

  /**
   * Parameters appear in alphabetical field order. A subclass must pass each view in exactly this
   * position, because the types alone cannot catch two swapped TextViews.
   */
  protected HeaderVideoInfoBinding(DataBindingComponent bindingComponent, android.view.View root_, int localFieldCount
    , android.widget.TextView intro
    , android.widget.ImageView ivSpand
    , android.widget.LinearLayout llBottom
    , android.widget.LinearLayout llDown
    , android.widget.LinearLayout llHighScore
    , android.widget.LinearLayout llShare
    , android.widget.TextView rating
    , android.widget.RelativeLayout rlDes
    , android.widget.RelativeLayout rlPro
    , android.widget.RelativeLayout rlScore
    , android.widget.RelativeLayout rlTeacher
    , android.widget.TextView score
    , android.widget.TextView showDes
    , com.evdabex.apply.view.StarBar starBar
    , android.widget.TextView teacher
    , android.widget.TextView title
    , android.widget.TextView tvExam
    , android.widget.TextView tvFileDownload
    , android.widget.TextView tvGetScore
    , android.widget.TextView tvHighScore
    , android.widget.TextView tvLectureDesc
    , android.widget.TextView tvProgress
    , android.widget.TextView tvShare
    , android.widget.TextView tvVideoCategory
    , com.evdabex.apply.view.VideoProgress videoProgress
    , android.view.View viewLine
    , android.view.View viewProgressLine
  ) {
    // The superclass is given the root and the number of observed fields before any view field is
    // assigned.
    super(bindingComponent, root_, localFieldCount);
    this.intro = intro;
    this.ivSpand = ivSpand;
    this.llBottom = llBottom;
    this.llDown = llDown;
    this.llHighScore = llHighScore;
    this.llShare = llShare;
    this.rating = rating;
    this.rlDes = rlDes;
    this.rlPro = rlPro;
    this.rlScore = rlScore;
    this.rlTeacher = rlTeacher;
    this.score = score;
    this.showDes = showDes;
    this.starBar = starBar;
    this.teacher = teacher;
    this.title = title;
    this.tvExam = tvExam;
    this.tvFileDownload = tvFileDownload;
    this.tvGetScore = tvGetScore;
    this.tvHighScore = tvHighScore;
    this.tvLectureDesc = tvLectureDesc;
    this.tvProgress = tvProgress;
    this.tvShare = tvShare;
    this.tvVideoCategory = tvVideoCategory;
    this.videoProgress = videoProgress;
    this.viewLine = viewLine;
    this.viewProgressLine = viewProgressLine;
  }
  // static methods
  @NonNull
  public static HeaderVideoInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static HeaderVideoInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // DataBindingUtil inflates R.layout.header_video_info under root and returns its binding. When
    // attachToRoot is true the new view is also added to root.
    return (HeaderVideoInfoBinding)DataBindingUtil.<HeaderVideoInfoBinding>inflate(inflater, R.layout.header_video_info, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static HeaderVideoInfoBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    // Passes no parent and no attach. Under LayoutInflater's rules, the root view's layout
    // parameters from XML are then not resolved against any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static HeaderVideoInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Same as the parented form with root null and attachToRoot false; the caller must add the
    // returned root view to a parent.
    return (HeaderVideoInfoBinding)DataBindingUtil.<HeaderVideoInfoBinding>inflate(inflater, R.layout.header_video_info, null, false, bindingComponent);
  }
  public static HeaderVideoInfoBinding bind(@NonNull android.view.View view) {
    // Wraps a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static HeaderVideoInfoBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
    // Passes the header_video_info layout id so the binding for that layout is created over the
    // given view.
    return (HeaderVideoInfoBinding)bind(bindingComponent, view, R.layout.header_video_info);
  }
}
