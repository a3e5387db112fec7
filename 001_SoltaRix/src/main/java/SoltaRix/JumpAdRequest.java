/*
 * Runs one jump-ad request through its scene's sources, one source per doRequest call. Each
 * attempt refreshes the source config from the extras, reports a request event, and asks the SDK
 * of that source's provider to load. The answer is handled on the main thread. A cached ad reports
 * return_yes and reaches the data listener. An error reports return_no and is retried via
 * retryRequest until isExhausted holds; at that point the error goes to the data listener.
 */
package SoltaRix;

import android.app.Activity;
import android.os.Bundle;

import com.sdk.ad.base.config.AdSourceConfigBase;
import com.sdk.ad.base.interfaces.IAdRequestNative;
import com.sdk.ad.base.interfaces.IJumpAdNative;
import com.sdk.ad.base.listener.IJumpAdDataListener;
import com.sdk.ad.base.listener.IJumpAdStateListener;
import com.sdk.ad.manager.listener.IAdWholeListenerProxy;

/**
 * 跳转类广告（激励视频、全屏视频、Draw视频）请求：按场景规则依次请求广告源。
 * The caller's extras are applied to each source config before it is requested; a cached ad gets
 * the state listener before the data listener hears of it.
 */
public class JumpAdRequest extends AdRequestBase {
    public Bundle extras;
    public IJumpAdDataListener dataListener;
    public IJumpAdStateListener stateListener;

    public JumpAdRequest(Activity activity, String sceneId, Bundle extras, IJumpAdDataListener dataListener,
                         IJumpAdStateListener stateListener) {
        // A state listener that is already an IAdWholeListenerProxy is reused; otherwise the data
        // and state listeners are combined in a new one, so the base class is always given a
        // combined proxy.
        super(activity, sceneId, stateListener instanceof IAdWholeListenerProxy ? (IAdWholeListenerProxy) stateListener
                : new IAdWholeListenerProxy(dataListener, stateListener));
        this.extras = extras;
        this.dataListener = dataListener;
        // stateListener is taken from the base class's listener field rather than from the
        // argument.
        this.stateListener = (IJumpAdStateListener) this.listener;
    }

    @Override
    public void doRequest(final AdSourceConfigBase config) {
        if (DebugFlags.enabled) {
            AdLogger.debug("[JumpAdRequestWrapper|requestAdImpl]request:" + requestCount + ", scene:" + sceneId + ",config:" + config);
        }
        config.refreshOutsideConfig(extras);
        AdEventReporter.report("request", config, requestPriority, null, null, null);
        // The start time is captured before the load call, so the reported cost time covers the
        // whole SDK load.
        final long startTime = System.currentTimeMillis();
        AdSdkManager.getInstance().getAdSdk(config.getAdProvider()).loadJumpAd((Activity) context, config, new IJumpAdDataListener() {
            @Override
            public void onAdLoadCached(final IAdRequestNative request, final IJumpAdNative ad) {
                AdCacheManager.getInstance().runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        finishLoading();
                        AdEventReporter.report("return_yes", config, requestPriority, String.valueOf(System.currentTimeMillis() - startTime), null, null);
                        ad.setAdInteractionListener(stateListener);
                        if (dataListener != null) {
                            dataListener.onAdLoadCached(request, ad);
                        }
                    }
                });
            }

            @Override
            public void onError(final IAdRequestNative request, final int errorCode, final String errorMsg) {
                AdCacheManager.getInstance().runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        AdEventReporter.report("return_no", config, requestPriority, String.valueOf(System.currentTimeMillis() - startTime), String.valueOf(errorCode), errorMsg);
                        // When isExhausted holds, this error goes to the data listener. Before
                        // that, each error is only reported as a return_no event and the request
                        // is retried.
                        if (isExhausted()) {
                            if (dataListener != null) {
                                dataListener.onError(request, errorCode, errorMsg);
                            }
                        } else {
                            // The retry is posted to the handler instead of being called inline,
                            // so it starts after the current callback has returned.
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    retryRequest();
                                }
                            });
                        }
                    }
                });
            }
        });
    }

    /**
     * A request-level failure reaches the data listener on the main thread with a null request
     * object.
     */
    @Override
    public void onRequestFailed(final int errorCode, final String errorMsg) {
        AdCacheManager.getInstance().runOnMainThread(new Runnable() {
            @Override
            public void run() {
                if (dataListener != null) {
                    dataListener.onError(null, errorCode, errorMsg);
                }
            }
        });
    }
}
