/*
 * Model loader for in-memory byte arrays: buildLoadData ignores the requested width and height and
 * wraps the bytes and salt in a ByteArrayFetcher. The Factory returns a new loader with an empty
 * salt on each build and holds no resources, so teardown has nothing to release.
 */
package SoltaRix;

import android.content.Context;

import java.io.InputStream;

public class ByteArrayLoader implements UriMarker<byte[]> {

    public final String salt;

    @Deprecated
    public ByteArrayLoader(String salt) {
        this.salt = salt;
    }

    public ByteArrayLoader() {
        this("");
    }

    @Override
    public DataFetcher2<InputStream> buildLoadData(byte[] model, int width, int height) {
        return new ByteArrayFetcher(model, salt);
    }

    public static class Factory implements LoaderFactory<byte[], InputStream> {

        @Override
        public StreamModelLoader<byte[], InputStream> build(Context context,
                                                            RegistryContext multiFactory) {
            return new ByteArrayLoader();
        }

        @Override
        public void teardown() {
            // Do nothing.
        }
    }

}
