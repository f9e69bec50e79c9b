/*
 * Exposes the score and title text views of item_archives_scorecard_small as final fields, set
 * once in the constructor from views the subclass has already found.
 */
package com.evdabex.apply.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

import android.databinding.DataBindingComponent;

/**
 * Views of item_archives_scorecard_small: exam title and score.
 */
public abstract class ItemArchivesScorecardSmallBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView score;
  @NonNull
  public final android.widget.TextView title;

  /**
   * The field count goes straight to ViewDataBinding; the subclass shown passes 0.
   */
  protected ItemArchivesScorecardSmallBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
      , android.widget.TextView score
      , android.widget.TextView title
      ) {
    super(bindingComponent, root, localFieldCount);
    this.score = score;
    this.title = title;
  }
}
