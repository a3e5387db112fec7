/*
 * Adapts an o delegate to the q interface by forwarding a() to it.
 */
package SoltaRix;

import android.os.RemoteException;

public final class DownloadStateAdapter implements com.ss.android.socialbase.downloader.depend.q {

    public final com.ss.android.socialbase.downloader.depend.o delegate;

    public DownloadStateAdapter(com.ss.android.socialbase.downloader.depend.o delegate) {
        this.delegate = delegate;
    }

    @Override public void a() {
        // delegate.a() declares RemoteException, which is caught and printed, so callers of a()
        // never see it.
        try {
            delegate.a();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }
}
