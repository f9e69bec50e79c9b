/*
 * Exposes sixteen views of the auditing fragment as final fields, four for each audit group: a
 * LinearLayout, a RecyclerView, an arrow and a count. A subclass finds them in the inflated tree
 * and passes them to the protected constructor grouped by kind, not by audit group. The
 * constructor stores them in that same order after the base set-up.
 */
package com.evdabex.apply.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

import android.databinding.DataBindingComponent;

/**
 * Views of fragment_students_auditing: four foldable groups (passed = audit_through, failed = audit_failure,
 * wait = to_be_audited, not posted = uncommitted_audit), each with its header row, arrow, count and list.
 */
public abstract class FragmentStudentsAuditingBinding extends ViewDataBinding {
  /**
   * The four LinearLayouts, declared in group order: failed, passed, wait, not posted.
   */
  @NonNull
  public final android.widget.LinearLayout layoutFailed;
  @NonNull
  public final android.widget.LinearLayout layoutPassed;
  @NonNull
  public final android.widget.LinearLayout layoutWait;
  @NonNull
  public final android.widget.LinearLayout layoutNotPost;
  /**
   * The four lists, in the same group order as the LinearLayouts.
   */
  @NonNull
  public final android.support.v7.widget.RecyclerView rvFailed;
  @NonNull
  public final android.support.v7.widget.RecyclerView rvPassed;
  @NonNull
  public final android.support.v7.widget.RecyclerView rvWait;
  @NonNull
  public final android.support.v7.widget.RecyclerView rvNotPost;
  /**
   * The arrow fields are TextViews despite the iv prefix, so ImageView methods such as
   * setImageResource are not available on them.
   */
  @NonNull
  public final android.widget.TextView ivFailedArrow;
  @NonNull
  public final android.widget.TextView ivPassedArrow;
  @NonNull
  public final android.widget.TextView ivWaitArrow;
  @NonNull
  public final android.widget.TextView ivNotPostArrow;
  /**
   * The count fields are TextViews. Passing an int to setText is read as a string resource id, so
   * a count must be turned into text first.
   */
  @NonNull
  public final android.widget.TextView tvFailedCount;
  @NonNull
  public final android.widget.TextView tvPassedCount;
  @NonNull
  public final android.widget.TextView tvWaitCount;
  @NonNull
  public final android.widget.TextView tvNotPostCount;

  /**
   * Sixteen parameters in four runs of four, each run ordered failed, passed, wait, not posted. A
   * swap inside a run compiles because the types match.
   */
  protected FragmentStudentsAuditingBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
      , android.widget.LinearLayout layoutFailed
      , android.widget.LinearLayout layoutPassed
      , android.widget.LinearLayout layoutWait
      , android.widget.LinearLayout layoutNotPost
      , android.support.v7.widget.RecyclerView rvFailed
      , android.support.v7.widget.RecyclerView rvPassed
      , android.support.v7.widget.RecyclerView rvWait
      , android.support.v7.widget.RecyclerView rvNotPost
      , android.widget.TextView ivFailedArrow
      , android.widget.TextView ivPassedArrow
      , android.widget.TextView ivWaitArrow
      , android.widget.TextView ivNotPostArrow
      , android.widget.TextView tvFailedCount
      , android.widget.TextView tvPassedCount
      , android.widget.TextView tvWaitCount
      , android.widget.TextView tvNotPostCount
      ) {
    super(bindingComponent, root, localFieldCount);
    this.layoutFailed = layoutFailed;
    this.layoutPassed = layoutPassed;
    this.layoutWait = layoutWait;
    this.layoutNotPost = layoutNotPost;
    this.rvFailed = rvFailed;
    this.rvPassed = rvPassed;
    this.rvWait = rvWait;
    this.rvNotPost = rvNotPost;
    this.ivFailedArrow = ivFailedArrow;
    this.ivPassedArrow = ivPassedArrow;
    this.ivWaitArrow = ivWaitArrow;
    this.ivNotPostArrow = ivNotPostArrow;
    this.tvFailedCount = tvFailedCount;
    this.tvPassedCount = tvPassedCount;
    this.tvWaitCount = tvWaitCount;
    this.tvNotPostCount = tvNotPostCount;
  }
}
