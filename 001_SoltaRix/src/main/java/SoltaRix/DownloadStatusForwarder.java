/*
 * Forwards each a(downloadInfo, exception, code) callback, with its three arguments unchanged, to
 * the object that d_2.a returns for the wrapped appDownloader. When that object is null, the call
 * is dropped.
 */
package SoltaRix;

import com.ss.android.socialbase.appdownloader.d_2;
import com.ss.android.socialbase.downloader.exception.BaseException;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

public class DownloadStatusForwarder implements com.ss.android.socialbase.downloader.depend.n {
    public final d_2 appDownloader;

    public DownloadStatusForwarder(d_2 appDownloader) {
        this.appDownloader = appDownloader;
    }

    @Override
    public void a(DownloadInfo downloadInfo, BaseException exception, int code) {
        if (d_2.a(this.appDownloader) != null) {
            d_2.a(this.appDownloader).a(downloadInfo, exception, code);
        }

    }
}
