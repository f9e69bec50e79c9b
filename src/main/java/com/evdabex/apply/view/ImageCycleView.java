/*
 * Stacks a CycleViewPager under a row of dots at the bottom centre and keeps the banner list that
 * both BannerAdapter and the dots read. setImageResources rebuilds the dots and sets a fresh
 * adapter, and the pager's page-selected listener repaints the dots. A Handler posts cycleTask,
 * which advances one page and posts itself again. Touch pauses and resumes that loop, and
 * detaching stops it; a caller starts it with restartAutoScroll, since setting images does not.
 */
package com.evdabex.apply.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.evdabex.apply.bean.HomeIndex;

import java.util.ArrayList;
import java.util.List;

/**
 * 广告图片轮播：首尾相接的ViewPager加底部圆点指示器，每隔几秒自动翻到下一张，
 * 图片加载和点击交给 ImageCycleListener
 */
public class ImageCycleView extends FrameLayout {

    //自动轮播间隔
    private static final long CYCLE_DELAY = 3000;

    private final CycleViewPager pager;
    private final LinearLayout dotContainer;
    /**
     * Handler() binds to the looper of the thread that builds the view, so cycleTask runs there;
     * building the view on a thread without a looper throws.
     */
    private final Handler handler = new Handler();
    private final List<HomeIndex.DataBean.BannerBean> banners = new ArrayList<>();
    private ImageCycleListener listener;

    /**
     * 图片滚动任务
     */
    private final Runnable cycleTask = new Runnable() {
        @Override
        public void run() {
            // With one banner or none, the task ends by not posting itself again.
            if (banners.size() > 1) {
                // Position + 1 may be the copy after the last banner; CycleViewPager jumps back to
                // position 1 once that scroll settles.
                pager.setCurrentItem(pager.getCurrentItem() + 1);
                handler.postDelayed(this, CYCLE_DELAY);
            }
        }
    };

    public ImageCycleView(Context context) {
        this(context, null);
    }

    @SuppressLint("ClickableViewAccessibility")
    public ImageCycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new CycleViewPager(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        dotContainer = new LinearLayout(context);
        int margin = dp(8);
        LayoutParams dotParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        dotParams.bottomMargin = margin;
        addView(dotContainer, dotParams);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateDots();
            }
        });
        // A finger on the banner pauses cycling until it is lifted.
        pager.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                stopAutoScroll();
            } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                restartAutoScroll();
            }
            // Returning false leaves the touch to the pager, so swiping still works while this
            // listener only pauses and resumes the timer.
            return false;
        });
    }

    /**
     * 设置轮播图片，重建页面和指示器
     */
    public void setImageResources(List<HomeIndex.DataBean.BannerBean> list) {
        banners.clear();
        banners.addAll(list);
        dotContainer.removeAllViews();
        // Each banner gets one 6 dp dot with 3 dp on each side; updateDots gives the dots their
        // colours.
        for (int i = 0; i < banners.size(); i++) {
            View dot = new View(getContext());
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(dp(6), dp(6));
            lp.setMargins(dp(3), 0, dp(3), 0);
            dotContainer.addView(dot, lp);
        }
        dotContainer.setVisibility(banners.size() > 1 ? VISIBLE : GONE);
        // A fresh adapter drops the old pages, and CycleViewPager.setAdapter moves to position 1
        // when there are two or more banners.
        pager.setAdapter(new BannerAdapter());
        updateDots();
    }

    /**
     * 设置图片加载和点击监听（页面生成时加载图片）
     */
    public void setImageCycleViewListener(ImageCycleListener listener) {
        this.listener = listener;
    }

    /**
     * 重新开始自动轮播
     */
    public void restartAutoScroll() {
        // Removing first means repeated calls leave at most one pending cycleTask.
        stopAutoScroll();
        if (banners.size() > 1) {
            handler.postDelayed(cycleTask, CYCLE_DELAY);
        }
    }

    private void stopAutoScroll() {
        handler.removeCallbacks(cycleTask);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the repeating task so a banner scrolled out of the list does not keep running.
        stopAutoScroll();
        super.onDetachedFromWindow();
    }

    private void updateDots() {
        int index = currentIndex();
        for (int i = 0; i < dotContainer.getChildCount(); i++) {
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(i == index ? Color.WHITE : Color.parseColor("#80FFFFFF"));
            dotContainer.getChildAt(i).setBackground(dot);
        }
    }

    /**
     * 当前真实图片的下标：有副本页时位置 1 是第一张
     */
    private int currentIndex() {
        int count = banners.size();
        if (count <= 1) {
            return 0;
        }
        // With 3 banners, position 0, the copy of the last, gives 2; position 1 gives 0; and
        // position 4, the copy of the first, gives 0.
        return (pager.getCurrentItem() - 1 + count) % count;
    }

    private int dp(float value) {
        // Adding 0.5 rounds to the nearest pixel: 3 dp at density 1.5 is 4.5, which becomes 5
        // instead of 4.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    private class BannerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return banners.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // The position arrives already mapped by CycleViewPager into 0..n-1, so it indexes
            // banners directly and is the index that onItemClick receives.
            final HomeIndex.DataBean.BannerBean banner = banners.get(position);
            imageView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onItemClick(banner, position, v);
                }
            });
            // Pages created while no listener is set keep an empty image, so the listener must be
            // set before those pages are created for them to show pictures.
            if (listener != null) {
                listener.loadImage(banner.getCover(), imageView);
            }
            container.addView(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }

    /**
     * 轮播图片加载和点击回调
     */
    public interface ImageCycleListener {
        void loadImage(String url, ImageView imageView);

        void onItemClick(HomeIndex.DataBean.BannerBean banner, int position, View imageView);
    }
}
