/*
 * Previews a list of image paths in a swipeable pager with an "n/total" counter. The paths come
 * from the "EXTRA_PREVIEW_PHOTOS" list extra, and the start page from "EXTRA_CURRENT_POSITION".
 * The back button and the back key both return the path list under the same extra key with
 * RESULT_OK. A BGASavePhotoTask field is cleared by the task callbacks and cancelled on destroy.
 * IntentBuilder builds a launch intent for a single photo.
 */
package com.evdabex.apply.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.bingoogolapple.photopicker.util.BGAAsyncTask;
import cn.bingoogolapple.photopicker.util.BGASavePhotoTask;
import cn.bingoogolapple.photopicker.widget.BGAHackyViewPager;
import uk.co.senab.photoview.PhotoViewAttacher;

import com.evdabex.apply.R;
import com.evdabex.apply.adapter.BGAPhotoPageAdapter;
import com.evdabex.apply.base.BaseActivity;

import java.util.ArrayList;
import java.util.Arrays;

public class PhotoPreviewActivity extends BaseActivity implements BGAAsyncTask.Callback<Void>, PhotoViewAttacher.OnViewTapListener {
    private TextView countText;
    private ImageView deleteButton;
    private ImageView backButton;
    private BGAHackyViewPager photoPager;
    private ArrayList<String> photoPaths;

    private BGASavePhotoTask photoLoader;

    private BGAPhotoPageAdapter photoAdapter;

    private long lastClickTime;

    private boolean singlePhoto;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_preview);
        setStatusBarColor(getResources().getColor(R.color.color_0));
        setStatusBarStyle(this,0);

        // Views must be found before readIntentPhotos uses the pager and before the counter is
        // updated.
        removeFloatingView();
        readIntentPhotos();
        setListeners();
        updateCountText();
    }

    public void removeFloatingView() {
        countText = findViewById(R.id.current_count);
        photoPager = findViewById(R.id.hvp_photo_preview_content);
        deleteButton = findViewById(R.id.iv_delete);
        backButton = findViewById(R.id.iv_back);
    }

    public void readIntentPhotos() {
        // The extra is required: a missing list makes the contains call throw a
        // NullPointerException.
        photoPaths = getIntent().getStringArrayListExtra("EXTRA_PREVIEW_PHOTOS");
        // An empty entry marks a trailing placeholder; drop the last item.
        if (photoPaths.contains("")) {
            // With ["a","b",""] this leaves ["a","b"]; only one element, the last, is removed.
            photoPaths.remove(photoPaths.size() - 1);
        }
        int currentPosition = getIntent().getIntExtra("EXTRA_CURRENT_POSITION", 0);
        singlePhoto = photoPaths.size() == 1;
        // With a single photo, the requested position is ignored and page 0 is shown.
        currentPosition = singlePhoto ? 0 : currentPosition;

        photoAdapter = new BGAPhotoPageAdapter(this, photoPaths);
        photoPager.setAdapter(photoAdapter);
        photoPager.setCurrentItem(currentPosition);
    }

    public void setListeners() {
        // The counter is refreshed whenever the pager settles on a new page.
        photoPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateCountText();
            }
        });

        deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishWithResult();
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key returns the result and is consumed; other keys go to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finishWithResult();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Copies the current paths into a new list and returns it with RESULT_OK before finishing.
     */
    public void finishWithResult() {
        Intent intent = new Intent();
        ArrayList<String> imagePaths = new ArrayList<>();
        imagePaths.clear();
        imagePaths.addAll(photoPaths);

        intent.putExtra("EXTRA_PREVIEW_PHOTOS", imagePaths);

        setResult(RESULT_OK, intent);
        finish();
    }

    private void updateCountText() {
        if (countText != null && photoAdapter != null) {
            // Positions are zero-based, so item 0 of 3 pages shows "1/3".
            countText.setText((photoPager.getCurrentItem() + 1) + "/" + photoAdapter.getCount());
        }
    }

    @Override
    public void onViewTap(View photoView, float x, float y) {
        long currentTime = System.currentTimeMillis();
        // The tap time is recorded only when more than 500 ms have passed since the last recorded
        // tap.
        if ((currentTime - lastClickTime) > 500) {
            lastClickTime = currentTime;
        }
    }

    @Override
    public void onPostExecute(Void result) {
        // Clearing the reference means onDestroy will not cancel a task that has already finished.
        photoLoader = null;
    }

    @Override
    public void onTaskCancelled() {
        photoLoader = null;

    }

    @Override
    public void onDestroy() {
        // A task still running at destroy time is cancelled and released.
        if (photoLoader != null) {
            photoLoader.cancelTask();
            photoLoader = null;
        }
        super.onDestroy();
    }

    public static class IntentBuilder {
        private Intent intent;

        public IntentBuilder(Context context) {
            intent = new Intent(context, PhotoPreviewActivity.class);
        }

        public IntentBuilder addPhoto(String photo) {
            // Replaces any earlier list with a one-element list, so calling this twice keeps only
            // the second photo.
            intent.putStringArrayListExtra("EXTRA_PREVIEW_PHOTOS", new ArrayList<>(Arrays.asList(photo)));
            return this;
        }

        public Intent build() {
            return intent;
        }
    }
}
