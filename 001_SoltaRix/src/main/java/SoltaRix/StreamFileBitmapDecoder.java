/*
 * Combines an InputStream factory and a ParcelFileDescriptor factory into one factory for
 * ResourceModelType. The source fetchers of both are joined in a CompositeDataFetcher and their
 * source decoders in a GbBitmapDecoder, while the bitmap encoder and file decoder come only from
 * the stream factory. All four parts are fetched once in the constructor, and the getters return
 * them.
 */
package SoltaRix;

import android.graphics.Bitmap;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.InputStream;

public class StreamFileBitmapDecoder implements DecoderPairFactory<ResourceModelType, Bitmap> {

    public final ResultSource<Bitmap> bitmapEncoder;
    public final CompositeDataFetcher sourceEncoder;
    public final ResourceDecoder<File, Bitmap> fileDecoder;
    public final GbBitmapDecoder streamDecoder;

    public StreamFileBitmapDecoder(DecoderPairFactory<InputStream, Bitmap> s, DecoderPairFactory<ParcelFileDescriptor, Bitmap> fd) {
        bitmapEncoder = s.getBitmapEncoder();
        sourceEncoder = new CompositeDataFetcher(s.getSourceFetcher(), fd.getSourceFetcher());
        fileDecoder = s.getFileDecoder();
        streamDecoder = new GbBitmapDecoder(s.getSourceDecoder(), fd.getSourceDecoder());
    }

    @Override
    public Encoder<ResourceModelType> getSourceFetcher() {
        return sourceEncoder;
    }

    @Override
    public ResultSource<Bitmap> getBitmapEncoder() {
        return bitmapEncoder;
    }

    @Override
    public ResourceDecoder<ResourceModelType, Bitmap> getSourceDecoder() {
        return streamDecoder;
    }

    @Override
    public ResourceDecoder<File, Bitmap> getFileDecoder() {
        return fileDecoder;
    }

}
