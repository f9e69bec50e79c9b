/*
 * Builds a file-list row entirely in code. A 40 dp square on the left stacks a grey type badge
 * under an image view, and a weighted column on the right holds single-line name and detail text.
 * bindData picks the icon: a resource icon first, then a thumbnail from decodeThumb, and the badge
 * only when no bitmap comes back. Each branch sets the visibility of both icon views.
 */
package com.evdabex.apply.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 文件列表的一行：左侧图标（图标资源、缩略图或扩展名角标），右侧文件名和说明
 */
public class TextDetailDocumentsCell extends LinearLayout {

    private final ImageView imageView;
    private final TextView typeView;
    private final TextView nameView;
    private final TextView valueView;

    public TextDetailDocumentsCell(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        // Sizes are dp scaled by density: at density 2 the padding is 24 px and the icon 80 px,
        // and vertical padding is half the side padding.
        int padding = (int) (12 * density);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setPadding(padding, padding / 2, padding, padding / 2);

        FrameLayout iconLayout = new FrameLayout(context);
        int iconSize = (int) (40 * density);
        addView(iconLayout, new LayoutParams(iconSize, iconSize));
        typeView = new TextView(context);
        typeView.setGravity(Gravity.CENTER);
        typeView.setTextColor(Color.WHITE);
        typeView.setTextSize(12);
        typeView.setBackgroundColor(Color.parseColor("#9E9E9E"));
        // The badge is added before the image, so the image draws on top of it.
        iconLayout.addView(typeView, new FrameLayout.LayoutParams(iconSize, iconSize));
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        iconLayout.addView(imageView, new FrameLayout.LayoutParams(iconSize, iconSize));

        LinearLayout textLayout = new LinearLayout(context);
        textLayout.setOrientation(VERTICAL);
        // Width 0 with weight 1 gives the text column all the width left after the icon, so long
        // names are cut with an ellipsis instead of widening the row.
        LayoutParams textParams = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1);
        textParams.leftMargin = padding;
        addView(textLayout, textParams);
        nameView = new TextView(context);
        nameView.setTextSize(16);
        nameView.setTextColor(Color.parseColor("#333333"));
        nameView.setSingleLine();
        nameView.setEllipsize(TextUtils.TruncateAt.END);
        textLayout.addView(nameView);
        valueView = new TextView(context);
        valueView.setTextSize(13);
        valueView.setTextColor(Color.parseColor("#999999"));
        valueView.setSingleLine();
        valueView.setEllipsize(TextUtils.TruncateAt.END);
        textLayout.addView(valueView);
    }

    /**
     * 绑定一行数据：resId 不为 0 时显示该图标；否则显示缩略图，没有缩略图时显示扩展名角标
     */
    public void bindData(String text, String value, String type, String thumb, int resId) {
        nameView.setText(text);
        valueView.setText(value);
        if (resId != 0) {
            typeView.setVisibility(GONE);
            imageView.setVisibility(VISIBLE);
            imageView.setImageResource(resId);
            return;
        }
        typeView.setText(type);
        // A null thumb skips decoding, and decodeFile returns null for a file it cannot decode, so
        // both cases fall back to the badge.
        Bitmap bitmap = thumb == null ? null : decodeThumb(thumb);
        typeView.setVisibility(bitmap == null ? VISIBLE : GONE);
        imageView.setVisibility(bitmap == null ? GONE : VISIBLE);
        imageView.setImageBitmap(bitmap);
    }

    /**
     * Decodes the picture at about the icon size: each halving keeps both sides at 80 px or more.
     */
    private Bitmap decodeThumb(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // This first pass reads only the size without allocating pixels, so the sample size can be
        // chosen before the real decode.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        // For a 1000 x 600 picture, 500 x 300 and 250 x 150 pass but 125 x 75 fails on height, so
        // sample ends at 4 and the decode is about 250 x 150. An unreadable file leaves both
        // bounds at -1, which skips the loop.
        while (options.outWidth / (sample * 2) >= 80 && options.outHeight / (sample * 2) >= 80) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, options);
    }
}
