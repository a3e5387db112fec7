/*
 * Runnable that, when run, passes the captured DownloadInfo to onProgress on the host's listener,
 * reading host.listener at run time.
 */
package SoltaRix;

import com.ss.android.socialbase.downloader.model.DownloadInfo;

public class ProgressNotifyRunnable implements Runnable {
    public final DownloadHandler host;
    public final DownloadInfo info;

    public ProgressNotifyRunnable(DownloadHandler host, DownloadInfo info) {
        this.host = host;
        this.info = info;
    }

    @Override
    public void run() {
        host.listener.onProgress(info);
    }
}
