/*
 * Sends download-related ad events to the download library's event reporter. Every method ends in
 * a call to the same reporter singleton. Most methods first look up the download model by id
 * through the model registry. sendEventWithModel and sendComplianceErrorWithModel take the model
 * directly instead. Compliance errors always go out under the event name lp_compliance_error, with
 * the code placed in an extra JSON object.
 */
package SoltaRix;

import org.json.JSONObject;

/**
 * 广告下载追踪
 */
public class AdDownloadTracker {

    public static void sendDialogClick(String dialog_type, long mId) {
        com.ss.android.downloadlib.addownload.b.e temp = com.ss.android.downloadlib.addownload.b.f.a().e(mId);
        // The dialog type is recorded and the click reported only when x() on the model returns
        // false; otherwise nothing is sent.
        if (!temp.x()) {
            temp.c.a(dialog_type);
            com.ss.android.downloadlib.d.a.a().b("lp_app_dialog_click", temp);
        }
    }

    public static void sendSimpleEvent(String event, long mId) {
        // Passes null as the extra JSON, so the event carries no extra fields.
        sendEventWithExtra(event, null, mId);
    }

    public static void sendEventWithExtra(String event, JSONObject extraJson, long mId) {
        com.ss.android.downloadlib.addownload.b.e temp = com.ss.android.downloadlib.addownload.b.f.a().e(mId);
        com.ss.android.downloadlib.d.a.a().b(event, extraJson, temp);
    }

    public static void sendEventWithModel(String event, com.ss.android.downloadlib.addownload.b.e model) {
        com.ss.android.downloadlib.d.a.a().b(event, model);
    }

    public static void sendComplianceErrorWithModel(int errorCode, com.ss.android.downloadlib.addownload.b.e model) {
        JSONObject extraJson = new JSONObject();
        try {
            // If putOpt throws, the stack trace is printed and the event is still sent, possibly
            // without error_code.
            extraJson.putOpt("error_code", errorCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
        com.ss.android.downloadlib.d.a.a().b("lp_compliance_error", extraJson, model);
    }

    public static void sendComplianceError(final int errorCode, long mId) {
        JSONObject extraJson = new JSONObject();
        try {
            extraJson.putOpt("error_code", errorCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
        com.ss.android.downloadlib.addownload.b.e temp = com.ss.android.downloadlib.addownload.b.f.a().e(mId);
        com.ss.android.downloadlib.d.a.a().b("lp_compliance_error", extraJson, temp);
    }
}
