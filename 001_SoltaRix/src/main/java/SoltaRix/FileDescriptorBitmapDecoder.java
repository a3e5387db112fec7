/*
 * Decodes a ParcelFileDescriptor into a Bitmap resource at the requested width and height. decode
 * passes the descriptor, the BitmapPool and the current DecodeFormat to the Downsampler, then
 * wraps the result with BitmapResource.obtain on the same pool. The two-argument constructor makes
 * its own Downsampler. getId returns one fixed string for every instance, whatever its format.
 */
package SoltaRix;

import android.graphics.Bitmap;
import android.os.ParcelFileDescriptor;

import java.io.IOException;

public class FileDescriptorBitmapDecoder implements ResourceDecoder<ParcelFileDescriptor, Bitmap> {
    public final Downsampler downsampler;
    public final BitmapPool bitmapPool;
    public DecodeFormat decodeFormat;

    public FileDescriptorBitmapDecoder(BitmapPool bitmapPool, DecodeFormat decodeFormat) {
        this(new Downsampler(), bitmapPool, decodeFormat);
    }

    public FileDescriptorBitmapDecoder(Downsampler downsampler, BitmapPool bitmapPool, DecodeFormat decodeFormat) {
        this.downsampler = downsampler;
        this.bitmapPool = bitmapPool;
        this.decodeFormat = decodeFormat;
    }

    public Resource<Bitmap> decode(ParcelFileDescriptor source, int width, int height) throws IOException {
        Bitmap bitmap = this.downsampler.decode(source, this.bitmapPool, width, height, this.decodeFormat);
        return BitmapResource.obtain(bitmap, this.bitmapPool);
    }

    public String getId() {
        return "FileDescriptorBitmapDecoder.com.bumptech.glide.load.data.bitmap";
    }
}
