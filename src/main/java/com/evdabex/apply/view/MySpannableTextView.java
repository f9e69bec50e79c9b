/*
 * A TextView that shortens long text to about three lines, or at most 120 characters, and appends
 * a clickable "...展开>" link. Tapping the link swaps in the full text with a "...收起" link, which
 * swaps back again. Both SpannableStrings and their ClickableSpans are built once per call, and
 * each span's onClick sets the other string. Processing runs from the attrs constructor and from
 * setMyText only; plain setText calls are shown unchanged. The width comes from the view's current
 * width, or 1000 px before the view has been laid out.
 */
package com.evdabex.apply.view;

import android.content.Context;
import android.os.Handler;
import android.support.v7.widget.AppCompatTextView;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.evdabex.apply.R;

/**
 * 可变文字集合(带收起和展开)
 */

public class MySpannableTextView extends AppCompatTextView{
    private String text;
    /**
     * This constructor shows its text as is, without collapsing.
     */
    public MySpannableTextView(Context context) {
        super(context,null);
    }

    public MySpannableTextView(Context context, AttributeSet attrs){
        super(context,attrs);
        // Runs on the text from XML. The view has no width yet at this point, so the 1000 px
        // fallback is used.
        setCollapsibleText(getText().toString(), 120, this, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

    }

    public void setMyText(String text){
        this.text = text;
        setCollapsibleText(text, 120, this, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
    }

    /**
     * 按给定宽度排版后，若行数超过lineCount，返回第lineCount行起始位置的前一个字符下标，否则返回-1
     */
    private int findLineBreakOffset(TextView textView, String src, int width,
                                    int lineCount) {
        // Lays the text out with the view's paint, 1.0 line spacing and no extra spacing. For
        // example, if line index 3 starts at offset 90, the method returns 89.
        TextPaint paint = textView.getPaint();
        StaticLayout staticLayout = new StaticLayout(src, paint, width,
                Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, false);
        staticLayout.getLineCount();
        if (staticLayout.getLineCount() > lineCount) {
            return staticLayout.getLineStart(lineCount) - 1;
        }
        return -1;
    }

    /**
     * 设置展开以及折叠功能
     * @param src 字符串
     * @param maxLength 折叠时的最大长度
     * @param targetText 目标控件
     * @param listenerLast 追加最后执行的监听器
     */
    private void setCollapsibleText(String src, int maxLength, final TextView targetText, final View.OnClickListener listenerLast) {
        if (TextUtils.isEmpty(src)){
            return;
        }
        final long showMoreStart = System.currentTimeMillis();
        if (targetText == null){
            return;
        }

        int width = targetText.getWidth();
        // A view that has not been laid out reports width 0, so 1000 px is used instead.
        width = (width == 0) ? 1000 : width;
        int breakline = findLineBreakOffset(targetText, src, width, 3);
        // Text of three lines or fewer, and no longer than maxLength, is shown unchanged, with no
        // link.
        if (breakline < 0 && src.length() <= maxLength) {
            targetText.setText(src);
            return;
        }
        // ClickableSpan taps are only delivered through LinkMovementMethod.
        targetText.setMovementMethod(LinkMovementMethod.getInstance());
        // The cut point is capped at maxLength. It also falls back to maxLength when the text fits
        // in three lines but is too long.
        if (breakline > maxLength || breakline < 0) {
            breakline = maxLength;
        }

        // If the cut lands on a newline, the text is cut there. Otherwise 4 more characters are
        // dropped, so 120 becomes a 116-character prefix.
        final String commonShortStr = ((src.charAt(breakline) == '\n') ?
                src.substring(0, breakline) : (breakline > 4) ?
                src.substring(0, breakline - 4) : null);

        //折叠文本长度，即“展开”链接的起始位置
        final int commonShortLength = commonShortStr.length();

        String collapseStr = commonShortStr + (  "...展开>");
        final SpannableString collapse = new SpannableString(collapseStr);

        String expandStr = src + (  "...收起");
        final SpannableString expend = new SpannableString(expandStr);

        // The span covers only the appended "...收起", from the end of src to the end of the string.
        expend.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(targetText.getResources().getColor(R.color.color_089EEC));
                ds.setAntiAlias(true);
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View view) {
                // While the text is switched, the view has no click listener. listenerLast is put
                // back 20 ms later.
                targetText.setText(collapse);
                targetText.setOnClickListener(null);
                //延时20毫秒后恢复点击监听
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (listenerLast != null) {
                            targetText.setOnClickListener(listenerLast);
                        }
                    }
                }, 20);
            }
        }, src.length(), expandStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The span covers only the appended "...展开>", starting right after the shortened prefix.
        collapse.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(targetText.getResources().getColor(R.color.color_089EEC));
                ds.setAntiAlias(true);
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View view) {
                targetText.setText(expend);
                targetText.setOnClickListener(null);
                //延时20毫秒后恢复点击监听
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (listenerLast != null) {
                            targetText.setOnClickListener(listenerLast);
                        }
                    }
                }, 20);
            }
        }, commonShortLength, collapseStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Long text always starts out collapsed.
        targetText.setText(collapse);
        long showMoreEnd = System.currentTimeMillis();
        // Logs how long the string handling took, in milliseconds.
        Log.i("info", "字符串处理耗时" + (showMoreEnd - showMoreStart) + " ms");
    }
}
