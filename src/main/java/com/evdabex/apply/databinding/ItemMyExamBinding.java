/*
 * Exposes twelve views of an exam list row, two LinearLayout groups and ten TextViews, as public
 * final fields that callers read to fill the row. The protected constructor passes the local field
 * count to ViewDataBinding. It then copies each argument into the field of the same name, so the
 * concrete binding must supply the views in exactly this parameter order.
 */
package com.evdabex.apply.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

import android.databinding.DataBindingComponent;

/**
 * Views of item_my_exam under the names MyExamAdapter reads: type (tvExam), result link (tvHighScoreRecord),
 * best score (tvScore), status button (tvStartTest), time and title; the "Two" group keeps its id names.
 */
public abstract class ItemMyExamBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout llContent;
  @NonNull
  public final android.widget.LinearLayout llContentTwo;
  @NonNull
  public final android.widget.TextView tvExamType;
  @NonNull
  public final android.widget.TextView tvExamTwo;
  @NonNull
  public final android.widget.TextView tvViewResult;
  @NonNull
  public final android.widget.TextView tvBestScore;
  @NonNull
  public final android.widget.TextView tvScoreTwo;
  @NonNull
  public final android.widget.TextView tvExamStatus;
  @NonNull
  public final android.widget.TextView tvExamTime;
  @NonNull
  public final android.widget.TextView tvTimeTwo;
  @NonNull
  public final android.widget.TextView tvExamTitle;
  @NonNull
  public final android.widget.TextView tvTitleTwo;

  /**
   * Ten parameters share the TextView type, so swapping two of them still compiles and puts, say,
   * the time view into tvBestScore. Only the order ties a view to its field.
   */
  protected ItemMyExamBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
      , android.widget.LinearLayout llContent
      , android.widget.LinearLayout llContentTwo
      , android.widget.TextView tvExamType
      , android.widget.TextView tvExamTwo
      , android.widget.TextView tvViewResult
      , android.widget.TextView tvBestScore
      , android.widget.TextView tvScoreTwo
      , android.widget.TextView tvExamStatus
      , android.widget.TextView tvExamTime
      , android.widget.TextView tvTimeTwo
      , android.widget.TextView tvExamTitle
      , android.widget.TextView tvTitleTwo
      ) {
    // Must be the first statement; the fields are final and each is assigned only here.
    super(bindingComponent, root, localFieldCount);
    this.llContent = llContent;
    this.llContentTwo = llContentTwo;
    this.tvExamType = tvExamType;
    this.tvExamTwo = tvExamTwo;
    this.tvViewResult = tvViewResult;
    this.tvBestScore = tvBestScore;
    this.tvScoreTwo = tvScoreTwo;
    this.tvExamStatus = tvExamStatus;
    this.tvExamTime = tvExamTime;
    this.tvTimeTwo = tvTimeTwo;
    this.tvExamTitle = tvExamTitle;
    this.tvTitleTwo = tvTitleTwo;
  }
}
