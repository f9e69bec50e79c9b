/*
 * Exposes seventeen views of the home header as final fields, so the code that reads them needs no
 * id lookups. A subclass resolves each view from the inflated tree and calls the protected
 * constructor with them in declaration order. The constructor runs the base set-up with the root
 * and field count, then stores every argument in the field of the same name.
 */
package com.evdabex.apply.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

import android.databinding.DataBindingComponent;

/**
 * Views of header_home_my under the names MyActivity reads: avatar, level row, role switch, name, identity,
 * medal, total, required and elective credits with their bars and sums, and the qualified mark.
 */
public abstract class HeaderHomeMyBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivAvatar;
  /**
   * tvLevel is typed as a LinearLayout despite its prefix, so TextView setters cannot be called on
   * it without a cast.
   */
  @NonNull
  public final android.widget.LinearLayout tvLevel;
  @NonNull
  public final android.widget.LinearLayout llLiveMedal;
  @NonNull
  public final android.widget.LinearLayout llUser;
  /**
   * Elective bar first, then required. ProgressBar progress is an int held within the bar's range,
   * so a fractional credit cannot be shown exactly.
   */
  @NonNull
  public final android.widget.ProgressBar pbElectiveCredit;
  @NonNull
  public final android.widget.ProgressBar pbRequiredCredit;
  /**
   * Typed as an ImageView despite the tv prefix.
   */
  @NonNull
  public final android.widget.ImageView tvSwitchRole;
  @NonNull
  public final android.widget.TextView tvElectiveCredit;
  @NonNull
  public final android.widget.TextView tvElectiveCreditScore;
  @NonNull
  public final android.widget.TextView tvActiveNum;
  @NonNull
  public final android.widget.TextView tvUserOpt;
  @NonNull
  public final android.widget.TextView tvMedal;
  @NonNull
  public final android.widget.TextView tvName;
  @NonNull
  public final android.widget.TextView tvRequiredCredit;
  @NonNull
  public final android.widget.TextView tvRequiredCreditScore;
  @NonNull
  public final android.widget.TextView tvQualified;
  @NonNull
  public final android.widget.TextView tvSumCredit;

  /**
   * The parameters follow field order. The run from tvElectiveCredit to tvSumCredit is ten
   * arguments of one type, so a swap there compiles and puts text in the wrong view.
   */
  protected HeaderHomeMyBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
      , android.widget.ImageView ivAvatar
      , android.widget.LinearLayout tvLevel
      , android.widget.LinearLayout llLiveMedal
      , android.widget.LinearLayout llUser
      , android.widget.ProgressBar pbElectiveCredit
      , android.widget.ProgressBar pbRequiredCredit
      , android.widget.ImageView tvSwitchRole
      , android.widget.TextView tvElectiveCredit
      , android.widget.TextView tvElectiveCreditScore
      , android.widget.TextView tvActiveNum
      , android.widget.TextView tvUserOpt
      , android.widget.TextView tvMedal
      , android.widget.TextView tvName
      , android.widget.TextView tvRequiredCredit
      , android.widget.TextView tvRequiredCreditScore
      , android.widget.TextView tvQualified
      , android.widget.TextView tvSumCredit
      ) {
    super(bindingComponent, root, localFieldCount);
    this.ivAvatar = ivAvatar;
    this.tvLevel = tvLevel;
    this.llLiveMedal = llLiveMedal;
    this.llUser = llUser;
    this.pbElectiveCredit = pbElectiveCredit;
    this.pbRequiredCredit = pbRequiredCredit;
    this.tvSwitchRole = tvSwitchRole;
    this.tvElectiveCredit = tvElectiveCredit;
    this.tvElectiveCreditScore = tvElectiveCreditScore;
    this.tvActiveNum = tvActiveNum;
    this.tvUserOpt = tvUserOpt;
    this.tvMedal = tvMedal;
    this.tvName = tvName;
    this.tvRequiredCredit = tvRequiredCredit;
    this.tvRequiredCreditScore = tvRequiredCreditScore;
    this.tvQualified = tvQualified;
    this.tvSumCredit = tvSumCredit;
  }
}
