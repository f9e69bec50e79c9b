/*
 * MyTagLayout whose chips show each item's PlatformBean name.
 */
package com.evdabex.apply.view;

import android.content.Context;
import android.util.AttributeSet;

import com.evdabex.apply.bean.FilterCategoryBean;

/**
 * 平台标签布局：MyTagLayout 的流式排列，标签取自 PlatformBean 的名称
 */
public class PlatformTagLayout extends MyTagLayout {

    public PlatformTagLayout(Context context) {
        super(context);
    }

    public PlatformTagLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected String tagText(Object tag) {
        // Every item passed to setTags must be a PlatformBean; any other type fails this cast
        // while the chips are built.
        return ((FilterCategoryBean.PlatformBean) tag).getName();
    }
}
