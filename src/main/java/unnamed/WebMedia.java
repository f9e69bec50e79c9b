/*
 * Adds the title, description and thumbnail of a shared web page to the link that ShareMedia
 * keeps. Each is optional and stays null until its setter runs.
 */
package unnamed;

/**
 * A web page to share: its link, title, description and thumbnail.
 */
public class WebMedia extends ShareMedia {
    private String title;
    private String description;
    private ImageMedia thumb;

    public WebMedia(String url) {
        super(url);
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    public void setThumb(ImageMedia thumb) {
        this.thumb = thumb;
    }

    public ImageMedia getThumb() {
        return thumb;
    }
}
