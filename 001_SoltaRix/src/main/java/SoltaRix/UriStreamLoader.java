/*
 * Model loader that turns a model into an InputStream fetcher: a Uri gives a UriDataFetcher, and a
 * String gives an AssetDataFetcher built on the application's AssetManager. The Factory builds the
 * loader from the registry's UrlModel-to-InputStream loader and passes that loader to the base
 * class.
 */
package SoltaRix;

import android.content.Context;
import android.net.Uri;

import java.io.InputStream;

/**
 * Loads an InputStream for a uniform resource identifier (Uri).
 */
public class UriStreamLoader extends StreamLoaderBase<InputStream> implements UriMarker<Uri> {

    public UriStreamLoader(final Context context,
                           final StreamModelLoader<UrlModel, InputStream> loader) {
        super(context, loader);
    }

    @Override
    public DataFetcher2<InputStream> getFetcher(final Context context, final Uri m) {
        return new UriDataFetcher(context, m);
    }

    @Override
    public DataFetcher2<InputStream> getFetcher(final Context context, final String model) {
        return new AssetDataFetcher(context.getApplicationContext().getAssets(), model);
    }

    /**
     * Factory for {@link UriStreamLoader}s.
     */
    public static class Factory implements LoaderFactory<Uri, InputStream> {

        @Override
        public StreamModelLoader<Uri, InputStream> build(final Context context,
                                                         final RegistryContext factories) {
            return new UriStreamLoader(context, factories.buildLoader(UrlModel.class, InputStream.class));
        }

        /**
         * The factory holds no state, so teardown has nothing to release.
         */
        @Override
        public void teardown() {
            // Do nothing.
        }
    }
}
