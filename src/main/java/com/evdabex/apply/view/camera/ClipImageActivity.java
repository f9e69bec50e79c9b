/*
 * Reads the image at the intent's data URI, crops the largest centered area with the
 * clipWidth:clipHeight ratio, scales it to exactly clipWidth by clipHeight and saves it as JPEG to
 * the "outputFile" file, all inside onCreate. Any failure gives RESULT_CANCELED.
 */
package com.evdabex.apply.view.camera;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

/**
 * 裁剪图片：从 data 的图片中间裁出 clipWidth:clipHeight 比例的区域，缩放后写入 "outputFile"。
 */
public class ClipImageActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        File outputFile = (File) getIntent().getSerializableExtra("outputFile");
        int clipWidth = getIntent().getIntExtra("clipWidth", 0);
        int clipHeight = getIntent().getIntExtra("clipHeight", 0);
        try (InputStream in = getContentResolver().openInputStream(getIntent().getData())) {
            Bitmap source = BitmapFactory.decodeStream(in);
            if (clipWidth <= 0 || clipHeight <= 0) {
                // Missing or non-positive sizes mean a square the length of the shorter side.
                clipWidth = clipHeight = Math.min(source.getWidth(), source.getHeight());
            }
            // Example: a 1000x600 source with 300x200 gives scale min(3.33, 3) = 3, a 900x600 crop
            // at x 50, y 0, and then a 300x200 output.
            float scale = Math.min(source.getWidth() / (float) clipWidth, source.getHeight() / (float) clipHeight);
            int width = Math.round(clipWidth * scale);
            int height = Math.round(clipHeight * scale);
            Bitmap clipped = Bitmap.createBitmap(source, (source.getWidth() - width) / 2,
                    (source.getHeight() - height) / 2, width, height);
            Bitmap scaled = Bitmap.createScaledBitmap(clipped, clipWidth, clipHeight, true);
            try (FileOutputStream out = new FileOutputStream(outputFile)) {
                scaled.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            setResult(RESULT_OK);
        } catch (Exception e) {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
