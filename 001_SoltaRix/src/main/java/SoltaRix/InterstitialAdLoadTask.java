/*
 * Runnable that delivers an interstitial ad for one slot, preferring a cached ad over a new
 * request. run wraps the data listener and the stat listener in one BaseAdWholeListenerWrapper. It
 * then gives that proxy to the cached ad or to AdSdkManager, so both paths report through the same
 * listeners.
 */
package SoltaRix;

import android.app.Activity;

import com.sdk.ad.base.listener.IAdStateListener;
import com.sdk.ad.base.listener.IInterstitialAdDataListener;
import com.sdk.ad.manager.listener.BaseAdWholeListenerWrapper;
import com.sdk.ad.manager.listener.IAdWholeListenerProxy;

public final class InterstitialAdLoadTask implements Runnable {

    public final String adSlotId;
    public final IInterstitialAdDataListener adListener;
    public final IAdStateListener adStateListener;
    public final Activity activity;

    public InterstitialAdLoadTask(final String adSlotId,
                                  final IInterstitialAdDataListener adListener,
                                  final IAdStateListener adStateListener,
                                  final Activity activity) {
        this.adSlotId = adSlotId;
        this.adListener = adListener;
        this.adStateListener = adStateListener;
        this.activity = activity;
    }

    @Override
    public void run() {
        CachedAd adCacheData = AdCacheManager.getInstance().takeAdCache(adSlotId);
        IAdWholeListenerProxy listenerProxy = new BaseAdWholeListenerWrapper();
        listenerProxy.setInterstitialAdDataListener(adListener);
        listenerProxy.setStatListener(adStateListener);

        if (adCacheData != null) { // 缓存数据
            adCacheData.notifyInterstitialCached(listenerProxy, listenerProxy);
        } else {
            // This path runs only when no cached ad exists for the slot. The result of wrapContext
            // is cast to Activity, so it must return one, or the cast throws ClassCastException.
            Activity activity = (Activity) AdSdkFacade.wrapContext(this.activity, 3, listenerProxy);
            AdSdkManager.getInstance().showInterstitialAd(activity, adSlotId, listenerProxy, listenerProxy);
        }
    }
}
