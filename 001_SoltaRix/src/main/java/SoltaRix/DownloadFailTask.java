/*
 * Runnable that shows a download-failed message through the downloadlib j helpers, then calls g()
 * on the item f_2 finds for url; when no item is found only the message is shown.
 */
package SoltaRix;

import com.ss.android.downloadlib.addownload.b_2;
import com.ss.android.downloadlib.addownload.e_2;
import com.ss.android.downloadlib.f_2;

public class DownloadFailTask implements Runnable {
    public final b_2 downloadController;
    public final String url;

    public DownloadFailTask(b_2 downloadController, String url) {
        this.downloadController = downloadController;
        this.url = url;
    }

    @Override
    public void run() {
        // 提示下载失败
        com.ss.android.downloadlib.addownload.j.d().a(3, com.ss.android.downloadlib.addownload.j.a(), null,
                "下载失败，请重试！", null, 0);

        e_2 downloadItem = f_2.a().a(url);
        if (downloadItem != null) {
            downloadItem.g();
        }
    }
}
