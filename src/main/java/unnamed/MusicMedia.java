/*
 * Passes its url to ShareMedia unchanged; the subclass type alone sets it apart.
 */
package unnamed;

/**
 * 音乐分享的媒体（这里只按类型区分）
 */
public class MusicMedia extends ShareMedia {
    public MusicMedia(String url) {
        super(url);
    }
}
