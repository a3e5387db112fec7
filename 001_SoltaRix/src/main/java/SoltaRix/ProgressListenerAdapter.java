/*
 * Extends p.a and implements a by passing both long values and i.g.a(progress) to listener.a, then
 * returning that call's boolean.
 */
package SoltaRix;

import android.os.RemoteException;

public final class ProgressListenerAdapter extends com.ss.android.socialbase.downloader.depend.p.a {
    public final com.ss.android.socialbase.downloader.depend.r listener;

    public ProgressListenerAdapter(com.ss.android.socialbase.downloader.depend.r listener) {
        this.listener = listener;
    }

    @Override
    public boolean a(long currentBytes, long totalBytes, com.ss.android.socialbase.downloader.depend.o progress)
            throws RemoteException {
        return listener.a(currentBytes, totalBytes, com.ss.android.socialbase.downloader.i.g.a(progress));
    }
}
