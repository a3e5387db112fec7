/*
 * Adapts a Uri-based ModelLoader to File models: Uri.fromFile converts each file, and both int
 * arguments are passed through unchanged.
 */
package SoltaRix;

import android.net.Uri;

import java.io.File;

public class FileModelLoader<Data> implements ModelLoader<File, Data> {
    public final ModelLoader<Uri, Data> uriLoader;

    public FileModelLoader(ModelLoader<Uri, Data> uriLoader) {
        this.uriLoader = uriLoader;
    }

    @Override
    public CancellableTask<Data> buildLoadData(File file, int i, int i2) {
        return this.uriLoader.buildLoadData(Uri.fromFile(file), i, i2);
    }
}
