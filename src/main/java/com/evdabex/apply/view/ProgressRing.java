/*
 * Draws a percent ring: a light full circle, an orange arc for the stored progress running
 * clockwise from the top, and the value as text in its center. setProgress stores a clamped value
 * and invalidates, and onDraw recomputes the ring's square bounds from the current size and
 * padding each time.
 */
package com.evdabex.apply.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 圆环进度：灰色底环上从12点方向顺时针画出进度，中间显示百分比
 */
public class ProgressRing extends View {

    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    /**
     * Stroke width, 3dp, which is also taken off the ring's size so the stroke is not clipped at
     * the edges.
     */
    private final float strokeWidth;
    //进度 0-100
    private int progress;

    public ProgressRing(Context context) {
        this(context, null);
    }

    public ProgressRing(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        strokeWidth = 3 * density;
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(strokeWidth);
        ringPaint.setStrokeCap(Paint.Cap.ROUND);
        textPaint.setColor(Color.parseColor("#666666"));
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(10 * density);
    }

    /**
     * Values outside 0 to 100 are clamped.
     */
    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom());
        // With room no wider than the stroke nothing is drawn, which also covers a zero size
        // before layout.
        if (size <= strokeWidth) {
            return;
        }
        // Centers the square in the content area and insets it by half a stroke, because a stroke
        // is drawn centered on the oval's edge. Example: 100x60 without padding and a 6px stroke
        // gives size 60, left 23, top 3 and bounds 23..77 by 3..57.
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - size) / 2 + strokeWidth / 2;
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - size) / 2 + strokeWidth / 2;
        bounds.set(left, top, left + size - strokeWidth, top + size - strokeWidth);

        ringPaint.setColor(Color.parseColor("#E8E8E8"));
        canvas.drawArc(bounds, 0, 360, false, ringPaint);
        ringPaint.setColor(Color.parseColor("#FF9000"));
        // 100 maps to a full 360 degree sweep starting at the top.
        canvas.drawArc(bounds, -90, progress * 3.6f, false, ringPaint);

        // Ascent is negative, so this baseline puts the text's vertical middle at the ring center.
        float baseline = bounds.centerY() - (textPaint.descent() + textPaint.ascent()) / 2;
        canvas.drawText(progress + "%", bounds.centerX(), baseline, textPaint);
    }
}
