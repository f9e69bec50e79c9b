/*
 * Exposes the nine TextViews of a yearly scorecard row as final fields. A subclass resolves them
 * from the inflated tree and calls the protected constructor with them in declaration order. After
 * the base set-up with the root and field count, the constructor stores each view in the field of
 * the same name.
 */
package com.evdabex.apply.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

import android.databinding.DataBindingComponent;

/**
 * Views of item_archives_scorecard_date: the year, its credit per kind and the sum.
 */
public abstract class ItemArchivesScorecardDateBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView artScore;
  @NonNull
  public final android.widget.TextView bookScore;
  @NonNull
  public final android.widget.TextView commentScore;
  @NonNull
  public final android.widget.TextView examScore;
  @NonNull
  public final android.widget.TextView rewardScore;
  @NonNull
  public final android.widget.TextView sumScore;
  @NonNull
  public final android.widget.TextView trackScore;
  @NonNull
  public final android.widget.TextView videoScore;
  @NonNull
  public final android.widget.TextView year;

  /**
   * The nine TextView parameters are in alphabetical order of name, year last. Since all share one
   * type, a misordered call compiles and shows each value in another view.
   */
  protected ItemArchivesScorecardDateBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
      , android.widget.TextView artScore
      , android.widget.TextView bookScore
      , android.widget.TextView commentScore
      , android.widget.TextView examScore
      , android.widget.TextView rewardScore
      , android.widget.TextView sumScore
      , android.widget.TextView trackScore
      , android.widget.TextView videoScore
      , android.widget.TextView year
      ) {
    super(bindingComponent, root, localFieldCount);
    this.artScore = artScore;
    this.bookScore = bookScore;
    this.commentScore = commentScore;
    this.examScore = examScore;
    this.rewardScore = rewardScore;
    this.sumScore = sumScore;
    this.trackScore = trackScore;
    this.videoScore = videoScore;
    this.year = year;
  }
}
