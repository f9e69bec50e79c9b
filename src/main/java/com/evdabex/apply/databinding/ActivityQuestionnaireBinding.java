/*
 * Abstract binding for the activity_questionnaire layout. It exposes the included public title
 * binding, a RecyclerView and a CustomSwipeRefreshLayout as public final fields. The inflate
 * overloads all resolve to DataBindingUtil.inflate with that layout id, and the bind overloads
 * attach to a view that has already been inflated. Any overload without a DataBindingComponent
 * uses DataBindingUtil.getDefaultComponent().
 */
package com.evdabex.apply.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evdabex.apply.view.CustomSwipeRefreshLayout;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;

public abstract class ActivityQuestionnaireBinding extends android.databinding.ViewDataBinding {

    protected ActivityQuestionnaireBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , LayoutPublicTitleBinding includeTitle
        , RecyclerView questionnaireRcy
        , CustomSwipeRefreshLayout swipeLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeTitle = includeTitle;
        // Registers includeTitle as a child of this binding, so the title's rebinds follow this
        // binding's scheduling.
        setContainedBinding(this.includeTitle);
        this.questionnaireRcy = questionnaireRcy;
        this.swipeLayout = swipeLayout;
    }
    @NonNull
    public final LayoutPublicTitleBinding includeTitle;
    @NonNull
    public final RecyclerView questionnaireRcy;
    @NonNull
    public final CustomSwipeRefreshLayout swipeLayout;

    @NonNull
    public static ActivityQuestionnaireBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component and delegates, keeping the four-argument overload as the
        // single path to DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityQuestionnaireBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The root provides layout params, and the inflated view is added to it only when
        // attachToRoot is true.
        return (ActivityQuestionnaireBinding)DataBindingUtil.inflate(inflater, com.evdabex.apply.R.layout.activity_questionnaire, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityQuestionnaireBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityQuestionnaireBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent and attachToRoot false, the caller must attach the returned root view
        // itself.
        return (ActivityQuestionnaireBinding)DataBindingUtil.inflate(inflater, com.evdabex.apply.R.layout.activity_questionnaire, null, false, bindingComponent);
    }
    public static ActivityQuestionnaireBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityQuestionnaireBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Works only on a view inflated from activity_questionnaire, because the result is cast to
        // this type.
        return (ActivityQuestionnaireBinding)bind(bindingComponent, view, com.evdabex.apply.R.layout.activity_questionnaire);
    }
}
