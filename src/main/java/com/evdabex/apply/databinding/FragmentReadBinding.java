/*
 * Exposes the read fragment's score, question and answer-description text views, its answer image
 * and its list as public final view fields. Static factories inflate or bind the layout. Overloads
 * that lack a DataBindingComponent substitute the default one and delegate, so every path reaches
 * the binding utility with R.layout.fragment_read and casts the result to this type.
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
import android.widget.TextView;

import com.evdabex.apply.R;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;

public abstract class FragmentReadBinding extends ViewDataBinding {

    @NonNull
    public static FragmentReadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentReadBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent and attachToRoot false, the caller gets a detached root and decides where
        // to attach it.
        return (FragmentReadBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_read, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentReadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentReadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When attachToRoot is true, the inflated tree is added to root. The binding is returned
        // in either case.
        return (FragmentReadBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_read, root, attachToRoot, bindingComponent);
    }

    public static FragmentReadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentReadBinding bind(@NonNull final View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast assumes the view was inflated from fragment_read.
        return (FragmentReadBinding)bind(bindingComponent, view, R.layout.fragment_read);
    }

    @NonNull
    public final ImageView answerDesImage;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView answerDesText;
    @NonNull
    public final TextView questionText;
    @NonNull
    public final TextView scoreText;

    /**
     * The parameter order must match the order in which the subclass passes its mapped views.
     * Swapping two TextView arguments would still compile but would put the wrong view in each
     * field.
     */
    protected FragmentReadBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageView answerDesImage
        , RecyclerView recyclerView
        , TextView answerDesText
        , TextView questionText
        , TextView scoreText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.answerDesImage = answerDesImage;
        this.recyclerView = recyclerView;
        this.answerDesText = answerDesText;
        this.questionText = questionText;
        this.scoreText = scoreText;
    }
}
