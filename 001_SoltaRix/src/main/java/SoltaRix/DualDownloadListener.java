/*
 * Joins two downloader listeners. Each b call sets the request's b field to the second listener
 * and then hands the request to the first, so the first one receives it with the second attached.
 */
package SoltaRix;

import java.io.IOException;

public class DualDownloadListener implements com.ss.android.socialbase.downloader.f.e {

    public final com.ss.android.socialbase.downloader.f.e listener1;
    public final com.ss.android.socialbase.downloader.f.e listener2;

    public DualDownloadListener(com.ss.android.socialbase.downloader.f.e listener1, com.ss.android.socialbase.downloader.f.e listener2) {
        this.listener1 = listener1;
        this.listener2 = listener2;
    }

    @Override
    public void b(com.ss.android.socialbase.downloader.f.a request) throws IOException {
        // Set before forwarding, so the first listener already sees the second on the request; an
        // IOException from it propagates.
        request.b = listener2;
        listener1.b(request);
    }
}
