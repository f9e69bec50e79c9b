/*
 * Runs 7z archive extraction through the native un7zip library. The public extract method checks
 * the archive path and the output directory, creating the directory if needed. On a bad path it
 * reports error code 999 to the optional listener and returns 999. Otherwise it passes the paths,
 * the listener and a memory cap to the native nExtractFile and returns that method's result
 * unchanged.
 */
package com.evdabex.apply.lib7z;

import android.text.TextUtils;

import java.io.File;

import unnamed.SelectListener;

public class Z7Extractor {

    static {
        // Runs once when the class is first used, so the native nExtractFile symbol is bound
        // before extract can reach it.
        System.loadLibrary("un7zip");
    }

    // 路径不合法时回调并返回 999
    public static int extract(String filePath, String extractPath, SelectListener
            selectListener) {
        File file = new File(filePath);
        // ensureDirectory is last in the chain, so the output directory is only created when both
        // paths are non-empty and the archive file exists.
        if (TextUtils.isEmpty(filePath) || !file.exists()
                || TextUtils.isEmpty(extractPath) || !ensureDirectory(extractPath)) {
            if (selectListener != null) {
                selectListener.onSelected(999, "File Path Error!");
            }
            return 999;
        }
        // The cap is 1024 * 1024 * 16 = 16,777,216 bytes (16 MiB), widened to long for the native
        // call.
        return nExtractFile(filePath, extractPath, selectListener, 1024 * 1024 * 16);
    }

    private static native int nExtractFile(String filePath, String extractPath,
                                           SelectListener selectListener, long onceUseMaxMem);

    /**
     * Returns true when mkdirs creates the path. If mkdirs fails, for example because the path
     * already exists, it returns true only for an existing directory, so an existing plain file at
     * the path is rejected.
     */
    private static boolean ensureDirectory(String path) {
        File file = new File(path);
        if (!file.exists() && file.mkdirs()) {
            return true;
        }
        return file.exists() && file.isDirectory();
    }
}
