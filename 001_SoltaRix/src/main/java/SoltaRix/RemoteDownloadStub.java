/*
 * Implements a(long) of its base class by passing the argument to the wrapped downloader's a(long)
 * and returning that int unchanged.
 */
package SoltaRix;

import android.os.RemoteException;

public final class RemoteDownloadStub extends com.ss.android.socialbase.downloader.depend.e.a {
    public final com.ss.android.socialbase.downloader.downloader.h downloader;

    public RemoteDownloadStub(com.ss.android.socialbase.downloader.downloader.h downloader) {
        super();
        this.downloader = downloader;
    }

    @Override
    public int a(long l) throws RemoteException {
        return this.downloader.a(l);
    }
}
