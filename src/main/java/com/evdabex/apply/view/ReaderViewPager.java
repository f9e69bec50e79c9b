/*
 * A ViewPager whose private mScroller is swapped by reflection for a DurationScroller with a
 * decelerating interpolator, then set to a duration of 300. If reflection fails, the exception is
 * logged and the pager keeps its stock scroller.
 */
package com.evdabex.apply.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.Log;
import android.view.animation.DecelerateInterpolator;

import java.lang.reflect.Field;

import unnamed.DurationScroller;

public class ReaderViewPager extends ViewPager{

    public ReaderViewPager(Context context){
	this(context, null);
	}

    public ReaderViewPager(Context context, AttributeSet attrs){
	super(context, attrs);
    // init is an empty hook that runs before the scroller is replaced.
    init();
    replaceScroller();
	}

    private void replaceScroller(){
        try{
            Field scroller = ViewPager.class.getDeclaredField("mScroller");
            scroller.setAccessible(true);
            DurationScroller durationpager = new DurationScroller(getContext(), new DecelerateInterpolator());
            scroller.set(this, durationpager);
            durationpager.setDuration(300);
        }catch (Exception exception){
            Log.e("@", "", exception);
        }
    }

    public void init(){}

}
