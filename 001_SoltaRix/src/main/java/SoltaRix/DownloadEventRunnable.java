/*
 * Runnable that captures a context, identifier, request and callback and, when run, passes them
 * unchanged to the object returned by g_2.b for the stored downloader. Nothing is looked up until
 * run(), so it can be posted for later execution.
 */
package SoltaRix;

import android.content.Context;

import com.ss.android.downloadlib.g_2;

public class DownloadEventRunnable implements Runnable {
    public final g_2 downloader;
    public final Context context;
    public final int identifier;
    public final com.ss.android.a.a.c.d request;
    public final com.ss.android.a.a.c.c callback;

    public DownloadEventRunnable(g_2 downloader, Context context, int identifier, com.ss.android.a.a.c.d request, com.ss.android.a.a.c.c callback) {
        this.downloader = downloader;
        this.context = context;
        this.identifier = identifier;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public void run() {
        g_2.b(downloader).a(context, identifier, request, callback);
    }
}
