/*
 * Extends f.a and forwards its three-argument a call, with the same arguments, to the delegate
 * given at construction. Any exception from the delegate reaches the caller.
 */
package SoltaRix;

import android.os.RemoteException;

import com.ss.android.socialbase.downloader.exception.BaseException;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

public final class RemoteDownloadListener extends com.ss.android.socialbase.downloader.depend.f.a {

    public final com.ss.android.socialbase.downloader.depend.n delegate;

    public RemoteDownloadListener(final com.ss.android.socialbase.downloader.depend.n delegate) {
        this.delegate = delegate;
    }

    @Override
    public void a(final DownloadInfo downloadInfo, final BaseException baseException, final int i)
            throws RemoteException {
        this.delegate.a(downloadInfo, baseException, i);
    }
}
