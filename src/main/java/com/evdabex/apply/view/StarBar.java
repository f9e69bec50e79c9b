/*
 * Draws five stars in a row, grey under orange, and fills them by a mark from 0 to 5, clipping
 * partial stars by width. After setAbleChange(true), touches pick a whole mark from the x position
 * and the listener hears each change; otherwise touches go to View's own handling. The size is
 * fixed by density: 14dp stars with 4dp gaps.
 */
package com.evdabex.apply.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 星级评分条：五颗星，按分值填充（可显示半颗），允许改变时点击或滑动选择整颗星
 */
public class StarBar extends View {

    private static final int STAR_COUNT = 5;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path starPath = new Path();
    /**
     * Side of each star's square in px, 14dp; the star's outer points touch this square.
     */
    private final int starSize;
    private final int starDistance;
    //当前分值 0-5
    private float starMark;
    //是否允许改变
    private boolean ableChange;
    private StarChangeListener onStarChangeListener;

    public StarBar(Context context) {
        this(context, null);
    }

    public StarBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        starSize = (int) (14 * density);
        starDistance = (int) (4 * density);
    }

    /**
     * 设置分值，超出 0 到 5 的部分截断
     */
    public void setStarMark(float mark) {
        starMark = Math.max(0, Math.min(STAR_COUNT, mark));
        invalidate();
    }

    public float getStarMark() {
        return starMark;
    }

    public void setAbleChange(boolean ableChange) {
        this.ableChange = ableChange;
    }

    public void setOnStarChangeListener(StarChangeListener listener) {
        onStarChangeListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Example at density 2: 28px stars and 8px gaps give 5*28+4*8=172px plus horizontal
        // padding.
        int width = STAR_COUNT * starSize + (STAR_COUNT - 1) * starDistance + getPaddingLeft() + getPaddingRight();
        int height = starSize + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (int i = 0; i < STAR_COUNT; i++) {
            float left = getPaddingLeft() + i * (starSize + starDistance);
            // starPath is shared and rebuilt for each star before both draws use it.
            buildStar(left, getPaddingTop());
            paint.setColor(Color.parseColor("#E0E0E0"));
            canvas.drawPath(starPath, paint);
            // A mark of 3.5 fills stars 0 to 2 and the left half of star 3.
            float fill = Math.min(1f, starMark - i);
            if (fill > 0) {
                canvas.save();
                // The clip keeps only the left fill fraction of the star's square, so the orange
                // copy covers just that part of the grey star.
                canvas.clipRect(left, getPaddingTop(), left + starSize * fill, getPaddingTop() + starSize);
                paint.setColor(Color.parseColor("#FF9000"));
                canvas.drawPath(starPath, paint);
                canvas.restore();
            }
        }
    }

    private void buildStar(float left, float top) {
        float radius = starSize / 2f;
        // Inner points at 0.4 of the outer radius set how deep the star's notches are.
        float inner = radius * 0.4f;
        float cx = left + radius;
        float cy = top + radius;
        starPath.reset();
        // Ten points alternating outer and inner radius, starting at the top.
        for (int k = 0; k < 10; k++) {
            // Steps of 36 degrees, shifted by -90 so that k = 0 points straight up, because canvas
            // y grows downward.
            double angle = Math.PI / 5 * k - Math.PI / 2;
            float r = k % 2 == 0 ? radius : inner;
            float x = cx + (float) (r * Math.cos(angle));
            float y = cy + (float) (r * Math.sin(angle));
            if (k == 0) {
                starPath.moveTo(x, y);
            } else {
                starPath.lineTo(x, y);
            }
        }
        starPath.close();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // When changes are not allowed the event goes to View's default handling.
        if (!ableChange) {
            return super.onTouchEvent(event);
        }
        int action = event.getAction();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_UP) {
            // Whole stars only: touching anywhere on star n gives n, and at least one star stays lit.
            float x = event.getX() - getPaddingLeft();
            // Example with 28px stars and 8px gaps: x = 40 gives 40/36, rounded up to 2. A touch
            // in the gap after a star (x 28 to 36) still counts as that star.
            int mark = (int) Math.ceil(x / (starSize + starDistance));
            mark = Math.max(1, Math.min(STAR_COUNT, mark));
            // The listener fires only when the mark changes, so a drag across one star reports it
            // once.
            if (mark != starMark) {
                setStarMark(mark);
                if (onStarChangeListener != null) {
                    onStarChangeListener.onStarChange(starMark);
                }
            }
        }
        // Returning true for every event keeps the gesture, so MOVE and UP events keep arriving.
        return true;
    }

    /**
     * 星级改变监听
     */
    public interface StarChangeListener {
        void onStarChange(float mark);
    }
}
