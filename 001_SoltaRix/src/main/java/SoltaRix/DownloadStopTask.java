/*
 * A Runnable that passes its stored download id to the downloader's o method when run. It prints
 * and swallows any exception so the running thread carries on.
 */
package SoltaRix;

import com.ss.android.socialbase.downloader.impls.DownloadHandleService;

public class DownloadStopTask implements Runnable {

    public final DownloadHandleService service;
    public final int downloadId;

    public DownloadStopTask(DownloadHandleService service, int downloadId) {
        this.service = service;
        this.downloadId = downloadId;
    }

    @Override
    public void run() {
        try {
            com.ss.android.socialbase.downloader.downloader.d.a().o(downloadId);
        } catch ( Exception e ) {
            e.printStackTrace();
        }
    }
}
