/*
 * Adapts a ResourceModel decoder to raw input streams by wrapping each stream in a ResourceModel
 * with a null second part; the requested size and the id pass through unchanged.
 */
package SoltaRix;

import java.io.IOException;
import java.io.InputStream;

public class StreamResourceDecoder implements ResourceDecoder<InputStream, ImageDecoder> {
    public final ResourceDecoder<ResourceModel, ImageDecoder> decoder;

    public StreamResourceDecoder(ResourceDecoder<ResourceModel, ImageDecoder> decoder) {
        this.decoder = decoder;
    }

    @Override
    public Resource<ImageDecoder> decode(InputStream source, int width, int height) throws IOException {
        return decoder.decode(new ResourceModel(source, null), width, height);
    }

    @Override
    public String getId() {
        return decoder.getId();
    }
}
