/*
 * Holds typed references to the two views of fragment_album_result that a caller needs: a
 * CustomSwipeRefreshLayout and a RecyclerView. The static inflate methods create the layout
 * through DataBindingUtil, and the bind methods wrap a view that is already inflated. Either way
 * the result is cast to this type. FragmentAlbumResultBindingImpl locates both views by id and
 * hands them to the protected constructor.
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

public abstract class FragmentAlbumResultBinding extends ViewDataBinding {
    
    protected FragmentAlbumResultBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount
        , CustomSwipeRefreshLayout refreshLayout
        , RecyclerView recyclerView
    ) {
        // The subclass passes 0 here because it observes no fields.
        super(bindingComponent, root_, localFieldCount);
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }
    @NonNull
    public final CustomSwipeRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public static FragmentAlbumResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component from DataBindingUtil, possibly null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentAlbumResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates R.layout.fragment_album_result. When attachToRoot is false, root only supplies
        // layout parameters.
        return (FragmentAlbumResultBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_album_result, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentAlbumResultBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the next overload, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentAlbumResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The view is inflated with no parent, so it has no parent layout parameters yet.
        return (FragmentAlbumResultBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_album_result, null, false, bindingComponent);
    }
    public static FragmentAlbumResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentAlbumResultBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Builds the binding over an existing view of this layout.
        return (FragmentAlbumResultBinding)bind(bindingComponent, view, R.layout.fragment_album_result);
    }
}
