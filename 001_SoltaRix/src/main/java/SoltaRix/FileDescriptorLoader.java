/*
 * Gives BaseAssetLoader its open and close steps for assets read as a ParcelFileDescriptor through
 * AssetManager.openFd. openFd throws an IOException for an asset stored compressed, and that
 * exception propagates out of load.
 */
package SoltaRix;

import android.content.res.AssetManager;
import android.os.ParcelFileDescriptor;

import java.io.IOException;

public class FileDescriptorLoader extends BaseAssetLoader<ParcelFileDescriptor> {
    public FileDescriptorLoader(AssetManager assetManager, String str) {
        super(assetManager, str);
    }

    @Override
    public ParcelFileDescriptor load(AssetManager assetManager, String str) throws IOException {
        return assetManager.openFd(str).getParcelFileDescriptor();
    }

    @Override
    public void close(ParcelFileDescriptor parcelFileDescriptor) throws IOException {
        parcelFileDescriptor.close();
    }
}
