/*
 * A Runnable that passes one DownloadInfo and an event tag to every listener in the f_2 holder's
 * collection by calling b on each.
 */
package SoltaRix;

import com.ss.android.downloadlib.f_2;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

import java.lang.ref.SoftReference;

/**
 * 遍历所有监听器并回调，包括软引用持有的监听器
 */
public class DownloadStatusTask implements Runnable {
    public final f_2 listenerHolder;
    public final DownloadInfo downloadInfo;
    public final String eventTag;

    public DownloadStatusTask(f_2 listenerHolder, DownloadInfo downloadInfo, String eventTag) {
        this.listenerHolder = listenerHolder;
        this.downloadInfo = downloadInfo;
        this.eventTag = eventTag;
    }

    @Override
    public void run() {
        // Entries are either direct listeners or SoftReferences to them. Other entry types are
        // ignored.
        for (Object listener : f_2.a(listenerHolder)) {
            if (listener instanceof com.ss.android.a.a.c.a.a) {
                ((com.ss.android.a.a.c.a.a) listener).b(downloadInfo, eventTag);
            } else if (listener instanceof SoftReference) {
                SoftReference<com.ss.android.a.a.c.a.a> el = (SoftReference<com.ss.android.a.a.c.a.a>) listener;
                // A cleared SoftReference yields null, which fails instanceof, so collected
                // listeners get no call.
                if (el.get() instanceof com.ss.android.a.a.c.a.a) {
                    el.get().b(downloadInfo, eventTag);
                }
            }
        }
    }
}
