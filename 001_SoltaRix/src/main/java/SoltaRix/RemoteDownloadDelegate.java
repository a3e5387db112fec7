/*
 * Adapts a remote af delegate to the local ag interface by forwarding a, b and c with the same
 * DownloadInfo. A RemoteException is printed and turned into false. A caller therefore cannot tell
 * a failed cross-process call from a negative answer.
 */
package SoltaRix;

import android.os.RemoteException;

import com.ss.android.socialbase.downloader.model.DownloadInfo;

public final class RemoteDownloadDelegate implements com.ss.android.socialbase.downloader.depend.ag {

    public final com.ss.android.socialbase.downloader.depend.af delegate;

    public RemoteDownloadDelegate(com.ss.android.socialbase.downloader.depend.af delegate) {
        this.delegate = delegate;
    }

    @Override // com.ss.android.socialbase.downloader.depend.ag
    public boolean a(DownloadInfo downloadInfo) {
        try {
            return this.delegate.a(downloadInfo);
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override // com.ss.android.socialbase.downloader.depend.ag
    public boolean b(DownloadInfo downloadInfo) {
        try {
            return this.delegate.b(downloadInfo);
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override // com.ss.android.socialbase.downloader.depend.ag
    public boolean c(DownloadInfo downloadInfo) {
        try {
            return this.delegate.c(downloadInfo);
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }
}
