/*
 * Forwards status and progress pairs from the downloader's callback interface to a remote
 * callback; a RemoteException is caught and its stack trace printed, so it never reaches the
 * caller.
 */
package SoltaRix;

import android.os.RemoteException;

public final class ProgressCallbackAdapter implements com.ss.android.socialbase.downloader.depend.al {

    public final com.ss.android.socialbase.downloader.depend.ak remoteCallback;

    public ProgressCallbackAdapter(final com.ss.android.socialbase.downloader.depend.ak cb) {
        this.remoteCallback = cb;
    }

    @Override
    public void a(int status, int process) {
        try {
            this.remoteCallback.a(status, process);
        } catch (RemoteException ex) {
            ex.printStackTrace();
        }
    }
}
