/*
 * Declares the typed view handles of the activity_exam layout and the static entry points that
 * produce them. Every inflate or bind overload ends in DataBindingUtil with
 * R.layout.activity_exam, which builds the concrete subclass and passes its views to the protected
 * constructor; the result is cast back to this type. The included title layout appears as a nested
 * binding object rather than a view, and it is registered as a child so binding work on this
 * object reaches it too.
 */
package com.evdabex.apply.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evdabex.apply.R;
import com.evdabex.apply.view.ReaderViewPager;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;

public abstract class ActivityExamBinding extends ViewDataBinding {
    @NonNull
    public final ItemActivityTitleBinding itemActivityTitle;
    @NonNull
    public final LinearLayout llNum;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final ReaderViewPager readerViewPager;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RelativeLayout rlComment;
    @NonNull
    public final ImageView shadowView;
    @NonNull
    public final TextView tvAllCommit;
    @NonNull
    public final TextView tvCommit;
    @NonNull
    public final TextView tvScoreDes;
    @NonNull
    public final TextView tvTimeCountDown;
    @NonNull
    public final View viewBg;

    /**
     * localFieldCount is the number of observed slots the subclass reserves;
     * ActivityExamBindingImpl passes 1, used for the included title binding.
     */
    protected ActivityExamBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                  ItemActivityTitleBinding itemActivityTitle, LinearLayout llNum, ProgressBar progressBar,
                                  ReaderViewPager readerViewPager, RecyclerView recyclerView, RelativeLayout rlComment,
                                  ImageView shadowView, TextView tvAllCommit, TextView tvCommit, TextView tvScoreDes,
                                  TextView tvTimeCountDown, View viewBg) {
        super(bindingComponent, root, localFieldCount);
        this.itemActivityTitle = itemActivityTitle;
        // Registering the included binding as contained makes its rebind requests go through this
        // binding instead of running on their own.
        this.setContainedBinding(this.itemActivityTitle);
        this.llNum = llNum;
        this.progressBar = progressBar;
        this.readerViewPager = readerViewPager;
        this.recyclerView = recyclerView;
        this.rlComment = rlComment;
        this.shadowView = shadowView;
        this.tvAllCommit = tvAllCommit;
        this.tvCommit = tvCommit;
        this.tvScoreDes = tvScoreDes;
        this.tvTimeCountDown = tvTimeCountDown;
        this.viewBg = viewBg;
    }

    @NonNull
    public static ActivityExamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses the process-wide default component when the caller supplies none.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityExamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable DataBindingComponent bindingComponent) {
        // With attachToParent false, parent only supplies layout params and the returned root is
        // left unattached.
        return (ActivityExamBinding)DataBindingUtil.inflate(inflater, R.layout.activity_exam, parent, attachToParent, bindingComponent);
    }

    @NonNull
    public static ActivityExamBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the two-argument overload below, filled in with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityExamBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent and false mean the root gets no parent layout params and is attached
        // nowhere.
        return (ActivityExamBinding)DataBindingUtil.inflate(inflater, R.layout.activity_exam, null, false, bindingComponent);
    }

    public static ActivityExamBinding bind(@NonNull View view) {
        // Binds a view that is already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityExamBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Looks up the binding for the view by this layout id. The cast assumes the view was
        // inflated from activity_exam.
        return (ActivityExamBinding)bind(bindingComponent, view, R.layout.activity_exam);
    }
}
