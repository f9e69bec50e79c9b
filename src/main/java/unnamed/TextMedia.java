/*
 * Marks a share as text; it adds nothing to ShareMedia's url.
 */
package unnamed;

/**
 * 文字分享的媒体（这里只按类型区分）
 */
public class TextMedia extends ShareMedia {
    public TextMedia(String url) {
        super(url);
    }
}
