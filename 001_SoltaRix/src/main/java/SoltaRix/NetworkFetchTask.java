/*
 * Runnable that looks up response headers for a URL and hands them to the listener. A response
 * from the shared a.a.a() instance is reused when that instance accepts the URL; otherwise a new
 * one is created with offset 0, its a() is called, and when e() is true it is passed to that
 * instance's a(url, response).
 */
package SoltaRix;

import android.text.TextUtils;

import java.util.List;
import java.util.Map;

public final class NetworkFetchTask implements Runnable {
    public final String url;
    public final com.ss.android.socialbase.downloader.network.j listener;

    public NetworkFetchTask(String url, com.ss.android.socialbase.downloader.network.j listener) {
        this.url = url;
        this.listener = listener;
    }

    @Override
    public void run() {
        com.ss.android.socialbase.downloader.network.a.c response = null;
        // An empty or null URL gives the listener null without any request.
        if (TextUtils.isEmpty(url)) {
            if (listener != null) {
                listener.a(null);
            }
            return;
        }

        try {
            List params = com.ss.android.socialbase.downloader.network.a.b.a(0L, null, null);
            if (com.ss.android.socialbase.downloader.network.a.a.a().a(url)) {
                response = com.ss.android.socialbase.downloader.network.a.a.a().a(url, params);
            }

            if (response == null) {
                response = new com.ss.android.socialbase.downloader.network.a.c(url, params, 0L);
                response.a();
                if (response.e()) {
                    com.ss.android.socialbase.downloader.network.a.a.a().a(url, response);
                }
            }

            Map<String, String> headers = response.i();
            // On an exception the listener is given null.
            if (listener != null) {
                listener.a(headers);
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (listener != null) {
                listener.a(null);
            }
        } finally {
            // Closing runs after both success and failure, and any Throwable it raises is ignored.
            try {
                response.c();
            } catch (Throwable ignored) {
            }
        }
    }
}
