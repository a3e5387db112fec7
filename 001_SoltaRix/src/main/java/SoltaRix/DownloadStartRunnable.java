/*
 * Deferred call that, when run, passes the downloader instance and the stored DownloadInfo to the
 * downloader class's static a method.
 */
package SoltaRix;

import com.ss.android.socialbase.downloader.model.DownloadInfo;

public class DownloadStartRunnable implements Runnable {
    public final com.ss.android.socialbase.downloader.b.e downloader;
    public final DownloadInfo info;

    public DownloadStartRunnable(com.ss.android.socialbase.downloader.b.e downloader, DownloadInfo info) {
        this.downloader = downloader;
        this.info = info;
    }

    @Override
    public void run() {
        com.ss.android.socialbase.downloader.b.e.a(downloader, info);
    }
}
