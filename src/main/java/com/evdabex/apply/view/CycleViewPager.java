/*
 * Wraps any adapter set on it in CycleAdapter, which reports two extra positions and maps each
 * outer position to an inner one. A listener added in the constructor corrects the current item
 * once a scroll settles. Both depend on isCycling, so with one page or none, positions pass
 * through unchanged and no jump happens.
 */
package com.evdabex.apply.view;

import android.content.Context;
import android.database.DataSetObserver;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * 首尾相接的ViewPager：两个以上页面时在两端各加一页（末页的副本在前，首页的副本在后），
 * 滑到副本停下后无动画跳回对应的真实页面。位置 1 到 n 是真实页面，监听器收到的也是这些位置。
 */
public class CycleViewPager extends ViewPager {

    private PagerAdapter innerAdapter;

    public CycleViewPager(Context context) {
        this(context, null);
    }

    public CycleViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
                // Once settled on a copy, jump to the real page it shows: 0 goes to n, n + 1 to 1.
                if (state == SCROLL_STATE_IDLE && isCycling()) {
                    int last = innerAdapter.getCount();
                    if (getCurrentItem() == 0) {
                        // Passing false skips the scroll animation; the copy and its real page
                        // show the same item, so the jump is not seen.
                        setCurrentItem(last, false);
                    } else if (getCurrentItem() == last + 1) {
                        setCurrentItem(1, false);
                    }
                }
            }
        });
    }

    @Override
    public void setAdapter(PagerAdapter adapter) {
        innerAdapter = adapter;
        // innerAdapter is assigned first because the CycleAdapter constructor registers an
        // observer on it; a null adapter clears the pager and builds no wrapper.
        super.setAdapter(adapter == null ? null : new CycleAdapter());
        if (isCycling()) {
            setCurrentItem(1, false);
        }
    }

    private boolean isCycling() {
        return innerAdapter != null && innerAdapter.getCount() > 1;
    }

    /**
     * Maps the outer positions 0..n+1 onto the inner adapter's 0..n-1.
     */
    private class CycleAdapter extends PagerAdapter {

        CycleAdapter() {
            innerAdapter.registerDataSetObserver(new DataSetObserver() {
                @Override
                public void onChanged() {
                    // Relaying the change makes the pager read this wrapper's count again, so the
                    // two copies follow any added or removed pages.
                    notifyDataSetChanged();
                }
            });
        }

        private int inner(int position) {
            if (!isCycling()) {
                return position;
            }
            int count = innerAdapter.getCount();
            // With 3 pages, outer 0 gives (0 - 1 + 3) % 3 = 2, the last page; 1 gives 0; 3 gives
            // 2; and 4 gives 0. Adding count keeps the left operand non-negative at position 0.
            return (position - 1 + count) % count;
        }

        @Override
        public int getCount() {
            return isCycling() ? innerAdapter.getCount() + 2 : innerAdapter.getCount();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return innerAdapter.isViewFromObject(view, object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            return innerAdapter.instantiateItem(container, inner(position));
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            innerAdapter.destroyItem(container, inner(position), object);
        }

        @Override
        public void startUpdate(ViewGroup container) {
            innerAdapter.startUpdate(container);
        }

        @Override
        public void finishUpdate(ViewGroup container) {
            innerAdapter.finishUpdate(container);
        }
    }
}
