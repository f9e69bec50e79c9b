/*
 * Bottom sheet that lets the user take a photo or pick one from the gallery, sends either through
 * a cropping screen, and hands the cropped file to a listener. The host activity must forward its
 * onActivityResult here, because the flow is a chain of activity results matched by request code:
 * camera or album first, each leading to startClip, whose result reports photoFile. photoFile is
 * shared state. It is the crop output, and after a camera shot it is replaced by the path the
 * camera returns, which then also becomes the crop output. The PopupWindow is created on the first
 * show and reused after that.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.evdabex.apply.R;
import com.evdabex.apply.view.camera.CameraActivity;
import com.evdabex.apply.view.camera.ClipImageActivity;

import java.io.File;

/**
 * 获取图片的popup
 */
public class PhotoPickerPopup implements PopupWindow.OnDismissListener {

    private Activity activity;
    private PhotoResultListener listener;
    private View anchorView;
    private PopupWindow popupWindow;
    private View popupView;
    /**
     * Destination for the cropped image. The constructor sets it, and the camera branch of
     * onActivityResult overwrites it.
     */
    private File photoFile;
    /**
     * Crop frame size passed to ClipImageActivity: 200 by 200 unless the setters change it before
     * startClip runs.
     */
    private int clipWidth = 200;
    private int clipHeight = 200;
    /**
     * Created on the constructing thread, so that thread needs a Looper. It delays the hand-off
     * from camera to crop.
     */
    private Handler handler = new Handler();
    private TextView cameraText;
    private TextView albumText;
    private TextView cancelText;

    /**
     * 构造
     *
     * @param activity     activity 和pop关联的activity
     * @param listener     获取图片回调
     * @param destFilePath 上传文件地址
     */
    public PhotoPickerPopup(Activity activity, PhotoResultListener listener, File destFilePath) {
        this.activity = activity;
        this.listener = listener;
        this.photoFile = destFilePath;
    }

    public void setAnchorView(View view) {
        this.anchorView = view;
    }

    /**
     * 设置裁剪框宽度
     *
     * @param clipWidth 裁剪框宽度
     */
    public void setClipWidth(int clipWidth) {
        this.clipWidth = clipWidth;
    }

    /**
     * 设置裁剪框高度
     *
     * @param clipHeight 裁剪框高度
     */
    public void setClipHeight(int clipHeight) {
        this.clipHeight = clipHeight;
    }

    /**
     * OnActivityResult()事件回调
     *
     * @param requestCode requestCode
     * @param resultCode  resultCode
     * @param data        data
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result first closes the sheet if it is still open, which also restores window alpha
        // through onDismiss.
        if (popupWindow != null) popupWindow.dismiss();

        // Cancelled or failed steps end the flow quietly, and the listener is not called.
        if (resultCode != Activity.RESULT_OK) return;
        switch (requestCode) {
            // 拍照
            case 34336:
                // The saved file path is read from the camera_head extra rather than assumed from
                // the EXTRA_OUTPUT path sent in openCamera.
                final String picFilePath = data.getStringExtra("camera_head");
                photoFile = new File(picFilePath);
                // The crop is started 20 ms later on the handler instead of directly inside this
                // callback.
                handler.postDelayed(
                        new Runnable() {
                            @Override
                            public void run() {
                                startClip(Uri.fromFile(photoFile), false);
                            }
                        },
                        20);

                break;

            // 相册
            case 34338:
                startClip(resolveImageUri(data), true);
                break;
            // 裁剪
            case 34337:
                // The crop screen was given photoFile as outputFile, so the listener receives that
                // same file.
                listener.onPhotoResult(photoFile);
                break;
        }
    }

    /**
     * Turns a file: URI for an image into a content: URI by looking up its MediaStore id by file
     * path. Any other scheme, a missing or non-image type, or no matching row returns the URI
     * unchanged. Example: a path whose row id is 42 yields the external images media URI ending in
     * /42. When several rows match, the last id read wins.
     */
    private Uri resolveImageUri(Intent data) {
        Uri contentUri = data.getData();
        String type = data.getType();
        if (contentUri.getScheme().equals("file") && type != null && type.contains("image/")) {
            String path = contentUri.getEncodedPath();
            if (path != null) {
                path = Uri.decode(path);
                ContentResolver cr = activity.getContentResolver();
                StringBuffer buff = new StringBuffer();
                // Builds the selection DATA=? with the path as a bound argument, so the path is
                // not pasted into the SQL text.
                buff.append("(")
                        .append(MediaStore.Images.ImageColumns.DATA)
                        .append("=")
                        .append("?")
                        .append(")");
                Cursor cur =
                        cr.query(
                                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                                new String[]{MediaStore.Images.ImageColumns._ID},
                                buff.toString(),
                                new String[]{path},
                                null);
                int index = 0;
                for (cur.moveToFirst(); !cur.isAfterLast(); cur.moveToNext()) {
                    index = cur.getInt(cur.getColumnIndex(MediaStore.Images.ImageColumns._ID));
                }
                cur.close();
                if (index == 0) {
                    //do nothing
                } else {
                    Uri uri_temp =
                            Uri.parse(
                                    "content://media/external/images/media/" + index);
                    if (uri_temp != null) {
                        contentUri = uri_temp;
                    }
                }
            }
        }
        return contentUri;
    }

    private void openCamera() {
        Intent intent = new Intent(activity, CameraActivity.class);
        intent.putExtra(
                MediaStore.EXTRA_OUTPUT,
                photoFile.getAbsolutePath());
        //默认照相机照片大小
        intent.putExtra("default_size", 2);
        activity.startActivityForResult(intent, 34336);
    }

    private void openAlbum() {

        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        // If no activity can handle ACTION_PICK for images, the user sees a toast instead of a
        // crash.
        try {
            activity.startActivityForResult(intent, 34338);
        } catch (ActivityNotFoundException e) {
            ToastUtil.show(activity, "请确认手机是否有相册功能");
        }
    }

    private void startClip(Uri uri, boolean fromAlbum) {
        Intent intent = new Intent(activity, ClipImageActivity.class);
        // Passes the File itself as a Serializable extra, along with the crop size and album flag.
        // The source image goes in the intent data.
        intent.putExtra("outputFile", photoFile);
        intent.putExtra("clipWidth", clipWidth);
        intent.putExtra("clipHeight", clipHeight);
        intent.putExtra("fromAlbum", fromAlbum);
        intent.setData(uri);
        activity.startActivityForResult(intent, 34337);
    }

    /**
     * 显示pop，当 listener，destFile 不为空且目录存在时显示。
     */
    public void showIfReady() {
        // Shows nothing unless a listener, an activity and a destination file with a non-empty
        // name in an existing directory are all present. A missing piece makes it return without
        // any message.
        if (listener == null
                || photoFile == null
                || activity == null
                || photoFile.getParentFile() == null
                || !photoFile.getParentFile().exists()
                || TextUtils.isEmpty(photoFile.getName())) {
            return;
        }

        show();
    }

    @Override
    public void onDismiss() {
        setWindowAlpha(1.0f);
        if (popupWindow != null && popupWindow.isShowing()) popupWindow.dismiss();
    }

    private void createPopup() {
        // The window is full-screen (-1 by -1) and focusable, so the dimmed area belongs to the
        // popup's own root view, and a click there closes it.
        popupWindow = new PopupWindow(popupView, -1, -1, true);
        popupWindow.setContentView(popupView);
        // 设置无G背景时候任意位置返回
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setOutsideTouchable(true);
        // This second background replaces the transparent ColorDrawable set above. Having any
        // background lets outside touches and the back key close the window.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOnDismissListener(this);
    }

    public void show() {
        inflateViews();
        prepareWindow();
        bindClicks();
        if (popupWindow == null) createPopup();
        setWindowAlpha(0.5f);
        // anchorView must have been set with setAnchorView. It only supplies the window token for
        // showing at the bottom.
        popupWindow.showAtLocation(anchorView, Gravity.BOTTOM, 0, 0);
    }

    private void setWindowAlpha(float alpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = alpha; // 0.0-1.0
        activity.getWindow().setAttributes(lp);
    }

    @SuppressLint("InflateParams")
    private void inflateViews() {
        popupView =
                LayoutInflater.from(activity)
                        .inflate(R.layout.pop_update_head_portrait, null);
        cameraText = (TextView) popupView.findViewById(R.id.tv_upload_camera);
        albumText = (TextView) popupView.findViewById(R.id.tv_upload_photo);
        cancelText = (TextView) popupView.findViewById(R.id.tv_upload_cancel);
    }

    private void prepareWindow() {

    }

    private void bindClicks() {
        popupView.setOnClickListener(view -> onRootClick(view));
        cameraText.setOnClickListener(view -> onCameraClick(view));
        albumText.setOnClickListener(view -> onAlbumClick(view));
        cancelText.setOnClickListener(view -> onCancelClick(view));
    }

    private void onRootClick(View view) {
        if (popupWindow != null) popupWindow.dismiss();
    }

    private void onCameraClick(View view) {
        if (popupWindow != null) popupWindow.dismiss();
        openCamera();
    }

    private void onAlbumClick(View view) {
        if (popupWindow != null) popupWindow.dismiss();
        openAlbum();
    }

    private void onCancelClick(View view) {
        if (popupWindow != null) popupWindow.dismiss();
    }

    /**
     * 监听获取图片结果事件
     *
     */
    public interface PhotoResultListener {

        /**
         * 获取图片结果
         *
         * @param outputFile 输出文件
         */
        void onPhotoResult(File outputFile);
    }
}
