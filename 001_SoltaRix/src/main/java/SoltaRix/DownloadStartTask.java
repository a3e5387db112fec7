/*
 * A Runnable that hands one DownloadInfo to every listener in the f_2 downloader's collection by
 * calling a on each.
 */
package SoltaRix;

import com.ss.android.downloadlib.f_2;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

import java.lang.ref.SoftReference;

/**
 * 遍历所有监听器并回调，包括软引用持有的监听器
 */
public class DownloadStartTask implements Runnable {
    public final f_2 downloader;
    public final DownloadInfo downloadInfo;

    public DownloadStartTask(f_2 downloader, DownloadInfo downloadInfo) {
        this.downloader = downloader;
        this.downloadInfo = downloadInfo;
    }

    @Override
    public void run() {
        // Entries are either listeners or SoftReferences to them. Entries of any other type are
        // skipped without notice.
        for (Object listener : f_2.a(downloader)) {
            if (listener instanceof com.ss.android.a.a.c.a.a) {
                ((com.ss.android.a.a.c.a.a) listener).a(downloadInfo);
            } else if (listener instanceof SoftReference) {
                SoftReference<com.ss.android.a.a.c.a.a> el = (SoftReference<com.ss.android.a.a.c.a.a>) listener;
                // A cleared reference returns null, which fails instanceof, so listeners that have
                // been collected are skipped.
                if (el.get() instanceof com.ss.android.a.a.c.a.a) {
                    el.get().a(downloadInfo);
                }
            }
        }
    }
}
