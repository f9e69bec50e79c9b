/*
 * Passes its url to ShareMedia unchanged; the subclass type alone sets it apart.
 */
package unnamed;

/**
 * 小程序分享的媒体（这里只按类型区分）
 */
public class MiniProgramMedia extends ShareMedia {
    public MiniProgramMedia(String url) {
        super(url);
    }
}
