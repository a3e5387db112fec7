/*
 * Serves one ad request by id, preferring a cached ad over a fresh SDK load. The view, state and
 * download listeners are combined into one BaseAdWholeListenerWrapper proxy, which is handed to
 * whichever path runs, so callers receive callbacks through the same object either way.
 */
package SoltaRix;

import android.content.Context;

import com.sdk.ad.base.listener.AdViewListener;
import com.sdk.ad.base.listener.IAdDownloadListener;
import com.sdk.ad.base.listener.IAdStateListener;
import com.sdk.ad.manager.listener.BaseAdWholeListenerWrapper;
import com.sdk.ad.manager.listener.IAdWholeListenerProxy;

public final class AdLoadTask implements Runnable {

    public final String        mAdId;

    public final AdViewListener mAdListener;

    public final IAdStateListener mAdStatListener;

    public final IAdDownloadListener mAdDownloadListener;

    public final Context mContext;

    public AdLoadTask(
            String id,
            AdViewListener adListener,
            IAdStateListener adStatListener,
            IAdDownloadListener adDownloadListener, Context context) {
        mAdId = id;
        mAdListener = adListener;
        mAdStatListener = adStatListener;
        mAdDownloadListener = adDownloadListener;
        mContext = context;
    }

    @Override
    public void run() {
        // The cache is asked first; a non-null entry answers the request at once and the SDK is
        // not called.
        CachedAd cachedAd = AdCacheManager.getInstance().takeAdCache(mAdId);

        IAdWholeListenerProxy proxy = new BaseAdWholeListenerWrapper();
        proxy.setNormalAdViewListener(mAdListener);
        proxy.setStatListener(mAdStatListener);
        proxy.setDownloadListener(mAdDownloadListener);

        if (cachedAd != null) {
            cachedAd.notifyLoadedView(proxy, proxy, proxy);
            return;
        }

        // On a cache miss the proxy fills all three listener arguments and is also wrapped into
        // the context, with 0 as the second argument.
        AdSdkManager.getInstance().loadAdView(AdSdkFacade.wrapContext(mContext, 0, proxy), mAdId, proxy, proxy, proxy);
    }
}
