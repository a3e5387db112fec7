/*
 * doRequest is the override that starts a single source: it logs, reports, tells the listener, and
 * hands the container to that provider's SDK with a fresh SplashAdLoadCallback. The caller's
 * listener is stored twice, wrapped as the base class's whole-listener proxy and raw in
 * splashListener for splash-only calls.
 */
package SoltaRix;

import android.content.Context;
import android.view.ViewGroup;

import com.sdk.ad.base.config.AdSourceConfigBase;
import com.sdk.ad.base.listener.ISplashAdStateRequestListener;
import com.sdk.ad.manager.listener.IAdWholeListenerProxy;

/**
 * 开屏广告请求：按场景规则依次请求广告源，每个源开始请求和失败时通知监听（onStartRequest、onNodeFailed），
 * 全部失败后回调 onError。
 */
public class SplashAdRequest extends AdRequestBase {
    public ViewGroup container;
    public ISplashAdStateRequestListener splashListener;

    public SplashAdRequest(Context context, String sceneId, ViewGroup container, ISplashAdStateRequestListener listener) {
        // A listener that already is an IAdWholeListenerProxy is reused rather than wrapped again.
        // Any other listener, null included, gets a new proxy.
        super(context, sceneId, listener instanceof IAdWholeListenerProxy ? (IAdWholeListenerProxy) listener
                : new IAdWholeListenerProxy(listener));
        this.container = container;
        this.splashListener = listener;
    }

    /**
     * SplashAdLoadCallback reads the current listener through this on each event. A null request
     * throws NullPointerException.
     */
    public static ISplashAdStateRequestListener getListener(SplashAdRequest request) {
        return request.splashListener;
    }

    @Override
    public void doRequest(AdSourceConfigBase config) {
        if (DebugFlags.enabled) {
            AdLogger.debug("[SplashAdRequestWrapper|requestAdImpl]request:" + requestCount + ", scene:" + sceneId + ",config:" + config);
        }
        // The report comes before the listener and SDK calls, so it is recorded even if loading
        // throws.
        AdEventReporter.report("request", config, requestPriority, null, null, null);
        if (splashListener != null) {
            splashListener.onStartRequest(config);
        }
        AdSdkManager.getInstance().getAdSdk(config.getAdProvider())
                .loadSplashAd(context, config, container, new SplashAdLoadCallback(this, config, System.currentTimeMillis()));
    }

    @Override
    public void onRequestFailed(final int errorCode, final String errorMsg) {
        AdCacheManager.getInstance().runOnMainThread(new Runnable() {
            @Override
            public void run() {
                if (splashListener != null) {
                    // The request argument is null because the failure belongs to the whole
                    // request, not one source.
                    splashListener.onError(null, errorCode, errorMsg);
                }
            }
        });
    }
}
