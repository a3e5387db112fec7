/*
 * Glide transformation that redraws a bitmap with rounded corners, converting the radius from dp
 * to pixels with the system display density. Each instance uses its own radius both in transform
 * and in its cache id. The public static roundBitmap overload uses the shared static radius
 * instead.
 */
package SoltaRix;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

public class RoundedBitmapTransform extends BitmapTransformation {
    /**
     * Static, so the most recently constructed instance sets the radius used by the static
     * roundBitmap.
     */
    public static float radius;

    private final float cornerRadius;

    public RoundedBitmapTransform(Context context, int dp) {
        super(context);
        // Example: a density of 3.0 and dp 8 give a 24px radius.
        cornerRadius = Resources.getSystem().getDisplayMetrics().density * dp;
        radius = cornerRadius;
    }

    @Override
    public Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        return roundBitmap(pool, toTransform, cornerRadius);
    }

    @Override
    public String getId() {
        // The rounded radius is part of the id, so Glide caches each radius separately; 24.4px and
        // 24.6px give different ids (24 and 25).
        return RoundedBitmapTransform.class.getName() + Math.round(cornerRadius);
    }

    public static Bitmap roundBitmap(BitmapPool pool, Bitmap source) {
        return roundBitmap(pool, source, radius);
    }

    private static Bitmap roundBitmap(BitmapPool pool, Bitmap source, float radius) {
        if (source == null) return null;
        // Reuses a same-size ARGB_8888 bitmap from the pool when one is available; the output
        // always matches the source size and ignores outWidth and outHeight.
        Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        // The CLAMP shader paints from the source pixels; because the rect covers the whole
        // source, only the corners outside the rounded outline are left unpainted, which is
        // transparent on a newly created bitmap.
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        RectF rect = new RectF(0, 0, source.getWidth(), source.getHeight());
        canvas.drawRoundRect(rect, radius, radius, paint);

        return result;
    }
}
