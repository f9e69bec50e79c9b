/*
 * Marks a share as video; it adds nothing to ShareMedia's url.
 */
package unnamed;

/**
 * 视频分享的媒体（这里只按类型区分）
 */
public class VideoMedia extends ShareMedia {
    public VideoMedia(String url) {
        super(url);
    }
}
