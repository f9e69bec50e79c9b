/*
 * Collects what to share (text, web media, target platform, result listener) through chained
 * setters, then hands itself to the ShareManager singleton, which performs the share. It can also
 * show a SharePopupWindow of platform items. Choosing an item sets the platform and calls share,
 * and may first swap in a per-platform content and listener. The shareItems list is shared between
 * setPlatforms and showPopup: when it is empty, showPopup fills in four default platforms. The
 * activity is stored only when the constructor receives a non-null one, and it is used both for
 * the popup and for sharing.
 */
package unnamed;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShareAction {
    private SharePopupWindow popupWindow;
    private Activity activity;
    private ShareContent content;
    private SharePlatform platform;
    private ShareListener listener;
    private ShareItemSelectListener itemListener;
    /**
     * Null until setPlatforms is called; showPopup uses that null to choose defaultListener over
     * selectListener.
     */
    private List<SharePlatform> platforms;
    /**
     * Items shown in the popup, one per platform in setPlatforms order; showPopup adds four
     * defaults when it is empty.
     */
    private List<ShareItem> shareItems;
    /**
     * Per-platform contents and listeners, indexed like platforms; selectListener reads them and
     * clamps to the last entry.
     */
    private List<ShareContent> contents;
    private List<ShareListener> listeners;
    /**
     * Gravity passed to showAtLocation in the second branch of showPopup; the constructor sets it
     * to 80.
     */
    private int gravity;
    /**
     * Looked up from the activity window on the first showPopup and reused afterwards.
     */
    private View decorView;
    private ShareItemSelectListener defaultListener;
    private ShareItemSelectListener selectListener;

    public ShareContent getContent() {
        return this.content;
    }

    public boolean isShareable() {
        return this.content == null || (this.content.media == null
                || !(this.content.media instanceof WebMedia)
                || this.content.media.getUrl() == null
                || this.content.media.getUrl().startsWith("http"));
    }

    public SharePlatform getPlatform() {
        return this.platform;
    }

    public ShareAction setPlatform(SharePlatform sharePlatform) {
        this.platform = sharePlatform;
        return this;
    }

    public ShareAction setListener(ShareListener shareListener) {
        this.listener = shareListener;
        return this;
    }

    /**
     * Replaces the popup items with one item per given platform, in order; passing no platforms
     * leaves shareItems empty, so showPopup falls back to its defaults.
     */
    public ShareAction setPlatforms(SharePlatform... sharePlatforms) {
        this.platforms = Arrays.asList(sharePlatforms);
        this.shareItems.clear();
        for (SharePlatform platform : this.platforms) {
            this.shareItems.add(platform.toShareItem());
        }

        return this;
    }

    /**
     * Writes into the current content object; after selectListener swaps in a per-platform
     * content, this changes that swapped-in object.
     */
    public ShareAction setText(String text) {
        this.content.text = text;
        return this;
    }

    public ShareAction setMedia(WebMedia media) {
        this.content.media = media;
        return this;
    }

    /**
     * Gets or creates the ShareManager for the stored activity and passes this action with the
     * current listener; the manager reads the platform back through getPlatform.
     */
    public void share() {
        ShareManager.getInstance(this.activity).share(this.activity, this, this.listener);
    }

    /**
     * A new SharePopupWindow is built on every call, anchored to the window's decor view. An empty
     * item list gets four default platforms and is shown at gravity 80 with no exception handling.
     * Because those items stay in the list, later calls take the second branch, which uses the
     * gravity field and logs any exception through ShareLog.
     */
    public void showPopup(PopupStyle popupStyle) {
        if (this.shareItems.size() == 0) {
            this.shareItems.add(SharePlatform.WEIXIN.toShareItem());
            this.shareItems.add(SharePlatform.WEIXIN_CIRCLE.toShareItem());
            this.shareItems.add(SharePlatform.SINA.toShareItem());
            this.shareItems.add(SharePlatform.QQ.toShareItem());
            Map<String, Object> options = new HashMap();
            options.put("listener", this.listener);
            options.put("content", this.content);
            this.popupWindow = new SharePopupWindow(this.activity, this.shareItems, popupStyle);
            // A non-null itemListener takes precedence over both built-in listeners.
            if (this.itemListener == null) {
                this.popupWindow.setItemSelectListener(this.defaultListener);
            } else {
                this.popupWindow.setItemSelectListener(this.itemListener);
            }

            this.popupWindow.setFocusable(true);
            this.popupWindow.setBackgroundDrawable(new BitmapDrawable());
            if (null == this.decorView) {
                this.decorView = this.activity.getWindow().getDecorView();
            }

            this.popupWindow.showAtLocation(this.decorView, 80, 0, 0);
        } else {
            Map<String, Object> options = new HashMap();
            options.put("listener", this.listener);
            options.put("content", this.content);

            try {
                this.popupWindow = new SharePopupWindow(this.activity, this.shareItems, popupStyle);
                if (this.itemListener == null) {
                    // Without setPlatforms there is no index to map into contents or listeners, so
                    // the plain defaultListener is used; otherwise selectListener maps the chosen
                    // platform to its position.
                    this.popupWindow.setItemSelectListener(this.platforms == null ? this.defaultListener : this.selectListener);
                } else {
                    this.popupWindow.setItemSelectListener(this.itemListener);
                }

                this.popupWindow.setFocusable(true);
                this.popupWindow.setBackgroundDrawable(new BitmapDrawable());
                if (null == this.decorView) {
                    this.decorView = this.activity.getWindow().getDecorView();
                }

                this.popupWindow.showAtLocation(this.decorView, this.gravity, 0, 0);
            } catch (Exception exception) {
                ShareLog.logException(exception);
            }

        }
    }

    public void show() {
        // Passes a null PopupStyle to showPopup.
        this.showPopup((PopupStyle) null);
    }

    /**
     * Builds the empty lists and both built-in item listeners before storing the activity; a null
     * activity leaves the field null.
     */
    public ShareAction(Activity activity) {
        this.content = new ShareContent();
        this.platform = null;
        this.listener = null;
        this.itemListener = null;
        this.platforms = null;
        this.shareItems = new ArrayList();
        this.contents = new ArrayList();
        this.listeners = new ArrayList();
        this.gravity = 80;
        this.decorView = null;
        // Records the chosen platform and shares the current content with the current listener.
        this.defaultListener = new ShareItemSelectListener() {
            @Override
            public void onItemSelect(ShareItem item, SharePlatform selectSharePlatform) {
                ShareAction.this.setPlatform(selectSharePlatform);
                ShareAction.this.share();
            }
        };
        this.selectListener = new ShareItemSelectListener() {
            @Override
            public void onItemSelect(ShareItem item, SharePlatform selectSharePlatform) {
                // Example: platforms [A, B, C] with two contents; picking C gives position 2,
                // which is not below 2, so contents.get(1) is used. An empty list leaves content
                // or listener unchanged.
                int position = ShareAction.this.platforms.indexOf(selectSharePlatform);
                int sizeContent = ShareAction.this.contents.size();
                if (sizeContent != 0) {
                    if (position < sizeContent) {
                        ShareAction.this.content = (ShareContent) ShareAction.this.contents.get(position);
                    } else {
                        ShareAction.this.content = (ShareContent) ShareAction.this.contents.get(sizeContent - 1);
                    }
                }

                int sizeListener = ShareAction.this.listeners.size();
                if (sizeListener != 0) {
                    if (position < sizeListener) {
                        ShareAction.this.listener = (ShareListener) ShareAction.this.listeners.get(position);
                    } else {
                        ShareAction.this.listener = (ShareListener) ShareAction.this.listeners.get(sizeListener - 1);
                    }
                }

                // Set after content and listener are swapped, so share() sends the per-platform
                // values.
                ShareAction.this.setPlatform(selectSharePlatform);
                ShareAction.this.share();
            }
        };
        if (null != activity) {
            WeakReference<Activity> contextWeakReference = new WeakReference(activity);
            this.activity = (Activity) contextWeakReference.get();
        }

    }

}
