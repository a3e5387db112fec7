/*
 * Turns each download callback of the ad SDK into one debug log line tagged with the listener's
 * code id. Nothing else happens on a state change, and with DebugFlags.enabled off every callback
 * does nothing.
 */
package SoltaRix;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.sdk.ad.csj.listener.CSJNativeAdExpressListener;

/**
 * Logs the download states of a download-type CSJ express ad (its template shows them itself).
 */
public class ExpressDownloadListener implements TTAppDownloadListener {
    public final CSJNativeAdExpressListener listener;

    public ExpressDownloadListener(CSJNativeAdExpressListener listener) {
        this.listener = listener;
    }

    /**
     * The flag is checked here, so callers still build their state text when nothing is logged;
     * for example onDownloadPaused(1000, 300, ...) passes "paused 300/1000", which is logged with
     * the code id after it.
     */
    public void log(String state) {
        if (DebugFlags.enabled) {
            AdLogger.log("[CSJNativeAdExpressListener|download] " + state + " " + listener.getCodeId());
        }
    }

    @Override
    public void onIdle() {
        log("idle");
    }

    @Override
    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
        log("active " + currBytes + "/" + totalBytes);
    }

    @Override
    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
        log("paused " + currBytes + "/" + totalBytes);
    }

    @Override
    public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
        log("failed " + currBytes + "/" + totalBytes);
    }

    @Override
    public void onDownloadFinished(long totalBytes, String fileName, String appName) {
        log("finished " + fileName);
    }

    @Override
    public void onInstalled(String fileName, String appName) {
        log("installed " + appName);
    }
}
