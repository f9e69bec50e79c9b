/*
 * Declares the typed handles for the exam list layout and the static factories that produce them:
 * an included public title binding, a CustomSwipeRefreshLayout and a RecyclerView. Each inflate
 * overload ends in DataBindingUtil.inflate with R.layout.activity_my_exam. bind attaches to a view
 * that is already inflated. A concrete subclass fills the final fields from its mapped view array
 * through the protected constructor.
 */
package com.evdabex.apply.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evdabex.apply.R;
import com.evdabex.apply.view.CustomSwipeRefreshLayout;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;

public abstract class ActivityMyExamBinding extends ViewDataBinding {
    @NonNull
    public final LayoutPublicTitleBinding titleBinding;
    @NonNull
    public final CustomSwipeRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView rvMyExam;

    /**
     * localFieldCount is the number of observed slots the subclass tracks; the exam subclass
     * passes 1, for the title include.
     */
    protected ActivityMyExamBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , LayoutPublicTitleBinding titleBinding
        , CustomSwipeRefreshLayout refreshLayout
        , RecyclerView rvMyExam
    ) {
        super(bindingComponent, root, localFieldCount);
        this.titleBinding = titleBinding;
        // Registers the include as a child of this binding, so it is handled as part of this one
        // and not as a separate root.
        setContainedBinding(this.titleBinding);;
        this.refreshLayout = refreshLayout;
        this.rvMyExam = rvMyExam;
    }


    @NonNull
    public static ActivityMyExamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the application's default component when the caller gives none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMyExamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityMyExamBinding)DataBindingUtil.inflate(inflater, R.layout.activity_my_exam, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMyExamBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMyExamBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a container.
        return (ActivityMyExamBinding)DataBindingUtil.inflate(inflater, R.layout.activity_my_exam, null, false, bindingComponent);
    }
    public static ActivityMyExamBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMyExamBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout id tells the binder which binding class this view is expected to map to.
        return (ActivityMyExamBinding)bind(bindingComponent, view, R.layout.activity_my_exam);
    }
}
