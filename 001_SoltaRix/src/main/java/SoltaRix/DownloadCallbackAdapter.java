/*
 * Wraps a listener so that a call to a converts its argument with g.a and returns whatever the
 * wrapped listener's a returns.
 */
package SoltaRix;

import android.os.RemoteException;

public final class DownloadCallbackAdapter extends com.ss.android.socialbase.downloader.depend.v.a {
    public final com.ss.android.socialbase.downloader.depend.x listener;

    public DownloadCallbackAdapter(com.ss.android.socialbase.downloader.depend.x listener) {
        this.listener = listener;
    }

    @Override
    public boolean a(com.ss.android.socialbase.downloader.depend.u info) throws RemoteException {
        return listener.a(com.ss.android.socialbase.downloader.i.g.a(info));
    }
}
