package com.evdabex.apply.util.viewPagerAnim;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * 手风琴切换效果：页面以左右边缘为轴横向压缩
 */
public class AccordionTransformer implements ViewPager.PageTransformer {

    @Override
    public void transformPage(View page, float position) {
        if (position < -1 || position > 1) {
            page.setScaleX(1f);
            return;
        }
        // A page leaving to the left folds toward its left edge, one coming from the right toward
        // its right edge; at position 0 it is full width.
        page.setPivotX(position < 0 ? 0 : page.getWidth());
        page.setScaleX(position < 0 ? 1f + position : 1f - position);
    }
}
