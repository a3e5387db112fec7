/*
 * Encodes a decoded image to a stream by choosing one of two encoders: the bitmap encoder when the
 * decoder holds a bitmap resource, otherwise the GIF encoder with the decoder's GIF resource.
 */
package SoltaRix;

import android.graphics.Bitmap;

import java.io.OutputStream;

public class ImageBytesEncoder implements ResultSource<ImageDecoder> {
    public final ResultSource<Bitmap> bitmapEncoder;
    public final ResultSource<GifDrawable> gifEncoder;
    public String cachedId;

    public ImageBytesEncoder(ResultSource<Bitmap> bitmapEncoder, ResultSource<GifDrawable> gifEncoder) {
        this.bitmapEncoder = bitmapEncoder;
        this.gifEncoder = gifEncoder;
    }

    @Override
    public boolean encode(Resource<ImageDecoder> data, OutputStream os) {
        ImageDecoder decoder = data.get();
        Resource<Bitmap> bitmapResource = decoder.getBitmapResource();
        if (bitmapResource != null) {
            return bitmapEncoder.encode(bitmapResource, os);
        } else {
            return gifEncoder.encode(decoder.getGifResource(), os);
        }
    }

    @Override
    public String getId() {
        if (cachedId == null) {
            // Built once on first call by joining both ids, e.g. "bmp" and "gif" give "bmpgif",
            // then reused.
            cachedId = bitmapEncoder.getId() + gifEncoder.getId();
        }
        return cachedId;
    }
}
