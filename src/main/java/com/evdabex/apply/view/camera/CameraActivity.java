/*
 * Starts the system camera once, writes its returned bitmap as a JPEG to the path given in the
 * EXTRA_OUTPUT extra, and finishes. The caller gets RESULT_OK with that path under "camera_head"
 * only when the photo arrived and was written; any other outcome, including having no camera app,
 * is RESULT_CANCELED.
 */
package com.evdabex.apply.view.camera;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 拍照：调起系统相机，把照片写到 MediaStore.EXTRA_OUTPUT 给的路径，经 "camera_head" 返回该路径。
 */
public class CameraActivity extends Activity {
    private static final int REQUEST_CAPTURE = 1;
    private String outputPath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        outputPath = getIntent().getStringExtra(MediaStore.EXTRA_OUTPUT);
        Intent capture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // No app handles the capture intent, so the activity ends at once instead of failing in
        // startActivityForResult.
        if (capture.resolveActivity(getPackageManager()) == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        // Skipped when the activity is recreated, so a restored instance waits for the pending
        // result rather than opening the camera twice.
        if (savedInstanceState == null) {
            startActivityForResult(capture, REQUEST_CAPTURE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Bitmap photo = data == null ? null : (Bitmap) data.getParcelableExtra("data");
        if (resultCode != RESULT_OK || photo == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        try (FileOutputStream out = new FileOutputStream(outputPath)) {
            // JPEG at quality 90; try-with-resources closes the stream before finish.
            photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
            setResult(RESULT_OK, new Intent().putExtra("camera_head", outputPath));
        } catch (IOException e) {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
