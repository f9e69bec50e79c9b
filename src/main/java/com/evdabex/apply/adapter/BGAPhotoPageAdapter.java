/*
 * A full-screen photo pager. Each page is a zoomable BGAImageView created on demand for one URL in
 * photoUrls and loaded with Glide. A BGABrowserPhotoViewAttacher handles gestures on the page and
 * forwards taps to the listener given in the constructor. Each page is its own key object: it is
 * added to the container in instantiateItem and removed in destroyItem.
 */
package com.evdabex.apply.adapter;

import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import cn.bingoogolapple.photopicker.util.BGABrowserPhotoViewAttacher;
import cn.bingoogolapple.photopicker.widget.BGAImageView;
import uk.co.senab.photoview.PhotoViewAttacher;

import com.bumptech.glide.Glide;
import com.evdabex.apply.R;
import com.evdabex.apply.base.BaseApplication;

import java.util.ArrayList;

import unnamed.ScreenUtils;

public class BGAPhotoPageAdapter extends PagerAdapter {
    private ArrayList<String> photoUrls;
    private PhotoViewAttacher.OnViewTapListener photoTapListener;

    public BGAPhotoPageAdapter(PhotoViewAttacher.OnViewTapListener photoTapListener, ArrayList<String> photoUrls) {
        this.photoTapListener = photoTapListener;
        this.photoUrls = photoUrls;
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages, so the pager never asks for a page and photoUrls.get
        // is never reached.
        return photoUrls == null ? 0 : photoUrls.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // Matches the key to the page because createPageView returns the page view itself.
        return view == o;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return createPageView(container, position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE makes ViewPager discard and recreate every page on notifyDataSetChanged,
        // so a changed URL list is loaded again.
        return POSITION_NONE;
    }

    public View createPageView(ViewGroup container, int position) {
        BGAImageView imageView = new BGAImageView(container.getContext());
        // The two -1 values are MATCH_PARENT for width and height, so each image fills the pager.
        container.addView(imageView, -1, -1);

        final BGABrowserPhotoViewAttacher attacher = new BGABrowserPhotoViewAttacher(imageView);
        attacher.setOnViewTapListener(photoTapListener);

        // The delegate is installed before the Glide load starts, so a drawable set by that load
        // can go through the crop check.
        imageView.setDelegate(new BGAImageView.Delegate() {
            @Override
            public void onDrawableChanged(Drawable drawable) {
                // Images that are taller than they are wide and taller than the height from
                // ScreenUtils get top crop. For example, a 1080x4000 drawable on a 1920 screen
                // takes this branch, while 1080x1500 just calls update.
                if (drawable != null && drawable.getIntrinsicHeight() > drawable.getIntrinsicWidth() && drawable.getIntrinsicHeight() > ScreenUtils.getScreenHeight()) {
                    attacher.setIsSetTopCrop(true);
                    attacher.setUpdateBaseMatrix();
                } else {
                    attacher.update();
                }
            }
        });
        // Uses the application context for the load, with the same holder image as both
        // placeholder and error image.
        Glide.with(BaseApplication.appContext).load(photoUrls.get(position)).error(R.mipmap.bga_pp_ic_holder_dark).placeholder(R.mipmap.bga_pp_ic_holder_dark).into(imageView);
        return imageView;
    }
}
