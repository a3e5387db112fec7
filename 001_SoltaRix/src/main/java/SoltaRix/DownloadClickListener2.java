/*
 * Click listener that hands the held d instance to the static d.b method on every click; the
 * clicked view is ignored.
 */
package SoltaRix;

import android.view.View;

public class DownloadClickListener2 implements View.OnClickListener {
    public final com.ss.android.downloadlib.addownload.a.d downloader;

    public DownloadClickListener2(com.ss.android.downloadlib.addownload.a.d confirmAction) {
        this.downloader = confirmAction;
    }

    @Override
    public void onClick(View v) {
        com.ss.android.downloadlib.addownload.a.d.b(downloader);
    }
}
