/*
 * Stand-in for the zxing-library's QR scanner com.uuzuche.lib_zxing.activity.CaptureActivity (not
 * served here; a camera is a device). It scans nothing: it returns the code it was given in its
 * starting intent's CodeUtils.RESULT_STRING extra as a successful scan, and is cancelled without one.
 */
package com.uuzuche.lib_zxing.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class CaptureActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String code = getIntent().getStringExtra(CodeUtils.RESULT_STRING);
        if (code == null) {
            setResult(RESULT_CANCELED);
        } else {
            Intent data = new Intent();
            data.putExtra(CodeUtils.RESULT_TYPE, CodeUtils.RESULT_SUCCESS);
            data.putExtra(CodeUtils.RESULT_STRING, code);
            setResult(RESULT_OK, data);
        }
        finish();
    }
}
