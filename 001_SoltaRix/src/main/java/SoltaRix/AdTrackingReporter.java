/*
 * Sends each ad event as a JSON body through HttpRequestSender. Single events are built from their
 * four fields and map events are copied from the map. Both kinds are stamped with the plugin
 * package, version code and send time before the POST, and the endpoint is chosen on each call
 * from EnvUtils.isTestEnv().
 */
package SoltaRix;

import com.qihoo360.utils.EnvUtils;

import org.json.JSONObject;

import java.util.Map;

/**
 * 插件的广告事件上报：每个事件以 JSON POST 到上报地址（测试环境 EnvUtils.isTestEnv() 时为测试服务器），
 * 附带插件包名和版本。The test server's plain-http host reaches the local server (README, Start).
 */
public class AdTrackingReporter implements AdEventCallback {
    public static final String URL_TEST = "http://test.api.example/cdpb/adEvent";
    public static final String URL_RELEASE = "https://release.api.example/cdpb/adEvent";

    public final HttpRequestSender sender = new HttpRequestSender();

    @Override
    public void reportEvent(String eventTag, String sceneId, String adId, String customData) {
        try {
            JSONObject event = new JSONObject();
            event.put("event", eventTag);
            event.put("scene", sceneId);
            event.put("code_id", adId);
            // customData is stored under "provider" because AdEventReporter passes the provider in
            // that argument.
            event.put("provider", customData);
            post(event);
        } catch (Exception e) {
            AdLogger.error("AdTrackingReporter", String.valueOf(e));
        }
    }

    @Override
    public void reportEventMap(Map<String, String> params) {
        post(new JSONObject(params));
    }

    public void post(JSONObject event) {
        try {
            event.put("pkg", DebugConfig.getPackageName());
            event.put("vc", DebugConfig.getVersionCode());
            event.put("time", System.currentTimeMillis());
        } catch (Exception e) {
            AdLogger.error("AdTrackingReporter", String.valueOf(e));
        }
        // This runs even if stamping failed, so the event still goes out without the missing
        // fields.
        sender.post(EnvUtils.isTestEnv() ? URL_TEST : URL_RELEASE, event.toString(), null);
    }
}
