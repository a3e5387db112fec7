/*
 * Runnable that, through the static accessors on f, calls i with the id from f.a(task) on the
 * object from f.b(task), and only then calls f.a(task, 1, null).
 */
package SoltaRix;

public class DownloadRestartTask implements Runnable {
    public final com.ss.android.socialbase.downloader.downloader.f task;

    public DownloadRestartTask(com.ss.android.socialbase.downloader.downloader.f task) {
        this.task = task;
    }

    @Override
    public void run() {
        com.ss.android.socialbase.downloader.downloader.f.b(task)
                .i(com.ss.android.socialbase.downloader.downloader.f.a(task).getId());
        com.ss.android.socialbase.downloader.downloader.f.a(task, 1, null);
    }
}
