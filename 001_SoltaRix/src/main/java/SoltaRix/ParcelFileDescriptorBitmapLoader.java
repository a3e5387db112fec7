/*
 * Groups the four codecs used to load Bitmaps from a ParcelFileDescriptor: a decoder for the
 * descriptor, a stream-based decoder for cached files, a BitmapEncoder for results, and a source
 * encoder from DescriptorEncoderFactory. Each getter returns the instance built in the
 * constructor, and both decoders share one bitmap pool and decode format.
 */
package SoltaRix;

import android.graphics.Bitmap;
import android.os.ParcelFileDescriptor;

import java.io.File;

// 负责加载bitmap文件的四大组件
public class ParcelFileDescriptorBitmapLoader implements DecoderPairFactory<ParcelFileDescriptor, Bitmap> {
    public final ResourceDecoder<File, Bitmap> fileDecoder;
    public final FileDescriptorBitmapDecoder descriptorDecoder;
    public final BitmapEncoder bitmapEncoder;
    public final Encoder<ParcelFileDescriptor> descriptorEncoder;

    /**
     * @param bitmapPool 图片复用池
     */
    public ParcelFileDescriptorBitmapLoader(BitmapPool bitmapPool, DecodeFormat decodeFormat) {
        // Cache files are read as streams, so this decoder wraps a StreamBitmapDecoder instead of
        // reusing the descriptor decoder.
        this.fileDecoder = new FileStreamDecoder<>(new StreamBitmapDecoder(bitmapPool, decodeFormat));
        this.descriptorDecoder = new FileDescriptorBitmapDecoder(bitmapPool, decodeFormat);
        this.bitmapEncoder = new BitmapEncoder();
        this.descriptorEncoder = DescriptorEncoderFactory.get();
    }

    @Override
    public Encoder<ParcelFileDescriptor> getSourceEncoder() {
        return this.descriptorEncoder;
    }

    @Override
    public ResultSource<Bitmap> getEncoder() {
        return this.bitmapEncoder;
    }

    @Override
    public ResourceDecoder<ParcelFileDescriptor, Bitmap> getSourceDecoder() {
        return this.descriptorDecoder;
    }

    @Override
    public ResourceDecoder<File, Bitmap> getCacheDecoder() {
        return this.fileDecoder;
    }
}
