/*
 * Draws a horizontal bar made of equal segments, one per entry in drawData. The whole bar is drawn
 * in the grey background paint, and each entry equal to 1 paints its segment in the blue progress
 * colour. An empty or null array draws nothing.
 */
package com.evdabex.apply.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import com.evdabex.apply.R;

import unnamed.AppUtils;

public class VideoProgress extends View {

    Paint progressPaint = new Paint();
    Paint backgroundPaint = new Paint();
    int[] drawData;
    /**
     * Starts at 130, but initPaints replaces it with 130dp converted to pixels.
     */
    int width = 130;

    public VideoProgress(Context context) {
        super(context);
        initPaints(context);
    }

    public VideoProgress(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initPaints(context);
    }

    private void initPaints(Context context) {
        width =  AppUtils.dpToPx(context,130);
        progressPaint.setColor(context.getResources().getColor(R.color.color_0085D0));
        progressPaint.setStrokeWidth(30f);
        backgroundPaint.setColor(context.getResources().getColor(R.color.color_E8E8E8));
        backgroundPaint.setStrokeWidth(30f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (drawData == null || drawData.length == 0)
            return;

        // Each segment's width is the bar width divided by the entry count. If width is 390px and
        // drawData is {1, 0, 1}, single is 130, so segments 0–130 and 260–390 are painted.
        float single = (float) width / drawData.length;
        canvas.drawLine(0,0, single * drawData.length,0,backgroundPaint);
        for (int i = 0; i < drawData.length; i++){
            if (drawData[i] == 1){
                canvas.drawLine(single * i,0,single * (i + 1),0,progressPaint);
            }
        }
    }

    public void setDrawData(int[] drawData){
        // Keeps the caller's array without copying it, so later changes to it show on the next
        // redraw.
        this.drawData = drawData;
        invalidate();
    }
}
