package SoltaRix;

import android.content.Context;
import android.text.TextUtils;

/**
 * Calls an ad's click-tracking URL (GET, answer ignored).
 */
public class AdClickReporter {
    public static final HttpRequestSender sender = new HttpRequestSender();
    /**
     * Nothing to prepare: reports go out through HttpRequestSender.
     */
    public static void init(Context appContext) {
    }

    public static void report(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        sender.onPreloadResult(url, null);
    }

    /**
     * @param fromLandingPage the click was a link followed on an ad's landing page
     */
    public static void report(String url, boolean fromLandingPage) {
        if (DebugFlags.enabled) {
            AdLogger.log("AdClickReporter", url + " landing page: " + fromLandingPage);
        }
        report(url);
    }
}
