/*
 * A Runnable that, when run, casts the handler's listener to s and passes it one DownloadInfo. A
 * listener of any other type throws ClassCastException at that point.
 */
package SoltaRix;

import com.ss.android.socialbase.downloader.model.DownloadInfo;

public class DownloadInfoTask implements Runnable {
    public final DownloadHandler downloadHandler;
    public final DownloadInfo downloadInfo;

    public DownloadInfoTask(DownloadHandler downloadHandler, DownloadInfo downloadInfo) {
        this.downloadHandler = downloadHandler;
        this.downloadInfo = downloadInfo;
    }

    @Override
    public void run() {
        ((com.ss.android.socialbase.downloader.depend.s) downloadHandler.listener).a(downloadInfo);
    }
}
