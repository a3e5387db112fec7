package SoltaRix;

import android.net.Uri;

import com.ak.torch.shell.TorchAd;
import com.sdk.ad.base.interfaces.IFileProviderImpl;
import com.sdk.ad.torch.TorchAdImpl;

import java.io.File;

/**
 * Gives the Torch SDK the content Uri of a downloaded file through the host's file provider (null without one).
 */
public class FileProviderAdapterImpl implements TorchAd.FileProviderAdapter {
    public final IFileProviderImpl fileProvider;

    public FileProviderAdapterImpl(TorchAdImpl adImpl, IFileProviderImpl fileProvider) {
        this.fileProvider = fileProvider;
    }

    @Override
    public Uri getUriForFile(File file) {
        return fileProvider == null ? null : fileProvider.getUriForFile(file);
    }
}
