/*
 * Runnable that calls onPrepare on the handler's listener with the stored download info, at
 * whatever time and on whatever thread it is run.
 */
package SoltaRix;

import com.ss.android.socialbase.downloader.model.DownloadInfo;

public class PrepareTask implements Runnable {

    public final DownloadHandler listenerHolder;
    public final DownloadInfo downloadInfo;

    public PrepareTask(DownloadHandler handler, DownloadInfo info) {
        this.listenerHolder = handler;
        this.downloadInfo = info;
    }

    @Override
    public void run() {
        // The listener is read from the handler when run executes, not when the task is built.
        listenerHolder.listener.onPrepare(downloadInfo);
    }
}
