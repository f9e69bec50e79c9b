/*
 * Holds the views of the my-info layout as final fields, one for each view with an id, for the
 * screen code to read. The protected constructor receives every view already found, stores each
 * one in its field, and registers the included title binding as a contained binding. A generated
 * subclass finds the views and passes them in, so every field is set once and never reassigned.
 */
package com.evdabex.apply.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

import android.databinding.DataBindingComponent;

/**
 * Views of activity_my_info, under the names MyInfoActivity reads: the included title, the avatar, and each
 * info row (modifyButton is the id-card row, llNum, that opens ModifyActivity) with its text.
 */
public abstract class ActivityMyInfoBinding extends ViewDataBinding {
  /**
   * This is the binding of the included public title layout, not a plain view, and the constructor
   * registers it with setContainedBinding.
   */
  @NonNull
  public final com.evdabex.apply.databinding.LayoutPublicTitleBinding includeTitle;
  @NonNull
  public final android.widget.ImageView avatarImage;
  @NonNull
  public final android.widget.LinearLayout birthdayLayout;
  @NonNull
  public final android.widget.LinearLayout educationLayout;
  @NonNull
  public final android.widget.LinearLayout workTimeLayout;
  @NonNull
  public final android.widget.LinearLayout nationLayout;
  @NonNull
  public final android.widget.LinearLayout modifyButton;
  @NonNull
  public final android.widget.LinearLayout politicsLayout;
  @NonNull
  public final android.widget.LinearLayout sexLayout;
  @NonNull
  public final android.widget.LinearLayout avatarLayout;
  @NonNull
  public final android.widget.TextView birthdayText;
  @NonNull
  public final android.widget.TextView educationText;
  @NonNull
  public final android.widget.TextView identityText;
  @NonNull
  public final android.widget.TextView workTimeText;
  @NonNull
  public final android.widget.TextView jobText;
  @NonNull
  public final android.widget.TextView nationText;
  @NonNull
  public final android.widget.TextView politicsText;
  @NonNull
  public final android.widget.TextView sexText;
  @NonNull
  public final android.widget.TextView nameText;

  /**
   * localFieldCount goes straight to ViewDataBinding, which uses it to size its table of observed
   * local fields. The view arguments are taken by position, so their order must match what the
   * subclass passes.
   */
  protected ActivityMyInfoBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
      , com.evdabex.apply.databinding.LayoutPublicTitleBinding includeTitle
      , android.widget.ImageView avatarImage
      , android.widget.LinearLayout birthdayLayout
      , android.widget.LinearLayout educationLayout
      , android.widget.LinearLayout workTimeLayout
      , android.widget.LinearLayout nationLayout
      , android.widget.LinearLayout modifyButton
      , android.widget.LinearLayout politicsLayout
      , android.widget.LinearLayout sexLayout
      , android.widget.LinearLayout avatarLayout
      , android.widget.TextView birthdayText
      , android.widget.TextView educationText
      , android.widget.TextView identityText
      , android.widget.TextView workTimeText
      , android.widget.TextView jobText
      , android.widget.TextView nationText
      , android.widget.TextView politicsText
      , android.widget.TextView sexText
      , android.widget.TextView nameText
      ) {
    super(bindingComponent, root, localFieldCount);
    this.includeTitle = includeTitle;
    // Registering the included binding makes this binding its container, so a rebind that the
    // title binding requests is passed up here instead of running on its own.
    setContainedBinding(this.includeTitle);
    this.avatarImage = avatarImage;
    this.birthdayLayout = birthdayLayout;
    this.educationLayout = educationLayout;
    this.workTimeLayout = workTimeLayout;
    this.nationLayout = nationLayout;
    this.modifyButton = modifyButton;
    this.politicsLayout = politicsLayout;
    this.sexLayout = sexLayout;
    this.avatarLayout = avatarLayout;
    this.birthdayText = birthdayText;
    this.educationText = educationText;
    this.identityText = identityText;
    this.workTimeText = workTimeText;
    this.jobText = jobText;
    this.nationText = nationText;
    this.politicsText = politicsText;
    this.sexText = sexText;
    this.nameText = nameText;
  }
}
