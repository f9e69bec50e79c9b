package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * An image from the app's resources to share or to use as a thumbnail.
 */
public class ImageMedia extends ShareMedia {
    private final Context context;
    private final int resId;

    public ImageMedia(Context context, int resId) {
        super(null);
        this.context = context.getApplicationContext();
        this.resId = resId;
    }

    public Bitmap toBitmap() {
        return BitmapFactory.decodeResource(context.getResources(), resId);
    }
}
