/*
 * Declares typed view handles for the frg_resource layout, including a nested
 * LayoutEmptyStatePageBinding, and offers factory methods that inflate that layout or attach to an
 * existing view. The protected constructor assigns every handle once; a concrete subclass calls it
 * after locating the views. The nested binding is registered there so its changes reach this
 * binding. The inflate and bind overloads without a component argument fall back to
 * DataBindingUtil's default component. All overloads funnel into DataBindingUtil or
 * ViewDataBinding.bind with R.layout.frg_resource and cast the result to this type.
 */
package com.evdabex.apply.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evdabex.apply.R;
import com.evdabex.apply.view.PlatformTagLayout;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;

public abstract class FrgResourceBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout conMenu;
    @NonNull
    public final ImageView conSearch;
    @NonNull
    public final ImageView del;
    @NonNull
    public final ImageView editeMenu;
    @NonNull
    public final EditText edtSearch;
    /**
     * Nested binding for the included empty-state layout. Unlike the other fields it is a binding
     * rather than a view, and its own views are reached through it.
     */
    @NonNull
    public final LayoutEmptyStatePageBinding emptyState;
    @NonNull
    public final ImageView imgDel;
    @NonNull
    public final ImageView imgTitleSearchIcon;
    @NonNull
    public final ImageView imgVoice;
    @NonNull
    public final View line;
    @NonNull
    public final LinearLayout llPublicLeft;
    @NonNull
    public final LinearLayout llSearchResultTitleBar;
    @NonNull
    public final LinearLayout llTop;
    @NonNull
    public final RelativeLayout rlAllCourseContainer;
    @NonNull
    public final LinearLayout rlHistory;
    @NonNull
    public final View space;
    @NonNull
    public final TabLayout tabs;
    @NonNull
    public final PlatformTagLayout tags;
    @NonNull
    public final TextView tip;
    @NonNull
    public final TextView tipHistory;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView tvPublicLeft;
    @NonNull
    public final ViewPager viewPager;

    /**
     * Arguments arrive in the same order as the fields. _localFieldCount sizes the base class's
     * table of observed objects; the subclass passes 1 so the contained empty-state binding has a
     * slot.
     */
    protected FrgResourceBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout conMenu
        , ImageView conSearch
        , ImageView del
        , ImageView editeMenu
        , EditText edtSearch
        , LayoutEmptyStatePageBinding emptyState
        , ImageView imgDel
        , ImageView imgTitleSearchIcon
        , ImageView imgVoice
        , View line
        , LinearLayout llPublicLeft
        , LinearLayout llSearchResultTitleBar
        , LinearLayout llTop
        , RelativeLayout rlAllCourseContainer
        , LinearLayout rlHistory
        , View space
        , TabLayout tabs
        , PlatformTagLayout tags
        , TextView tip
        , TextView tipHistory
        , TextView title
        , TextView tvPublicLeft
        , ViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.conMenu = conMenu;
        this.conSearch = conSearch;
        this.del = del;
        this.editeMenu = editeMenu;
        this.edtSearch = edtSearch;
        this.emptyState = emptyState;
        // Registers the included binding with this parent right after the field is assigned, so
        // field changes on it are reported through this binding's onFieldChange.
        setContainedBinding(this.emptyState);
        this.imgDel = imgDel;
        this.imgTitleSearchIcon = imgTitleSearchIcon;
        this.imgVoice = imgVoice;
        this.line = line;
        this.llPublicLeft = llPublicLeft;
        this.llSearchResultTitleBar = llSearchResultTitleBar;
        this.llTop = llTop;
        this.rlAllCourseContainer = rlAllCourseContainer;
        this.rlHistory = rlHistory;
        this.space = space;
        this.tabs = tabs;
        this.tags = tags;
        this.tip = tip;
        this.tipHistory = tipHistory;
        this.title = title;
        this.tvPublicLeft = tvPublicLeft;
        this.viewPager = viewPager;
    }


    /**
     * When attachToRoot is true and root is non-null, the inflated tree is added to root;
     * otherwise root only supplies layout parameters. Uses DataBindingUtil's default component,
     * which may be null.
     */
    @NonNull
    public static FrgResourceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    public static FrgResourceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FrgResourceBinding)DataBindingUtil.inflate(inflater, R.layout.frg_resource, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FrgResourceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FrgResourceBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the returned root is detached and
        // carries no parent layout parameters.
        return (FrgResourceBinding)DataBindingUtil.inflate(inflater, R.layout.frg_resource, null, false, bindingComponent);
    }


    /**
     * Wraps a view already inflated from frg_resource, using the default component.
     */
    public static FrgResourceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FrgResourceBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The binding returned by ViewDataBinding.bind is chosen by the layout id passed here, and
        // the cast assumes it extends this class.
        return (FrgResourceBinding)bind(bindingComponent, view, R.layout.frg_resource);
    }

}
