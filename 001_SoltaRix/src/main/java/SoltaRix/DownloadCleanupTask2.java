/*
 * When run, calls e.a on the held downloader and then d on its result, and swallows any Throwable
 * so the running thread is unaffected.
 */
package SoltaRix;

public class DownloadCleanupTask2 implements Runnable {
    public final com.ss.android.socialbase.downloader.downloader.e downloader;

    public DownloadCleanupTask2(com.ss.android.socialbase.downloader.downloader.e downloader) {
        this.downloader = downloader;
    }

    @Override
    public void run() {
        try {
            com.ss.android.socialbase.downloader.downloader.e.a(downloader).d();
        } catch (Throwable ignored) {
        }
    }
}
