/*
 * Adapts a remote listener to the local listener interface by forwarding each call to it. A
 * RemoteException from the void call is rethrown as a BaseException with code 1008 and the cause
 * attached, while from the boolean call it is printed and reported as false.
 */
package SoltaRix;

import android.os.RemoteException;

import com.ss.android.socialbase.downloader.exception.BaseException;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

public final class DownloadListenerAdapter implements com.ss.android.socialbase.downloader.depend.m {
    public final com.ss.android.socialbase.downloader.depend.l remoteListener;

    public DownloadListenerAdapter(com.ss.android.socialbase.downloader.depend.l listener) {
        remoteListener = listener;
    }

    @Override
    public void a(DownloadInfo info) throws BaseException {
        try {
            remoteListener.a(info);
        } catch (RemoteException e) {
            throw new BaseException(1008, e);
        }
    }

    @Override
    public boolean b(DownloadInfo info) {
        try {
            return remoteListener.b(info);
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

}
