/*
 * Declares handles for the item_list_first layout: a root LinearLayout, a RecyclerView and two
 * TextViews. It also provides the static factories that yield a binding for that layout. The
 * inflate overloads end in DataBindingUtil.inflate with this layout id, and the bind overloads
 * build a binding for an existing view. Overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent(). Views are assigned once through the protected
 * constructor.
 */
package com.evdabex.apply.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;

public abstract class ItemListFirstBinding extends ViewDataBinding {
    /**
     * In ItemListFirstBindingImpl this field holds slot 0, the layout's root view itself, rather
     * than a child.
     */
    @NonNull
    public final android.widget.LinearLayout llRoot;
    @NonNull
    public final RecyclerView recFirst;
    @NonNull
    public final TextView tvFirstArrow;
    @NonNull
    public final TextView tvFirstName;
    /**
     * The subclass passes the four views in this order, already cast to these types.
     */
    protected ItemListFirstBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.LinearLayout llRoot
        , RecyclerView recFirst
        , TextView tvFirstArrow
        , TextView tvFirstName
    ) {
        super(bindingComponent, root, localFieldCount);
        this.llRoot = llRoot;
        this.recFirst = recFirst;
        this.tvFirstArrow = tvFirstArrow;
        this.tvFirstName = tvFirstName;
    }
    @NonNull
    public static ItemListFirstBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemListFirstBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil picks the binding class from the layout id, and the cast assumes it
        // extends this type. With attachToRoot false, root only lends layout parameters.
        return (ItemListFirstBinding)DataBindingUtil.<ItemListFirstBinding>inflate(inflater, com.evdabex.apply.R.layout.item_list_first, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemListFirstBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemListFirstBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the result is detached and has no parent layout parameters.
        return (ItemListFirstBinding)DataBindingUtil.<ItemListFirstBinding>inflate(inflater, com.evdabex.apply.R.layout.item_list_first, null, false, bindingComponent);
    }
    public static ItemListFirstBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemListFirstBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Builds the binding for a view already inflated from item_list_first.
        return (ItemListFirstBinding)bind(bindingComponent, view, com.evdabex.apply.R.layout.item_list_first);
    }
}
