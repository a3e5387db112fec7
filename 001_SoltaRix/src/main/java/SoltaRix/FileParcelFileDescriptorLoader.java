/*
 * Loader that yields a ParcelFileDescriptor for a File by wrapping a Uri-to-ParcelFileDescriptor
 * loader in FileModelLoader. The nested factory fetches that Uri loader from the registry on each
 * build call and holds nothing, so release does no work.
 */
package SoltaRix;

import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.File;

public class FileParcelFileDescriptorLoader extends FileModelLoader<ParcelFileDescriptor> implements FileDescriptorLoader<File> {
   
    public FileParcelFileDescriptorLoader(ModelLoader<Uri, ParcelFileDescriptor> uriLoader) {
        super(uriLoader);
    }

    
    public static class FileLoaderFactory implements LoaderFactory<File, ParcelFileDescriptor> {
       
        @Override
        public ModelLoader<File, ParcelFileDescriptor> build(Context context, RegistryContext multiFactory) {
            return new FileParcelFileDescriptorLoader(multiFactory.getLoader(Uri.class, ParcelFileDescriptor.class));
        }

        
        @Override
        public void release() {
            // Do nothing.
        }
    }
}
