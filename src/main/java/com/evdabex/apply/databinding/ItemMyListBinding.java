/*
 * Holds sixteen LinearLayout views of the personal menu as public final fields. The protected
 * constructor hands the local field count to ViewDataBinding and stores each argument in the field
 * of the same name. Every parameter has the same type, so nothing but their order links a view to
 * its field.
 */
package com.evdabex.apply.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

import android.databinding.DataBindingComponent;

/**
 * Views of item_my_list: one row per entry of the "my" page menu.
 */
public abstract class ItemMyListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout adminItem;
  @NonNull
  public final android.widget.LinearLayout albumItem;
  @NonNull
  public final android.widget.LinearLayout archivesItem;
  @NonNull
  public final android.widget.LinearLayout articleItem;
  @NonNull
  public final android.widget.LinearLayout auditingItem;
  @NonNull
  public final android.widget.LinearLayout bookItem;
  @NonNull
  public final android.widget.LinearLayout classAdminItem;
  @NonNull
  public final android.widget.LinearLayout classItem;
  @NonNull
  public final android.widget.LinearLayout columnItem;
  @NonNull
  public final android.widget.LinearLayout dataStatisticsItem;
  @NonNull
  public final android.widget.LinearLayout departmentItem;
  @NonNull
  public final android.widget.LinearLayout examItem;
  @NonNull
  public final android.widget.LinearLayout learnInterestItem;
  @NonNull
  public final android.widget.LinearLayout leaveWordItem;
  @NonNull
  public final android.widget.LinearLayout questionnaireItem;
  @NonNull
  public final android.widget.LinearLayout videoItem;

  /**
   * Parameters are in alphabetical id order, from adminItem to videoItem. The concrete binding
   * passes slot 1 first and slot 16 last, so examItem, the twelfth parameter, receives slot 12,
   * the exam_item view.
   */
  protected ItemMyListBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
      , android.widget.LinearLayout adminItem
      , android.widget.LinearLayout albumItem
      , android.widget.LinearLayout archivesItem
      , android.widget.LinearLayout articleItem
      , android.widget.LinearLayout auditingItem
      , android.widget.LinearLayout bookItem
      , android.widget.LinearLayout classAdminItem
      , android.widget.LinearLayout classItem
      , android.widget.LinearLayout columnItem
      , android.widget.LinearLayout dataStatisticsItem
      , android.widget.LinearLayout departmentItem
      , android.widget.LinearLayout examItem
      , android.widget.LinearLayout learnInterestItem
      , android.widget.LinearLayout leaveWordItem
      , android.widget.LinearLayout questionnaireItem
      , android.widget.LinearLayout videoItem
      ) {
    // Must come first; each of the sixteen final fields is assigned once below.
    super(bindingComponent, root, localFieldCount);
    this.adminItem = adminItem;
    this.albumItem = albumItem;
    this.archivesItem = archivesItem;
    this.articleItem = articleItem;
    this.auditingItem = auditingItem;
    this.bookItem = bookItem;
    this.classAdminItem = classAdminItem;
    this.classItem = classItem;
    this.columnItem = columnItem;
    this.dataStatisticsItem = dataStatisticsItem;
    this.departmentItem = departmentItem;
    this.examItem = examItem;
    this.learnInterestItem = learnInterestItem;
    this.leaveWordItem = leaveWordItem;
    this.questionnaireItem = questionnaireItem;
    this.videoItem = videoItem;
  }
}
