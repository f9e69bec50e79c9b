package com.zijie.treader.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * Shows the page the DataManager drew and reports touches: a tap on the left or right third turns
 * back or on, a tap in the middle toggles the menu, a horizontal drag turns, and a drag brought
 * back to where it began cancels the turn. Every page mode turns plainly.
 */
public class PageWidget extends View {
    private Bitmap page;
    private int pageMode;
    private TouchListener touchListener;
    private float downX;
    /** 0 no turn yet, 1 turning on, -1 turning back, 2 a turn that was refused. */
    private int turn;

    public interface TouchListener {
        void onCenterClick();

        Boolean onPrePage();

        Boolean onNextPage();

        void onCancel();
    }

    public PageWidget(Context context) {
        this(context, null);
    }

    public PageWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTouchListener(TouchListener touchListener) {
        this.touchListener = touchListener;
    }

    public void setPageMode(int pageMode) {
        this.pageMode = pageMode;
    }

    public void setPageBitmap(Bitmap bitmap) {
        page = bitmap;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (page != null && !page.isRecycled()) {
            canvas.drawBitmap(page, 0, 0, null);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (touchListener == null) {
            return super.onTouchEvent(event);
        }
        float x = event.getX();
        int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = x;
                turn = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                if (turn == 0 && Math.abs(x - downX) > slop) {
                    boolean next = x < downX;
                    Boolean turned = next ? touchListener.onNextPage() : touchListener.onPrePage();
                    turn = turned != null && turned ? (next ? 1 : -1) : 2;
                }
                break;
            case MotionEvent.ACTION_UP:
                if (turn == 0) {
                    int w = getWidth();
                    if (x > w / 3f && x < w * 2 / 3f) {
                        touchListener.onCenterClick();
                    } else if (x <= w / 3f) {
                        touchListener.onPrePage();
                    } else {
                        touchListener.onNextPage();
                    }
                } else if ((turn == 1 && x >= downX) || (turn == -1 && x <= downX)) {
                    touchListener.onCancel();
                }
                turn = 0;
                break;
            case MotionEvent.ACTION_CANCEL:
                if (turn == 1 || turn == -1) {
                    touchListener.onCancel();
                }
                turn = 0;
                break;
        }
        return true;
    }
}
