package SoltaRix;

import android.view.View;

/**
 * Hands the plugin listener's view events (TYPE_AD_EXPOSURE, TYPE_AD_CLICKED, ...) to AdEventReporter.
 */
public class AdEventDispatcher {
    public static final AdEventDispatcher INSTANCE = new AdEventDispatcher();

    public static AdEventDispatcher getInstance() {
        return INSTANCE;
    }

    public void dispatch(String type, View view, String provider, String codeId) {
        AdEventReporter.report(type, "", provider, codeId);
    }
}
