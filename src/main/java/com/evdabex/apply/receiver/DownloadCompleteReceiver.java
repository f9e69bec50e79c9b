/*
 * Handles the system's download-complete broadcast by looking up the finished download in
 * DownloadManager. It resolves the local file path and records it in preferences. If the file's
 * MD5 matches the digest stored under apk_file_md5, it asks AppUtils to install it. Clearing the
 * apk_update_downloading flag only depends on the path containing ".apk", so that flag is reset
 * even when the digest check fails.
 */
package com.evdabex.apply.receiver;

import android.annotation.SuppressLint;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import java.io.File;

import unnamed.AppUtils;
import unnamed.FileMd5Utils;
import unnamed.PreferenceUtils;

@SuppressLint("NewApi")
public class DownloadCompleteReceiver extends BroadcastReceiver {
    private DownloadManager downloadManager;

    @Override
    public void onReceive(Context context, Intent intent) {
        // The manager is fetched again on every broadcast; the field keeps no state between calls.
        downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);

        if (intent.getAction().equals(DownloadManager.ACTION_DOWNLOAD_COMPLETE)) {
            // A missing extra yields -1, which is still used as the query filter.
            long downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);

            DownloadManager.Query query = new DownloadManager.Query();
            query.setFilterById(downloadId);
            //downloadId是下载时对应的id
            Cursor cursor = downloadManager.query(query);

            //利用cursor对象查询相应id的下载情况，文件地址，下载状态等
            if (cursor.moveToFirst()) {
                String filePath = null;
                String uriString = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI));
                // Above API 23 the local URI column is parsed and its path taken. On API 23 and
                // below the local filename column supplies the path directly.
                if (android.os.Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                    if (uriString != null) {
                        Uri uri = Uri.parse(uriString);
                        filePath = uri.getPath();
                    }
                } else {
                    filePath = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_FILENAME));
                }

                // The cursor must be closed on this early return too, since the close at the end
                // is skipped.
                if (filePath == null) {
                    cursor.close();
                    return;
                }

                if (filePath.contains(".apk")) {
                    PreferenceUtils.putBoolean(context, "apk_update_downloading", false);
                }
                // The path is stored whatever the file type and whether or not the digest later
                // matches.
                PreferenceUtils.putString(context, "download_apk_file_path", filePath);

                String md5Str = PreferenceUtils.getString(context, "apk_file_md5", "");
                File apkFile = new File(filePath);
                // Installation needs an exact match between the computed digest and the stored
                // one. Any mismatch leaves the file in place without installing it.
                if (!TextUtils.isEmpty(filePath) && md5Str.equals(FileMd5Utils.computeFileMd5(apkFile))) {
                    AppUtils.installApk(filePath, context);
                }
            }
            cursor.close();
        }
    }
}
