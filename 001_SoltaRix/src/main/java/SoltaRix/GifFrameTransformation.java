/*
 * Applies a bitmap transformation to a GIF by running it on the GIF's first frame. If the
 * transformation yields a different bitmap, a new GifDrawable is built from the old drawable, the
 * new frame and the transformation. Otherwise the original resource is returned unchanged.
 */
package SoltaRix;

import android.graphics.Bitmap;

public class GifFrameTransformation implements Transformation<GifDrawable> {

    public final BitmapPool bitmapPool;
    public final Transformation<Bitmap> transformation;

    public GifFrameTransformation(Transformation<Bitmap> transformation, BitmapPool bitmapPool) {
        this.transformation = transformation;
        this.bitmapPool = bitmapPool;
    }

    @Override
    public Resource<GifDrawable> transform(Resource<GifDrawable> resource, int outWidth, int outHeight) {
        GifDrawable gifDrawable = resource.get();
        Bitmap firstBitmap = resource.get().getFirstFrame();

        // The frame is wrapped together with the pool so the transformation can obtain and return
        // bitmaps through it.
        BitmapResource bitmapResource = new BitmapResource(firstBitmap, bitmapPool);
        Resource<Bitmap> transformed = transformation.transform(bitmapResource, outWidth, outHeight);
        Bitmap transformedBitmap = transformed.get();

        // An equal bitmap means the transformation left the frame as it was, so no new drawable is
        // built.
        if (!transformedBitmap.equals(firstBitmap)) {
            return new GifDrawableResource(new GifDrawable(gifDrawable, transformedBitmap, transformation));
        } else {
            return resource;
        }
    }

    @Override
    public String getId() {
        // Reuses the wrapped transformation's id, so the GIF variant is keyed the same way as the
        // bitmap transformation.
        return transformation.getId();
    }
}
