/*
 * Plain data holder for one share: its fields are public and written directly, and getShareType
 * reduces them to an integer type code.
 */
package unnamed;

import android.text.TextUtils;

import java.io.File;

/**
 * 一个平台内分享的全部内容
 */
public class ShareContent {
    public String title = "";
    public String text = "";
    public ShareMedia media;
    public File imageFile;
    public ShareMedia thumbnail;
    public ImageMedia[] attachments;

    /**
     * Checks in a fixed order: an imageFile wins over any media, then the media's class picks the
     * code. For example, text "hi" alone gives 1, and nothing set gives 0. ImageMedia with text
     * gives 3, and without text gives 2. A thumbnail with no media and no file gives 0.
     */
    public int getShareType() {
        if (this.media == null && this.thumbnail == null && this.imageFile == null) {
            return TextUtils.isEmpty(this.text) ? 0 : 1;
        } else if (this.imageFile != null) {
            return 32;
        } else if (this.media == null) {
            return 0;
        } else if (this.media instanceof VideoMedia) {
            return 64;
        } else if (this.media instanceof ImageMedia) {
            return TextUtils.isEmpty(this.text) ? 2 : 3;
        } else if (this.media instanceof TextMedia) {
            return 4;
        } else if (this.media instanceof MusicMedia) {
            return 8;
        } else if (this.media instanceof WebMedia) {
            return 16;
        } else if (this.media instanceof MiniProgramMedia) {
            return 128;
        } else {
            return 0;
        }
    }

    public ShareContent() {
    }

}
