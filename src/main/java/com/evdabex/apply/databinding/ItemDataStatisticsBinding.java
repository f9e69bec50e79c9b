/*
 * Exposes the three views of item_data_statistics, a pass-rate text, a progress bar and a title
 * text, as final fields set once by the constructor from views found by the subclass.
 */
package com.evdabex.apply.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

import android.databinding.DataBindingComponent;

/**
 * Views of item_data_statistics: title, pass-rate bar and pass-rate text.
 */
public abstract class ItemDataStatisticsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView passRateText;
  @NonNull
  public final android.widget.ProgressBar progressBar;
  @NonNull
  public final android.widget.TextView titleText;

  /**
   * The subclass passes these from slots 1, 2 and 3 in this same order.
   */
  protected ItemDataStatisticsBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
      , android.widget.TextView passRateText
      , android.widget.ProgressBar progressBar
      , android.widget.TextView titleText
      ) {
    super(bindingComponent, root, localFieldCount);
    this.passRateText = passRateText;
    this.progressBar = progressBar;
    this.titleText = titleText;
  }
}
