/*
 * Bundles a DownloadTask with a downloader and a manager so the work can be handed to any thread
 * or executor and run later. Running it passes the task to manager.a; run does not read the
 * downloader field.
 */
package SoltaRix;

import com.ss.android.socialbase.downloader.model.DownloadTask;

public class DownloadTaskRunner implements Runnable {
    public final com.ss.android.socialbase.downloader.downloader.d downloader;
    public final com.ss.android.socialbase.downloader.downloader.m manager;
    public final DownloadTask task;

    public DownloadTaskRunner(com.ss.android.socialbase.downloader.downloader.d downloader,
            com.ss.android.socialbase.downloader.downloader.m manager, DownloadTask downloadTask) {

        this.downloader = downloader;
        this.manager = manager;
        this.task = downloadTask;
    }

    @Override
    public void run() {
        this.manager.a(task);
    }
}
