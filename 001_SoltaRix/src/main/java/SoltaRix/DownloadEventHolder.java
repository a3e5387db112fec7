/*
 * Bundles a d_2 download ad, its event info, the e_2.a listener and a log tag into one object of
 * the c.e type. It adds no methods of its own.
 */
package SoltaRix;

import com.ss.android.downloadlib.addownload.d_2;
import com.ss.android.downloadlib.addownload.e_2;

public class DownloadEventHolder implements com.ss.android.downloadlib.addownload.c.e {

    public final d_2 downloadAd;
    public final com.ss.android.b.a.b.b eventInfo;
    public final e_2.a adListener;
    public final String logTag;

    public DownloadEventHolder(d_2 downloadAd, com.ss.android.b.a.b.b eventInfo, e_2.a adListener, String logTag) {
        this.downloadAd = downloadAd;
        this.eventInfo = eventInfo;
        this.adListener = adListener;
        this.logTag = logTag;
    }
}
