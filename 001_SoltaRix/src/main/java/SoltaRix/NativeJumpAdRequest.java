/*
 * Runs the per-source work of a layered jump-ad load: doRequest starts one JumpAdRequest per
 * source config with the shared extras. Its callbacks lower pendingCount and give the cached ad or
 * the error to the base class. The chosen ad reaches the caller through JumpAdLoadedRunnable on
 * the main thread, and errors go to the data listener there.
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
 * Loads jump ads one layer at a time (see AdLayerRequestManager); each source is one JumpAdRequest.
 */
public class NativeJumpAdRequest extends AdLayerRequestManager<IJumpAdNative> {
    public Bundle extras;
    public IJumpAdDataListener dataListener;
    public IJumpAdStateListener stateListener;

    public NativeJumpAdRequest(Activity activity, String sceneId, Bundle extras, IJumpAdDataListener dataListener,
                               IJumpAdStateListener stateListener) {
        // Wraps the data and state listeners in a new proxy unless the state listener already is
        // one; startNextLayer passes this.stateListener, which is the proxy, so every layer shares
        // it.
        super(activity, sceneId, stateListener instanceof IAdWholeListenerProxy ? (IAdWholeListenerProxy) stateListener
                : new IAdWholeListenerProxy(dataListener, stateListener));
        ((IAdWholeListenerProxy) this.listener).setJumpAdStateListener(stateListener);
        this.extras = extras;
        this.dataListener = dataListener;
        this.stateListener = (IJumpAdStateListener) this.listener;
    }

    /**
     * Static accessor that gives classes holding only the request access to its data listener.
     */
    public static IJumpAdDataListener getDataListener(NativeJumpAdRequest request) {
        return request.dataListener;
    }

    @Override
    public void doRequest(final AdSourceConfigBase config) {
        new JumpAdRequest((Activity) context, sceneId, extras, new IJumpAdDataListener() {
            @Override
            public void onAdLoadCached(IAdRequestNative request, IJumpAdNative ad) {
                // A source counts as answered when its ad is cached (onAdLoadCached), not merely
                // loaded.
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
                    dataListener.onError(null, code, msg);
                }
            }
        });
    }

    @Override
    public void onResult(AdResult<IJumpAdNative> result) {
        // The runnable gets this request together with the result; nothing here checks the data
        // listener for null.
        AdCacheManager.getInstance().runOnMainThread(new JumpAdLoadedRunnable(this, result));
    }

    @Override
    public void startNextLayer(String nextSceneId) {
        new NativeJumpAdRequest((Activity) context, nextSceneId, extras, dataListener, stateListener).startRequest();
    }

    /**
     * The cache type of jump ads (CachedAd.bindListeners).
     */
    @Override
    public int getNextSceneId() {
        return 1;
    }
}
