/*
 * Holds thirteen views of the profile header row as public final fields for other code to fill,
 * show or hide: seven TextViews, two ImageViews and four LinearLayouts. The protected constructor
 * forwards the local field count to ViewDataBinding and stores each argument in the field with the
 * same name. The concrete binding's casts must follow the same parameter order.
 */
package com.evdabex.apply.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

import android.databinding.DataBindingComponent;

/**
 * Views of item_my_info: avatar, name, job, role, credit, activity, level row, and the exam blocks with the
 * total credit and the qualified mark.
 */
public abstract class ItemMyInfoBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView activeNumText;
  @NonNull
  public final android.widget.ImageView avatarImage;
  @NonNull
  public final android.widget.TextView creditText;
  @NonNull
  public final android.widget.LinearLayout examCreditLayout;
  @NonNull
  public final android.widget.LinearLayout examLayout;
  @NonNull
  public final android.widget.TextView jobText;
  @NonNull
  public final android.widget.LinearLayout levelView;
  @NonNull
  public final android.widget.TextView nameText;
  @NonNull
  public final android.widget.LinearLayout noExamLayout;
  @NonNull
  public final android.widget.ImageView qualifiedIcon;
  @NonNull
  public final android.widget.TextView qualifiedText;
  @NonNull
  public final android.widget.TextView roleText;
  @NonNull
  public final android.widget.TextView totalCreditText;

  /**
   * Parameters run in alphabetical id order, matching slots 1 to 13 in the concrete binding.
   * Swapping two views of the same type, such as jobText and nameText, compiles but shows data in
   * the wrong place.
   */
  protected ItemMyInfoBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
      , android.widget.TextView activeNumText
      , android.widget.ImageView avatarImage
      , android.widget.TextView creditText
      , android.widget.LinearLayout examCreditLayout
      , android.widget.LinearLayout examLayout
      , android.widget.TextView jobText
      , android.widget.LinearLayout levelView
      , android.widget.TextView nameText
      , android.widget.LinearLayout noExamLayout
      , android.widget.ImageView qualifiedIcon
      , android.widget.TextView qualifiedText
      , android.widget.TextView roleText
      , android.widget.TextView totalCreditText
      ) {
    // Runs first; each field below is final and set only here.
    super(bindingComponent, root, localFieldCount);
    this.activeNumText = activeNumText;
    this.avatarImage = avatarImage;
    this.creditText = creditText;
    this.examCreditLayout = examCreditLayout;
    this.examLayout = examLayout;
    this.jobText = jobText;
    this.levelView = levelView;
    this.nameText = nameText;
    this.noExamLayout = noExamLayout;
    this.qualifiedIcon = qualifiedIcon;
    this.qualifiedText = qualifiedText;
    this.roleText = roleText;
    this.totalCreditText = totalCreditText;
  }
}
