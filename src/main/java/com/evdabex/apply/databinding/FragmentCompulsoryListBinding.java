/*
 * Exposes three views of fragment_compulsory_list: a top LinearLayout, a CustomSwipeRefreshLayout
 * and a RecyclerView. The inflate methods create the layout through DataBindingUtil, and the bind
 * methods wrap a view that is already inflated. Both cast the result to this type.
 * FragmentCompulsoryListBindingImpl supplies the views through the protected constructor, and
 * there swipeRefreshLayout is the root view itself.
 */
package com.evdabex.apply.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.evdabex.apply.R;
import com.evdabex.apply.view.CustomSwipeRefreshLayout;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;

public abstract class FragmentCompulsoryListBinding extends ViewDataBinding {
    
    protected FragmentCompulsoryListBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount
        , LinearLayout topLayout
        , CustomSwipeRefreshLayout swipeRefreshLayout
        , RecyclerView recyclerView
    ) {
        // The subclass passes 0 here, because it watches no observable fields.
        super(bindingComponent, root_, localFieldCount);
        this.topLayout = topLayout;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.recyclerView = recyclerView;
    }
    @NonNull
    public final LinearLayout topLayout;
    @NonNull
    public final CustomSwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public static FragmentCompulsoryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component, possibly null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCompulsoryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates R.layout.fragment_compulsory_list. When attachToRoot is false, root is used
        // only for layout parameters.
        return (FragmentCompulsoryListBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_compulsory_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentCompulsoryListBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the next overload, with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCompulsoryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the returned root has no parent layout parameters yet.
        return (FragmentCompulsoryListBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_compulsory_list, null, false, bindingComponent);
    }
    public static FragmentCompulsoryListBinding bind(@NonNull View view) {
        // Uses the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentCompulsoryListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps an existing view of this layout instead of inflating a new one.
        return (FragmentCompulsoryListBinding)bind(bindingComponent, view, R.layout.fragment_compulsory_list);
    }
}
