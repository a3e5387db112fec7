/*
 * Runnable that, when run, calls e, then d, then m on the stored downloader, each with the same
 * single task id.
 */
package SoltaRix;

public class DownloadCleanupTask implements Runnable {
    public final com.ss.android.socialbase.downloader.b.e downloader;
    public final int taskId;

    public DownloadCleanupTask(com.ss.android.socialbase.downloader.b.e downloader, int taskId) {
        this.downloader = downloader;
        this.taskId = taskId;
    }

    @Override
    public void run() {
        downloader.e(taskId);
        downloader.d(taskId);
        downloader.m(taskId);
    }
}
