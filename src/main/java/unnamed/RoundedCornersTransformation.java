/*
 * Glide transformation that cuts the largest centred region of the output's aspect ratio out of
 * the source bitmap and paints it with rounded corners. The crop is done by offsetting a bitmap
 * shader rather than copying pixels. The target bitmap comes from Glide's pool when one of the
 * right size is free. The corner radius is given in output pixels and rescaled to the crop's size.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

public class RoundedCornersTransformation implements Transformation<Bitmap> {

    /**
     * Corner radius in output-size pixels. transform scales it by crop height over outHeight.
     */
    private float radius;
    private int margin;
    private BitmapPool bitmapPool;
    private boolean roundTopLeft;
    private boolean roundTopRight;
    private boolean roundBottomLeft;
    private boolean roundBottomRight;

    public RoundedCornersTransformation(Context context, float radius) {
        this.bitmapPool = Glide.get(context).getBitmapPool();
        this.radius = radius;
    }

    /** Radius and margin in pixels; the rounded rectangle is inset by the margin on every side. */
    public RoundedCornersTransformation(Context context, int radius, int margin) {
        this(context, (float) radius);
        this.margin = margin;
    }

    @Override
    public Resource<Bitmap> transform(Resource<Bitmap> resource, int outWidth, int outHeight) {
        Bitmap sourceBitmap = resource.get();
        int width, height;
        // Wide output: keep the full source width and derive the height from the output ratio,
        // falling back to the full height when that is too tall. Example: a 1000x800 source with a
        // 400x200 output gives scale 0.5, so the crop is 1000x500.
        if (outWidth > outHeight) {
            float scale = (float) outHeight / (float) outWidth;
            width = sourceBitmap.getWidth();
            height = (int) (sourceBitmap.getWidth() * scale);
            if (height > sourceBitmap.getHeight()) {
                height = sourceBitmap.getHeight();
                scale = (float) outWidth / (float) outHeight;
                width = (int) (sourceBitmap.getHeight() * scale);
            }
        } else if (outWidth < outHeight) {
            float scale = (float) outWidth / (float) outHeight;
            width = (int) (sourceBitmap.getHeight() * scale);
            height = sourceBitmap.getHeight();
            if (width > sourceBitmap.getWidth()) {
                width = sourceBitmap.getWidth();
                scale = (float) outHeight / (float) outWidth;
                height = (int) (sourceBitmap.getWidth() * scale);
            }
        } else {
            // For a square output, the side is the shorter source dimension.
            width = Math.min(sourceBitmap.getWidth(), sourceBitmap.getHeight());
            height = width;
        }
        // Example: radius 10 with a 500 px crop for a 200 px output draws 25 px corners on the
        // crop.
        float radius = this.radius * (float) height / outHeight;
        Bitmap bitmap = bitmapPool.get(width, height, Bitmap.Config.ARGB_8888);
        if (bitmap == null) {
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        BitmapShader shader =
                new BitmapShader(sourceBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        //        只裁圆角，画完圆角之后，截图矩形没有画出的部分
        int x = (sourceBitmap.getWidth() - width) / 2;
        int y = (sourceBitmap.getHeight() - height) / 2;

        if (x != 0 || y != 0) {
            Matrix matrix = new Matrix();
            matrix.setTranslate(-x, -y);
            shader.setLocalMatrix(matrix);
        }
        paint.setShader(shader);
        paint.setAntiAlias(true);

        // The margin insets the rectangle on every side, leaving a border of that width unpainted.
        RectF rectF = new RectF(margin, margin, canvas.getWidth() - margin, canvas.getHeight() - margin);
        canvas.drawRoundRect(rectF, radius, radius, paint);
        if (roundTopLeft) {
            canvas.drawRect(0, 0, radius, radius, paint);
        }
        if (roundTopRight) {
            canvas.drawRect(canvas.getWidth() - radius, 0, radius, radius, paint);
        }
        if (roundBottomLeft) {
            canvas.drawRect(0, canvas.getHeight() - radius, radius, canvas.getHeight(), paint);
        }
        if (roundBottomRight) {
            canvas.drawRect(
                    canvas.getWidth() - radius,
                    canvas.getHeight() - radius,
                    canvas.getWidth(),
                    canvas.getHeight(),
                    paint);
        }

        // Wraps the new bitmap together with the pool so it can be reused once released.
        return BitmapResource.obtain(bitmap, bitmapPool);
    }

    @Override
    public String getId() {
        // Glide uses this id as the cache key, and it is the class name alone.
        return getClass().getName();
    }
}
