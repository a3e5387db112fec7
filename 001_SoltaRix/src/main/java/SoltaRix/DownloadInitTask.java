/*
 * Runnable that calls two static methods of the download library, in this order.
 */
package SoltaRix;

public final class DownloadInitTask implements Runnable {

    public void run() {
        com.ss.android.socialbase.appdownloader.f.d.g();
        com.ss.android.downloadlib.g.a.b();
    }
}
