/*
 * Click listener that passes its stored handler to the static d.a on every click, ignoring which
 * view was clicked.
 */
package SoltaRix;

import android.view.View;

public class DownloadClickListener implements View.OnClickListener{
    public final com.ss.android.downloadlib.addownload.a.d downloadHandler;

    public DownloadClickListener(com.ss.android.downloadlib.addownload.a.d handler) {
        this.downloadHandler = handler;
    }

    @Override
    public void onClick(View view) {
        com.ss.android.downloadlib.addownload.a.d.a(this.downloadHandler);
    }
}
