package SoltaRix;

import android.content.Context;
import android.view.View;

import com.sdk.ad.base.config.AdSourceConfigBase;
import com.sdk.ad.base.interfaces.IAdDataBinder;
import com.sdk.ad.base.interfaces.IAdRequestNative;
import com.sdk.ad.base.interfaces.IAdSdkImplement;
import com.sdk.ad.base.listener.AdViewListener;
import com.sdk.ad.base.listener.IAdDataListener;
import com.sdk.ad.base.listener.IAdDownloadListener;
import com.sdk.ad.base.listener.IAdStateListener;
import com.sdk.ad.manager.listener.IAdWholeListenerProxy;

import java.util.List;

/**
 * 信息流广告请求：按场景规则依次请求广告源，失败时换下一个，直到成功或用完请求次数。
 * A source that renders templates (render type 2) hands back views; the others hand back data
 * binders, which AdRenderTask turns into views. The next rule's source is passed along so a
 * source that races a backup (bid) can use it.
 */
public class AdRequestWrapper extends AdRequestBase {
    public AdViewListener adListener;
    public IAdStateListener stateListener;
    public IAdDownloadListener downloadListener;

    public AdRequestWrapper(Context context, String sceneId, AdViewListener adListener, IAdStateListener stateListener,
                            IAdDownloadListener downloadListener) {
        super(context, sceneId, stateListener instanceof IAdWholeListenerProxy ? (IAdWholeListenerProxy) stateListener
                : new IAdWholeListenerProxy(adListener, stateListener, downloadListener));
        this.adListener = adListener;
        this.stateListener = (IAdStateListener) this.listener;
        this.downloadListener = downloadListener;
    }

    public static AdViewListener getAdListener(AdRequestWrapper wrapper) {
        return wrapper.adListener;
    }

    public static IAdDownloadListener getDownloadListener(AdRequestWrapper wrapper) {
        return wrapper.downloadListener;
    }

    /**
     * What the rendered views report their show, click and close to: the request's listener proxy.
     */
    public static IAdStateListener getRenderConfig(AdRequestWrapper wrapper) {
        return wrapper.stateListener;
    }

    @Override
    public void doRequest(AdSourceConfigBase config) {
        if (DebugFlags.enabled) {
            AdLogger.debug("[AdRequestWrapper|requestAdImpl]request:" + requestCount + ", scene:" + sceneId + ",config:" + config);
        }
        AdEventReporter.report("request", config, requestPriority, null, null, null);
        IAdSdkImplement adSdk = AdSdkManager.getInstance().getAdSdk(config.getAdProvider());
        AdSourceConfigBase nextConfig = null;
        IAdSdkImplement nextSdk = null;
        AdSourceWrapper nextRule = sceneConfig != null ? sceneConfig.getRule(requestCount) : null;
        if (nextRule != null) {
            nextConfig = nextRule.getConfig();
            nextSdk = AdSdkManager.getInstance().getAdSdk(nextConfig.getAdProvider());
        }
        SourceListener callback = new SourceListener(this, config, nextConfig, System.currentTimeMillis());
        if (adSdk.getAdRenderType(config) == 2) {
            adSdk.loadAd(context, config, callback, stateListener);
        } else {
            adSdk.loadAd(context, config, nextConfig, nextSdk, callback);
        }
    }

    @Override
    public void onRequestFailed(int errorCode, String errorMsg) {
        AdCacheManager.getInstance().runOnMainThread(new ErrorCallbackTask(this, errorCode, errorMsg));
    }

    /**
     * Hands template views to the listener as they came.
     */
    public void deliverViews(SourceListener callback, IAdRequestNative request, List<View> views) {
        finishLoading();
        AdEventReporter.report("return_yes", callback.config, requestPriority, String.valueOf(System.currentTimeMillis() - callback.startTime), null, null);
        if (adListener != null) {
            adListener.onLoadedView(request, views);
        }
    }

    /**
     * The listener of one source request of AdRequestWrapper. Every answer is handed to the main
     * thread: data to AdRenderTask, views to the wrapper, errors to RetryRunnable.
     */
    public static class SourceListener implements IAdDataListener, AdViewListener {
        public final AdRequestWrapper outer;
        public final AdSourceConfigBase config;
        /**
         * The next rule's source, raced by sources that take a backup; its ads render with its config.
         */
        public final AdSourceConfigBase fallbackConfig;
        public final long startTime;

        public SourceListener(AdRequestWrapper outer, AdSourceConfigBase config, AdSourceConfigBase fallbackConfig, long startTime) {
            this.outer = outer;
            this.config = config;
            this.fallbackConfig = fallbackConfig;
            this.startTime = startTime;
        }

        @Override
        public void onAdLoad(IAdRequestNative request, List<IAdDataBinder> binders) {
            AdCacheManager.getInstance().runOnMainThread(new AdRenderTask(this, request, binders));
        }

        @Override
        public void onLoadedView(final IAdRequestNative request, final List<View> views) {
            AdCacheManager.getInstance().runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    outer.deliverViews(SourceListener.this, request, views);
                }
            });
        }

        @Override
        public void onError(IAdRequestNative request, int errorCode, String errorMsg) {
            AdCacheManager.getInstance().runOnMainThread(new RetryRunnable(this, errorCode, errorMsg, request));
        }
    }
}
