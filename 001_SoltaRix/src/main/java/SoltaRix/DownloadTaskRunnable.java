/*
 * Runnable that returns at once when the static check f() is true; otherwise, when a(downloadTask)
 * is not null, it calls a() on that object.
 */
package SoltaRix;

public class DownloadTaskRunnable implements Runnable {
    public final com.ss.android.socialbase.downloader.b.f downloadTask;

    public DownloadTaskRunnable(com.ss.android.socialbase.downloader.b.f downloadTask) {
        this.downloadTask = downloadTask;
    }

    public void run() {
        if (com.ss.android.socialbase.downloader.b.f.f()) {
            return;
        }
        if (com.ss.android.socialbase.downloader.b.f.a(downloadTask) != null) {
            com.ss.android.socialbase.downloader.b.f.a(downloadTask).a();
        }
    }
}
