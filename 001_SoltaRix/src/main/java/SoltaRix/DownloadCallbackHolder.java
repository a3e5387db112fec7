/*
 * Keeps the two constructor arguments in final fields and declares no methods of its own.
 */
package SoltaRix;

public class DownloadCallbackHolder implements com.ss.android.downloadlib.addownload.c.e {
    public final com.ss.android.downloadlib.addownload.c.b downloadController;
    public final com.ss.android.b.a.b.b eventLogger;

    public DownloadCallbackHolder(com.ss.android.downloadlib.addownload.c.b dc, com.ss.android.b.a.b.b log) {
        downloadController = dc;
        eventLogger = log;
    }

}
