/*
 * Receives a deeplink outcome and forwards it as a named event together with the stored params and
 * ad model.
 */
package SoltaRix;

import org.json.JSONObject;

public final class DeepLinkResultListener implements com.ss.android.downloadlib.b.d {

    public final JSONObject params;
    public final com.ss.android.b.a.b.a adModel;

    public DeepLinkResultListener(JSONObject params, com.ss.android.b.a.b.a adModel) {
        this.params = params;
        this.adModel = adModel;
    }

    /**
     * The event name is "deeplink_success" or "deeplink_failed" depending on success. Only on
     * success does it make a second call, with the model's u, w, v and e values and 0.
     */
    @Override
    public void a(boolean success) {

        com.ss.android.downloadlib.d.a.a().b(success ? "deeplink_success" : "deeplink_failed",
                params, adModel);
        if (success) {
            com.ss.android.downloadlib.addownload.j.u().a(com.ss.android.downloadlib.addownload.j.a(),
                    adModel.u(), adModel.w(), adModel.v(), adModel.e(), 0);
        }
    }
}
