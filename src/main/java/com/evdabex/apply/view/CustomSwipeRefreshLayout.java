/*
 * Makes the refresh spinner use the app's primary colour. The one-argument constructor goes
 * through the two-argument one, so both ways of creating the view set the colour.
 */
package com.evdabex.apply.view;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;

import com.evdabex.apply.R;

/**
 * 下拉刷新控件，刷新圈使用应用主色
 */
public class CustomSwipeRefreshLayout extends SwipeRefreshLayout {

    public CustomSwipeRefreshLayout(Context context) {
        this(context, null);
    }

    public CustomSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setColorSchemeResources(R.color.colorPrimary);
    }
}
