package SoltaRix;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.InputStream;

/**
 * A {@link StreamModelLoader} for using {@link File Files} as models.
 */
public class FileLoader extends FileModelLoader<InputStream> implements UriMarker<File> {

    /**
     * The default factory for creating {@link FileLoader FileLoaders}.
     */
    public static class Factory implements LoaderFactory<File, InputStream> {
        /**
         * Each build asks the registry for a Uri loader and wraps it; the factory itself holds
         * nothing, so teardown has nothing to do.
         */
        @Override
        public StreamModelLoader<File, InputStream> build(Context context,
                                                         RegistryContext factories) {
            return new FileLoader(factories.buildModelLoader(Uri.class, InputStream.class));
        }

        @Override
        public void teardown() {
            // Do nothing.
        }
    }

    /**
     * File models are handled by the given Uri loader through FileModelLoader.
     */
    public FileLoader(StreamModelLoader<Uri, InputStream> concreteLoader) {
        super(concreteLoader);
    }
}
