package SoltaRix;

import com.sdk.ad.base.config.AdSourceConfigBase;
import com.sdk.ad.base.interfaces.IAdRequestNative;

import java.util.HashMap;
import java.util.Map;

/**
 * 广告事件上报入口：事件交给 AdSdkFacade.setEventListener 设置的 AdEventCallback（插件里是 AdTrackingReporter）。
 * Ad events carry the scene, the code id (adId) and the provider (customData); request results carry
 * a map with the source config's values. AdEventTracker.track and AdStatReporter.reportAdEvent of
 * older code are other names of report.
 */
public class AdEventReporter {
    public static AdEventCallback eventCallback;

    public static void setEventCallback(AdEventCallback callback) {
        eventCallback = callback;
    }

    /**
     * An ad's own event: show, click, close, detail_show, icon_click, detail_click.
     */
    public static void report(String event, IAdRequestNative request) {
        if (request == null) {
            report(event, "", "", "");
        } else {
            report(event, request.getSceneId(), request.getAdProvider(), request.getCodeId());
        }
    }

    public static void report(String event, String sceneId, String provider, String codeId) {
        AdEventCallback callback = eventCallback;
        if (DebugFlags.enabled) {
            AdLogger.log("AdEventReporter", event + " scene:" + sceneId + " provider:" + provider + " codeId:" + codeId);
        }
        if (callback != null) {
            callback.reportEvent(event, sceneId, codeId, provider);
        }
    }

    /**
     * A request of one source and its result: costTime in ms, errorCode and errorMsg for a failure.
     */
    public static void report(String event, AdSourceConfigBase config, int priority, String costTime, String errorCode, String errorMsg) {
        Map<String, String> params = new HashMap<>();
        params.put("event", event);
        params.put("scene", config == null ? "" : config.getSceneId());
        params.put("provider", config == null ? "" : config.getAdProvider());
        params.put("code_id", config == null ? "" : config.getCodeId());
        params.put("priority", String.valueOf(priority));
        if (costTime != null) {
            params.put("cost_time", costTime);
        }
        if (errorCode != null) {
            params.put("error_code", errorCode);
            params.put("error_msg", errorMsg);
        }
        report(event, params);
    }

    /**
     * A message without an ad, e.g. an error of the plugin itself.
     */
    public static void report(String event, String message) {
        Map<String, String> params = new HashMap<>();
        params.put("event", event);
        params.put("msg", message);
        report(event, params);
    }

    public static void report(String event, Map<String, String> params) {
        AdEventCallback callback = eventCallback;
        if (DebugFlags.enabled) {
            AdLogger.log("AdEventReporter", event + " " + params);
        }
        if (callback != null) {
            callback.reportEventMap(params);
        }
    }
}
