/*
 * Arranges tags as wrapped text chips: setTags rebuilds one styled TextView child per list item.
 * onMeasure and onLayout walk the children in order with one shared rule, so a chip moves to a new
 * row when it would pass the usable width, unless it is first in its row. Both passes skip GONE
 * children and keep 10dp gaps between chips and between rows. A click reports the chip's index in
 * the last list and its text to whatever listener is set at that moment, and subclasses change the
 * chip text through tagText.
 */
package com.evdabex.apply.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

/**
 * 流式标签布局：标签按行排列，一行放不下时换行，点击回调标签序号和文字
 */
public class MyTagLayout extends ViewGroup {

    /**
     * Gap between chips in a row, 10dp, or 20px at density 2; it is added only between chips,
     * never before the first.
     */
    private final int horizontalInterval;
    private final int verticalInterval;
    private OnTagClickListener onTagClickListener;

    public MyTagLayout(Context context) {
        this(context, null);
    }

    public MyTagLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        horizontalInterval = (int) (10 * density);
        verticalInterval = (int) (10 * density);
    }

    /**
     * 重新生成全部标签，每个标签的序号就是它在列表中的位置
     */
    public void setTags(List<?> tags) {
        // Old chips are dropped first, so each call replaces the whole set, and a null list leaves
        // the layout empty.
        removeAllViews();
        if (tags == null) {
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        for (int i = 0; i < tags.size(); i++) {
            TextView tagView = new TextView(getContext());
            tagView.setText(tagText(tags.get(i)));
            tagView.setTextSize(13);
            tagView.setTextColor(Color.parseColor("#666666"));
            tagView.setGravity(Gravity.CENTER);
            tagView.setSingleLine();
            tagView.setPadding((int) (12 * density), (int) (5 * density), (int) (12 * density), (int) (5 * density));
            GradientDrawable background = new GradientDrawable();
            background.setColor(Color.parseColor("#F5F5F5"));
            background.setCornerRadius(15 * density);
            tagView.setBackground(background);
            // Copied into a final local so each lambda keeps its own index rather than the loop
            // counter.
            final int position = i;
            // The listener is read at click time, so it may be set before or after the tags.
            tagView.setOnClickListener(v -> {
                if (onTagClickListener != null) {
                    onTagClickListener.onTagClick(position, ((TextView) v).getText().toString());
                }
            });
            addView(tagView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
    }

    /**
     * 标签显示的文字
     */
    protected String tagText(Object tag) {
        // Default text is String.valueOf, so a null item shows as "null".
        return String.valueOf(tag);
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        onTagClickListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        // With no width limit (UNSPECIFIED) rows never wrap and children are measured
        // unconstrained; otherwise each child may be at most the width inside the padding.
        int maxWidth = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? Integer.MAX_VALUE : widthSize - getPaddingLeft() - getPaddingRight();
        measureChildren(MeasureSpec.makeMeasureSpec(maxWidth == Integer.MAX_VALUE ? 0 : maxWidth,
                maxWidth == Integer.MAX_VALUE ? MeasureSpec.UNSPECIFIED : MeasureSpec.AT_MOST),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        int lineWidth = 0;
        int lineHeight = 0;
        int usedWidth = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int w = child.getMeasuredWidth();
            // Example with maxWidth 200 and gap 20: chips of 90 and 80 share a row (90+20+80=190),
            // while a next chip of 50 would reach 260 and starts row two. The lineWidth > 0 test
            // keeps a chip wider than the row on a row of its own instead of leaving an empty row
            // before it.
            if (lineWidth > 0 && lineWidth + horizontalInterval + w > maxWidth) {
                height += lineHeight + verticalInterval;
                lineWidth = 0;
                lineHeight = 0;
            }
            lineWidth += (lineWidth > 0 ? horizontalInterval : 0) + w;
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
            // usedWidth is the widest row, so short rows can report less than the available width
            // under AT_MOST.
            usedWidth = Math.max(usedWidth, lineWidth);
        }
        // Each closed row already added its height plus the row gap; this adds the last row, so no
        // children gives just the vertical padding.
        height += lineHeight + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(usedWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Right limit in local coordinates; left already includes the gap after the previous chip,
        // which matches lineWidth + gap + w in onMeasure.
        int maxRight = r - l - getPaddingRight();
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int w = child.getMeasuredWidth();
            // Same wrapping rule as onMeasure: a tag that would cross the right padding starts a
            // new row, unless it is the first in its row.
            if (left > getPaddingLeft() && left + w > maxRight) {
                left = getPaddingLeft();
                top += lineHeight + verticalInterval;
                lineHeight = 0;
            }
            child.layout(left, top, left + w, top + child.getMeasuredHeight());
            left += w + horizontalInterval;
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
        }
    }

    //标签点击事件接口
    public interface OnTagClickListener {
        void onTagClick(int position, String text);
    }
}
