/*
 * Declares the student-info row as twenty-two public final view fields set once by a protected
 * constructor, so only a subclass can build it and adapters read the views straight from the
 * fields. The constructor first hands root and the local field count to ViewDataBinding, then
 * copies each view argument into the field of the same name. The fields hold two LinearLayouts,
 * two RelativeLayouts, sixteen TextViews and two plain Views.
 */
package com.evdabex.apply.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

import android.databinding.DataBindingComponent;

/**
 * Views of item_student_info under the one-letter names its adapters read, in id order: c llStudy, d llTrain,
 * e look_more, f name, g rlTitle, h rlTrain, i tip, j-o tv1-tv6, p tvTrainClassName, q tvTrainCompany,
 * r tvTrainDay, s tvTrainMore, t tvTrainName, u tvTrainTime, v tvTrainTip, w viewLine, x viewTrainLine.
 */
public abstract class ItemStudentInfoBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout c;
  @NonNull
  public final android.widget.LinearLayout d;
  @NonNull
  public final android.widget.TextView e;
  @NonNull
  public final android.widget.TextView f;
  @NonNull
  public final android.widget.RelativeLayout g;
  @NonNull
  public final android.widget.RelativeLayout h;
  @NonNull
  public final android.widget.TextView i;
  @NonNull
  public final android.widget.TextView j;
  @NonNull
  public final android.widget.TextView k;
  @NonNull
  public final android.widget.TextView l;
  @NonNull
  public final android.widget.TextView m;
  @NonNull
  public final android.widget.TextView n;
  @NonNull
  public final android.widget.TextView o;
  @NonNull
  public final android.widget.TextView p;
  @NonNull
  public final android.widget.TextView q;
  @NonNull
  public final android.widget.TextView r;
  @NonNull
  public final android.widget.TextView s;
  @NonNull
  public final android.widget.TextView t;
  @NonNull
  public final android.widget.TextView u;
  @NonNull
  public final android.widget.TextView v;
  @NonNull
  public final android.view.View w;
  @NonNull
  public final android.view.View x;

  /**
   * Arguments are matched by position, and many neighbours share a type, so a subclass that swaps
   * two TextView arguments still compiles but puts those views in each other's fields.
   */
  protected ItemStudentInfoBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
      , android.widget.LinearLayout c
      , android.widget.LinearLayout d
      , android.widget.TextView e
      , android.widget.TextView f
      , android.widget.RelativeLayout g
      , android.widget.RelativeLayout h
      , android.widget.TextView i
      , android.widget.TextView j
      , android.widget.TextView k
      , android.widget.TextView l
      , android.widget.TextView m
      , android.widget.TextView n
      , android.widget.TextView o
      , android.widget.TextView p
      , android.widget.TextView q
      , android.widget.TextView r
      , android.widget.TextView s
      , android.widget.TextView t
      , android.widget.TextView u
      , android.widget.TextView v
      , android.view.View w
      , android.view.View x
      ) {
    // The superclass must be set up before any field is assigned, as Java requires super() to come
    // first; localFieldCount tells ViewDataBinding how many observable fields the subclass
    // watches.
    super(bindingComponent, root, localFieldCount);
    this.c = c;
    this.d = d;
    this.e = e;
    this.f = f;
    this.g = g;
    this.h = h;
    this.i = i;
    this.j = j;
    this.k = k;
    this.l = l;
    this.m = m;
    this.n = n;
    this.o = o;
    this.p = p;
    this.q = q;
    this.r = r;
    this.s = s;
    this.t = t;
    this.u = u;
    this.v = v;
    this.w = w;
    this.x = x;
  }
}
