/*
 * Decoder that takes the current frame bitmap of an ImageModel and wraps it with the bitmap pool
 * as a resource; the requested width and height arguments are ignored.
 */
package SoltaRix;

import android.graphics.Bitmap;

public class GifFrameBitmapDecoder
      implements ResourceDecoder<ImageModel, Bitmap>
{
  public final BitmapPool bitmapPool;

  public GifFrameBitmapDecoder(BitmapPool paramBitmapPool)
  {
    bitmapPool = paramBitmapPool;
  }

  @Override
  public Resource<Bitmap> decode(ImageModel paramImageModel, int paramInt1, int paramInt2)
  {
    return PooledBitmapResource.wrap(paramImageModel.getFrameBitmap(), bitmapPool);
  }

  @Override
  public String getId()
  {
    return "GifFrameResourceDecoder.com.bumptech.glide.load.resource.gif";
  }
}
