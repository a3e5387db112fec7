/*
 * Bitmap transformation that scales images to fit within the requested width and height. It
 * delegates to TransformationUtils.fitCenter with the pool passed in.
 */
package SoltaRix;

import android.graphics.Bitmap;

public class FitCenterTransform extends BitmapTransformation {

  public FitCenterTransform(BitmapPool bitmapPool) {
    super(bitmapPool);
  }

  @Override
  public String getId() {
    return "FitCenter.com.bumptech.glide.load.resource.bitmap";
  }

  @Override
  public Bitmap transform(
    BitmapPool bitmapPool,
    Bitmap bitmap,
    int outWidth,
    int outHeight
  ) {
    return TransformationUtils.fitCenter(bitmap, bitmapPool, outWidth, outHeight);
  }
}
