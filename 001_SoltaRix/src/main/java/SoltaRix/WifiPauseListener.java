/*
 * Listener that, when fired, first passes e_2.d(controller) and pauseOnWifi to
 * e_2.e(controller).a. Then, when f.b(j.a()) holds and isPauseReserveOnWifi is true, it calls
 * stopPauseReserveOnWifi and reports "pause_reserve_wifi_cancel_on_wifi" with the stored model;
 * otherwise it hands segmentId, status and e_2.d(controller) to e_2.a.
 */
package SoltaRix;

import com.ss.android.downloadlib.addownload.e_2;

public class WifiPauseListener implements com.ss.android.downloadlib.addownload.d.c {
    public final e_2 adController;
    public final boolean pauseOnWifi;
    public final com.ss.android.b.a.b.b downloadModel;
    public final int segmentId;
    public final int status;

    public WifiPauseListener(e_2 adController, boolean pauseOnWifi, com.ss.android.b.a.b.b downloadModel, int segmentId, int status) {
        this.adController = adController;
        this.pauseOnWifi = pauseOnWifi;
        this.downloadModel = downloadModel;
        this.segmentId = segmentId;
        this.status = status;
    }

    @Override
    public void a(com.ss.android.b.a.b.b adModel) {
        e_2.e(adController).a(e_2.d(adController), pauseOnWifi);
        if (com.ss.android.socialbase.downloader.i.f.b(com.ss.android.downloadlib.addownload.j.a())
                && e_2.d(adController).isPauseReserveOnWifi()) {
            e_2.d(adController).stopPauseReserveOnWifi();
            com.ss.android.downloadlib.d.a.a().b("pause_reserve_wifi_cancel_on_wifi", downloadModel);
        } else {
            e_2.a(adController, segmentId, status, e_2.d(adController));
        }
    }
}
