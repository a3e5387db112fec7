package SoltaRix;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

/**
 * A download link of an ad's web page opens in the system (browser or download manager).
 */
public class WebDownloadListener implements DownloadListener {
    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        try {
            AdActivityLauncher.startActivity(AppContextHolder.getContext(), intent);
        } catch (RuntimeException e) {
            AdLogger.log("[WebDownloadListener] " + url + " " + e);
        }
    }
}
