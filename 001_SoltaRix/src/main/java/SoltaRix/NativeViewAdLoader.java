/*
 * Loads native ad views for a scene on top of AdLayerRequestManager, one ad source config per
 * doRequest call. A single IAdWholeListenerProxy serves as the state and download listener for
 * every source request. doRequest maps each source's success or error back into the manager, and
 * results and errors are posted to the main thread through NotifyResultTask and NotifyErrorTask.
 * startNextLayer builds a new loader for the next scene with the same listeners and starts it.
 */
package SoltaRix;

import android.content.Context;
import android.view.View;

import com.sdk.ad.base.config.AdSourceConfigBase;
import com.sdk.ad.base.interfaces.IAdRequestNative;
import com.sdk.ad.base.listener.AdViewListener;
import com.sdk.ad.base.listener.IAdDownloadListener;
import com.sdk.ad.base.listener.IAdStateListener;
import com.sdk.ad.manager.listener.IAdWholeListenerProxy;

import java.util.List;

public class NativeViewAdLoader extends AdLayerRequestManager<List<View>> {
    public IAdStateListener stateListener;
    public AdViewListener viewListener;
    public IAdDownloadListener downloadListener;

    public NativeViewAdLoader(Context ctx, String sceneId, AdViewListener adViewListener, IAdStateListener stateListener, IAdDownloadListener downloadListener) {
        // If stateListener is already a proxy, it is reused. startNextLayer passes the proxy
        // in that slot. Otherwise the three listeners are wrapped in a new proxy.
        super(ctx, sceneId,
            (stateListener instanceof IAdWholeListenerProxy) ? (IAdWholeListenerProxy) stateListener
                : new IAdWholeListenerProxy(adViewListener, stateListener, downloadListener));
        ((IAdWholeListenerProxy) this.listener).setStatListener(stateListener);
        ((IAdWholeListenerProxy) this.listener).setDownloadListener(downloadListener);
        this.viewListener = adViewListener;
        // The shared proxy serves as both the state and the download listener
        this.stateListener = (IAdStateListener) this.listener;
        // Both fields point at the same proxy object as listener.
        this.downloadListener = (IAdDownloadListener) this.listener;
    }

    @Override
    public void notifyError(int code, String msg) {
        // Error delivery is posted to the main thread instead of running on the calling thread.
        AdCacheManager.getInstance().runOnMainThread(new NotifyErrorTask(this, code, msg));
    }

    /**
     * Static accessor for the view listener given to the constructor, which is kept as passed
     * rather than the proxy.
     */
    public static AdViewListener getViewListener(NativeViewAdLoader nativeViewAdLoader) {
        return nativeViewAdLoader.viewListener;
    }

    @Override
    public void doRequest(AdSourceConfigBase adSourceConfigBase) {
        // pendingCount is decremented in both callbacks, so a source request counts as finished
        // whether it fails or yields views.
        new AdRequestWrapper(this.context, this.sceneId, new AdViewListener() {
            @Override
            public void onError(IAdRequestNative iAdRequestNative, int code, String msg) {
                NativeViewAdLoader.this.pendingCount--;
                onSourceResult(adSourceConfigBase, code, msg);
            }

            @Override
            public void onLoadedView(IAdRequestNative iAdRequestNative, List<View> list) {
                NativeViewAdLoader.this.pendingCount--;
                addSourceResult(adSourceConfigBase, iAdRequestNative, list);
            }
        }, this.stateListener, this.downloadListener).requestWithConfig(adSourceConfigBase);
    }

    @Override
    public void onResult(AdLayerRequestManager.AdResult<List<View>> adResult) {
        AdCacheManager.getInstance().runOnMainThread(new NotifyResultTask(this, adResult));
    }

    @Override
    public void startNextLayer(String nextSceneId) {
        new NativeViewAdLoader(this.context, nextSceneId, this.viewListener, this.stateListener, this.downloadListener).startRequest();
    }

    /**
     * Returns 0 whatever the current scene.
     */
    @Override
    public int getNextSceneId() {
        return 0;
    }
}
