/*
 * Downloads an archive named by the "web_url" extra, extracts it into a folder under external
 * storage, and shows that folder in a DirectoryFragment for browsing. After storage permission is
 * granted, downloadFile either starts a FileDownloader or, if the file is already on disk, goes
 * straight to openLocalFile. openLocalFile extracts the archive with the method chosen by the "id"
 * extra and then builds the fragment in removeFloatingView. The downloading flag and
 * downloadProgress are set by the download callbacks and read by the title button and the back key
 * to block leaving during a download. isInside checks both the download target and the extraction
 * folder against their base directories.
 */
package com.evdabex.apply.ui;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import com.evdabex.apply.R;
import com.evdabex.apply.base.BaseActivity;
import com.evdabex.apply.databinding.ActivityFileAdminBinding;
import com.evdabex.apply.fragment.DirectoryFragment;
import com.evdabex.apply.lib7z.Z7Extractor;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;

import unnamed.ArchiveUtil;
import android.databinding.DataBindingUtil;
import unnamed.DownloadListener;
import io.reactivex.Observer;
import unnamed.ExternalFiles;
import unnamed.ExtractException;
import unnamed.FileDownloader;
import unnamed.PermissionRequester;
import unnamed.SelectListener;
import io.reactivex.disposables.Disposable;
import unnamed.ToastUtil;

public class FileAdminActivity extends BaseActivity implements DownloadListener {

    private ActivityFileAdminBinding binding;
    private String title = "";

    private DirectoryFragment directoryFragment;

    private FragmentManager fragmentManager = null;
    private FragmentTransaction fragmentTransaction = null;

    private String localFilePath = "";
    private String fileName = "";
    private String webUrl = "";
    /**
     * Read from the "id" extra (default 1), this selects the extraction branch in extractArchive.
     */
    private int fileType = 1;
    /**
     * True from onDownloadStart until onDownloadEnd, a download error or a finished extraction;
     * while true, the back key and title button only show the progress toast.
     */
    private boolean downloading = false;
    private int downloadProgress = 0;
    /**
     * Root folder handed to DirectoryFragment; it is set only after extraction succeeds or the
     * folder already exists.
     */
    private String extractedPath;
    private PermissionRequester permissions;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_file_admin);
        setStatusBarColor(getResources().getColor(R.color.color_00BFF6));
        permissions = new PermissionRequester(this);
        showFloatingPlayerIfAllowed();
        bindListeners();
    }

    public void showFloatingPlayerIfAllowed() {
        if (getIntent() != null) {
            title = getIntent().getStringExtra("title");
            webUrl = getIntent().getStringExtra("web_url");
            fileType = getIntent().getIntExtra("id", 1);
            if (!TextUtils.isEmpty(webUrl)) {
                try {
                    // The URL arrives encoded and is decoded once here; if decoding fails, the raw
                    // string is kept.
                    webUrl = URLDecoder.decode(webUrl, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
        }

        binding.publicTitle.titleText.setText(title);

        // Reading the extras first matters, because the download started here uses webUrl.
        checkStoragePermission();

    }

    @SuppressLint("CheckResult")
    private void checkStoragePermission() {
        if (permissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            downloadFile(webUrl);
        } else if (Build.VERSION.SDK_INT >= 23) {
            // The request result decides between downloading and finishing the activity.
            permissions.requestPermissionAsync(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(granted -> onPermissionResult(granted));
        }
    }


    private void onPermissionResult(Boolean granted) {
        if (granted) {
            downloadFile(webUrl);
        } else {
            showToast(this, "未授权权限，功能不能使用");
            finish();
        }
    }

    public void removeFloatingView() {
        fragmentManager = getSupportFragmentManager();
        fragmentTransaction = fragmentManager.beginTransaction();
        directoryFragment = new DirectoryFragment();
        // The fragment is rooted at the extracted folder, so extractedPath must be set before this
        // call.
        directoryFragment.setRootPath(extractedPath);
        directoryFragment.setListener(new DirectoryFragment.DirectoryListener() {
            @Override
            public void onFilesSelected(DirectoryFragment selector, ArrayList<String> files) {

                // The suffix is the text after the last ".", matched case-sensitively: "a.png"
                // opens the photo preview, while "a.PNG" or a name with no dot goes to
                // openFileDetail. Only the first selected file is used.
                String suffix = files.get(0).toString().substring(files.get(0).toString().lastIndexOf(".") + 1, files.get(0).toString().length());
                switch (suffix) {
                    case "png":
                    case "jpg":
                    case "jpeg":
                    case "gif":
                        PhotoPreviewActivity.IntentBuilder builder = new PhotoPreviewActivity.IntentBuilder(FileAdminActivity.this);
                        builder.addPhoto(files.get(0).toString());
                        startActivity(builder.build());

                        break;
                    default:
                        openFileDetail(files);
                        break;
                }
            }

            @Override
            public void onError(String message) {
                binding.publicTitle.titleText.setText(message);
            }
        });
        fragmentTransaction.add(R.id.fragment_container, directoryFragment, directoryFragment.toString() + "");
        fragmentTransaction.commit();
    }

    private void openFileDetail(ArrayList<String> files) {
        // The display name is the part after the last "/". The full local path travels as
        // "web_url", with type 2.
        int index = files.get(0).toString().lastIndexOf("/");
        String name = files.get(0).toString().substring(index + 1, files.get(0).toString().length());
        Intent intent = new Intent(FileAdminActivity.this, DisplayFileActivity.class);
        intent.putExtra("type", 2);
        intent.putExtra("web_url", files.get(0).toString());
        intent.putExtra("title", name);
        startActivity(intent);
    }

    public void bindListeners() {
        binding.publicTitle.leftLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The title back button is blocked while a download is running, the same as the
                // hardware back key.
                if (!downloading) {
                    finish();
                } else {
                    showToast(FileAdminActivity.this, "正在下载文件，进度" + downloadProgress + "%,请不要退出");
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        if (directoryFragment != null) {
            // The fragment's media receiver is unregistered before the activity is torn down.
            directoryFragment.unregisterMediaReceiver();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // With no fragment yet, back works normally. Otherwise super runs only when goBack returns
        // true, so a false result keeps the user inside the directory view.
        if (directoryFragment == null || directoryFragment.goBack())
            super.onBackPressed();
    }

    private void downloadFile(String url) {

        // Splits at the last "/". For a URL ending in /files/a.zip, fileUrlPath ends with /files/
        // and fileName is a.zip. A URL ending in "/" gives an empty name, which is rejected below.
        int index = url.lastIndexOf("/") + 1;
        String fileUrlPath = url.substring(0, index);
        // 获取文件名
        this.fileName = url.substring(index, url.length());

        File localFile = ExternalFiles.getWordFile(this, String.format("%s", fileName));
        // Checks that the canonical path of the target file lies under the canonical path of its
        // own parent directory.
        if (TextUtils.isEmpty(fileName) || !isInside(localFile, localFile.getParentFile())) {
            showToast(this, "文件地址无效");
            finish();
            return;
        }
        this.localFilePath = localFile.getPath();
        boolean exists = FileDownloader.fileExists(localFilePath);
        // A file that is already on disk skips the network and is extracted or reused straight
        // away.
        if (!exists) {
            FileDownloader fileDownloader = new FileDownloader(fileUrlPath, this);
            fileDownloader.download(fileName, localFilePath, new Observer() {
                @Override
                public void onSubscribe(Disposable handle) {

                }

                @Override
                public void onNext(Object value) {

                }

                @Override
                public void onError(Throwable throwable) {
                    // Download errors may arrive off the main thread, so the flag change, the
                    // toast and finish are posted to the UI thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            downloading = false;
                            showToast(FileAdminActivity.this, "文件下载失败，请重试");
                            finish();
                        }
                    });
                }

                @Override
                public void onComplete() {

                }
            });

        } else {
            openLocalFile(localFilePath, fileType);
        }
    }

    @Override
    public void onDownloadStart() {
        downloading = true;
        showToast(this, "下载中，请稍后");
    }

    @Override
    public void onDownloadProgress(final int progress) {

        // Progress may come off the main thread. Reaching 100 triggers extraction on the UI
        // thread, and this is the only path from a fresh download to openLocalFile.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                downloadProgress = progress;
                if (progress == 100) {
                    openLocalFile(localFilePath, fileType);
                }

            }
        });

    }

    @Override
    public void onDownloadEnd(String filename) {
        downloading = false;
    }


    private void openLocalFile(String localFilePath, int type) {

        String unzipPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/zj/word";
        // Drops the extension from the last "." of the name, so ".../a.zip" and ".../a.7z" give
        // "/a". A name without "." is kept whole.
        int slash = localFilePath.lastIndexOf("/");
        int dot = localFilePath.lastIndexOf(".");
        String fileDir = localFilePath.substring(slash, dot > slash ? dot : localFilePath.length());
        // Keeps the extraction folder inside the unzip base. For example, a file named ".zip"
        // gives fileDir "/", which resolves to the base itself; that is not strictly inside it, so
        // the activity shows a toast and exits.
        if (!isInside(new File(unzipPath + fileDir), new File(unzipPath))) {
            showToast(this, "文件解压失败，请重试");
            finish();
            return;
        }
        // An existing folder is reused without extracting again and shown directly.
        boolean exists = FileDownloader.fileExists(unzipPath + fileDir);

        if (!exists) {
            try {
                File file = new File(unzipPath + fileDir);
                // The target folder is created before extracting, because the extractors write
                // into it.
                file.mkdir();
                Toast.makeText(FileAdminActivity.this, "文件解压中，请稍后", Toast.LENGTH_LONG).show();
                try {
                    // On failure the activity shows a toast and finishes without showing the
                    // fragment.
                    extractArchive(localFilePath, type, unzipPath, fileDir);

                } catch (Exception e) {
                    showToast(this, "文件解压失败，请重试");
                    finish();
                    return;
                }
                // Extraction done: clears the downloading flag so back works again, then shows the
                // folder.
                extractedPath = unzipPath + fileDir;
                downloading = false;
                removeFloatingView();
            } catch (Exception e) {
                Toast.makeText(FileAdminActivity.this, e + "", Toast.LENGTH_LONG).show();
                finish();
            }

        } else {
            extractedPath = unzipPath + fileDir;
            downloading = false;
            removeFloatingView();
        }

    }

    private static boolean isInside(File file, File base) {
        if (file == null || base == null) {
            return false;
        }
        try {
            // Canonical paths resolve ".." and symlinks. The trailing separator makes sure a base
            // of /x/word does not match /x/words/f; a file equal to the base itself also fails.
            String basePath = base.getCanonicalPath();
            if (!basePath.endsWith(File.separator)) {
                basePath = basePath + File.separator;
            }
            return file.getCanonicalPath().startsWith(basePath);
        } catch (IOException e) {
            return false;
        }
    }

    private void extractArchive(String localFilePath, int type, String unzipPath, String fileDir) throws IOException, ExtractException {
        // Type 1 and type 2 both call ArchiveUtil.unzip with different argument forms, and type 3
        // uses the 7z extractor, whose selection callback shows the path in a toast. Any other
        // type extracts nothing, so the empty folder is shown.
        switch (type) {
            case 1:
                String destPath = unzipPath + fileDir;
                ArchiveUtil.unzip(localFilePath, destPath, 1);
                break;
            case 2:

                ArchiveUtil.unzip(localFilePath, unzipPath + fileDir + "/");
                break;
            case 3:
                Z7Extractor.extract(localFilePath, unzipPath + fileDir + "/", new SelectListener() {
                    @Override
                    public void onSelected(int position, String path) {
                        ToastUtil.show(FileAdminActivity.this, path);
                    }
                });
                break;
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // During a download the back key shows the progress toast. Returning false without
            // calling super means the key performs no back action here.
            if (downloading) {

                showToast(this, "正在下载文件，进度" + downloadProgress + "%,请不要退出");

                return false;
            } else {
                // When idle, the hardware back key goes through onBackPressed, so the fragment's
                // goBack decides first.
                onBackPressed();
                // When idle, the key goes through onBackPressed, so the fragment's goBack decides
                // first, and the event is reported as handled.
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }
}
