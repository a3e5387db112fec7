/*
 * Runnable that, when run, passes the captured DownloadInfo to onStart on the host's listener,
 * reading host.listener at run time.
 */
package SoltaRix;

import com.ss.android.socialbase.downloader.model.DownloadInfo;

public class StartNotifyRunnable implements Runnable {

    public final DownloadHandler host;
    public final DownloadInfo info;

    public StartNotifyRunnable(DownloadHandler host, DownloadInfo info) {
        this.host = host;
        this.info = info;
    }

    @Override
    public void run() {
        host.listener.onStart(info);
    }
}
