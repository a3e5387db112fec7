/*
 * Runs the per-source work of a layered interstitial load: doRequest starts one
 * InterstitialAdRequestWrapper per source config, and its callbacks lower pendingCount and hand
 * the ad or the error to the base class. The layer's outcome then reaches the caller's data
 * listener on the main thread through onResult or notifyError. startNextLayer starts a fresh
 * request for the next scene with the same listeners.
 */
package SoltaRix;

import android.app.Activity;

import com.sdk.ad.base.config.AdSourceConfigBase;
import com.sdk.ad.base.interfaces.IAdRequestNative;
import com.sdk.ad.base.interfaces.IInterstitialAdNative;
import com.sdk.ad.base.listener.IAdStateListener;
import com.sdk.ad.base.listener.IInterstitialAdDataListener;
import com.sdk.ad.manager.listener.IAdWholeListenerProxy;

/**
 * Loads interstitial ads one layer at a time (see AdLayerRequestManager); each source is one
 * InterstitialAdRequestWrapper.
 */
public class NativeInterstitialAdRequest extends AdLayerRequestManager<IInterstitialAdNative> {
    public IInterstitialAdDataListener dataListener;
    public IAdStateListener stateListener;

    public NativeInterstitialAdRequest(Activity activity, String sceneId, IInterstitialAdDataListener dataListener,
                                       IAdStateListener stateListener) {
        // Reuses the listener if it is already an IAdWholeListenerProxy, as on a layer started
        // from startNextLayer; otherwise the data and state listeners are wrapped in a new proxy.
        super(activity, sceneId, stateListener instanceof IAdWholeListenerProxy ? (IAdWholeListenerProxy) stateListener
                : new IAdWholeListenerProxy(dataListener, stateListener));
        ((IAdWholeListenerProxy) this.listener).setStatListener(stateListener);
        this.dataListener = dataListener;
        // Holds the proxy set by the base constructor, not the caller's listener, so each source
        // wrapper and the next layer report through that same proxy.
        this.stateListener = (IAdStateListener) this.listener;
    }

    @Override
    public void doRequest(final AdSourceConfigBase config) {
        new InterstitialAdRequestWrapper((Activity) context, sceneId, new IInterstitialAdDataListener() {
            @Override
            public void onAdLoaded(IAdRequestNative request, IInterstitialAdNative ad) {
                // Lowered before the ad is passed on, so the base class already sees this source
                // as answered when it handles the result.
                pendingCount--;
                addSourceResult(config, request, ad);
            }

            @Override
            public void onError(IAdRequestNative request, int code, String msg) {
                pendingCount--;
                onSourceResult(config, code, msg);
            }
        }, stateListener).requestWithConfig(config);
    }

    @Override
    public void notifyError(final int code, final String msg) {
        AdCacheManager.getInstance().runOnMainThread(new Runnable() {
            @Override
            public void run() {
                if (dataListener != null) {
                    // The request handle is null because the error belongs to the whole layer, not
                    // to one source.
                    dataListener.onError(null, code, msg);
                }
            }
        });
    }

    @Override
    public void onResult(final AdResult<IInterstitialAdNative> result) {
        AdCacheManager.getInstance().runOnMainThread(new Runnable() {
            @Override
            public void run() {
                if (dataListener != null) {
                    dataListener.onAdLoaded(result.requestHandle, result.adData);
                }
            }
        });
    }

    @Override
    public void startNextLayer(String nextSceneId) {
        new NativeInterstitialAdRequest((Activity) context, nextSceneId, dataListener, stateListener).startRequest();
    }

    /**
     * The cache type of interstitial ads (CachedAd.bindListeners).
     */
    @Override
    public int getNextSceneId() {
        return 3;
    }
}
