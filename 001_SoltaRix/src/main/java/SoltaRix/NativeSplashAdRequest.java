/*
 * Runs the per-source work of a layered splash load: doRequest starts one SplashAdRequest per
 * source config in the shared container. Of its callbacks, only onAdLoad and onError lower
 * pendingCount and go to the base class. Start, node failure, show, click, dismiss, skip and
 * time-over events go straight to the caller's listener. The layer's final ad or error is posted
 * to the main thread for that same listener.
 */
package SoltaRix;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.sdk.ad.base.config.AdSourceConfigBase;
import com.sdk.ad.base.interfaces.IAdRequestNative;
import com.sdk.ad.base.listener.ISplashAdStateRequestListener;
import com.sdk.ad.manager.listener.IAdWholeListenerProxy;

/**
 * Loads splash ads one layer at a time (see AdLayerRequestManager); each source is one SplashAdRequest.
 */
public class NativeSplashAdRequest extends AdLayerRequestManager<Object> {
    public ViewGroup container;
    public ISplashAdStateRequestListener splashListener;

    public NativeSplashAdRequest(Context context, String sceneId, ViewGroup container, ISplashAdStateRequestListener listener) {
        // Only the splash listener is wrapped here, because the splash path has no separate data
        // listener; an existing proxy is reused unchanged.
        super(context, sceneId, listener instanceof IAdWholeListenerProxy ? (IAdWholeListenerProxy) listener
                : new IAdWholeListenerProxy(listener));
        this.container = container;
        // Unlike the interstitial and jump requests, this keeps the caller's listener itself
        // rather than the proxy. startNextLayer therefore hands on the raw listener, and the next
        // layer wraps it anew unless it is already a proxy.
        this.splashListener = listener;
    }

    @Override
    public void doRequest(final AdSourceConfigBase config) {
        new SplashAdRequest(context, sceneId, container, new ISplashAdStateRequestListener<Object>() {
            @Override
            public void onStartRequest(AdSourceConfigBase sourceConfig) {
                if (splashListener != null) {
                    splashListener.onStartRequest(sourceConfig);
                }
            }

            @Override
            public void onNodeFailed(IAdRequestNative request, int code, String msg) {
                // A node failure is only reported; it does not lower pendingCount, so only onError
                // ends this source's turn.
                if (splashListener != null) {
                    splashListener.onNodeFailed(request, code, msg);
                }
            }

            @Override
            public void onAdLoad(IAdRequestNative request, Object ad) {
                // pendingCount is lowered before addSourceResult so the base class counts this
                // source as answered.
                pendingCount--;
                addSourceResult(config, request, ad);
            }

            @Override
            public void onError(IAdRequestNative request, int code, String msg) {
                pendingCount--;
                onSourceResult(config, code, msg);
            }

            // These forwards run on whatever thread SplashAdRequest calls back on; only
            // notifyError and onResult post to the main thread.
            @Override
            public void onAdShow(IAdRequestNative request, View view) {
                if (splashListener != null) {
                    splashListener.onAdShow(request, view);
                }
            }

            @Override
            public void onADClicked(IAdRequestNative request) {
                if (splashListener != null) {
                    splashListener.onADClicked(request);
                }
            }

            @Override
            public void onADDismissed(IAdRequestNative request) {
                if (splashListener != null) {
                    splashListener.onADDismissed(request);
                }
            }

            @Override
            public void onAdSkip(IAdRequestNative request) {
                if (splashListener != null) {
                    splashListener.onAdSkip(request);
                }
            }

            @Override
            public void onAdTimeOver(IAdRequestNative request) {
                if (splashListener != null) {
                    splashListener.onAdTimeOver(request);
                }
            }
        }).requestWithConfig(config);
    }

    @Override
    public void notifyError(final int code, final String msg) {
        AdCacheManager.getInstance().runOnMainThread(new Runnable() {
            @Override
            public void run() {
                if (splashListener != null) {
                    // The handle is null because the error is for the whole layer.
                    splashListener.onError(null, code, msg);
                }
            }
        });
    }

    @Override
    public void onResult(final AdResult<Object> result) {
        AdCacheManager.getInstance().runOnMainThread(new Runnable() {
            @Override
            public void run() {
                if (splashListener != null) {
                    splashListener.onAdLoad(result.requestHandle, result.adData);
                }
            }
        });
    }

    @Override
    public void startNextLayer(String nextSceneId) {
        new NativeSplashAdRequest(context, nextSceneId, container, splashListener).startRequest();
    }

    /**
     * The cache type of splash ads (CachedAd.bindListeners).
     */
    @Override
    public int getNextSceneId() {
        return 2;
    }
}
