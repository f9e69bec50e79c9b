package unnamed;

/**
 * Base of the media a share carries; url is where the media lives, null for local media.
 */
public class ShareMedia {
    private final String url;

    public ShareMedia(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
