/*
 * Adapts a remote u callback to the local w interface by forwarding both a methods to it. A
 * RemoteException from the remote side is printed and swallowed. In that case the list call simply
 * returns, and the boolean a() returns false.
 */
package SoltaRix;

import android.os.RemoteException;

import java.util.List;

public final class ListenerAdapter implements com.ss.android.socialbase.downloader.depend.w {
    public final com.ss.android.socialbase.downloader.depend.u remoteCallback;

    public ListenerAdapter(com.ss.android.socialbase.downloader.depend.u callback) {
        this.remoteCallback = callback;
    }

    @Override
    public void a(List<String> list) {
        try {
            this.remoteCallback.a(list);
        } catch (RemoteException e) {
            e.printStackTrace();
        }

    }

    @Override
    public boolean a() {
        boolean result = false;

        try {
            result = this.remoteCallback.a();
        } catch (RemoteException e) {
            e.printStackTrace();
        }

        return result;
    }
}
