/*
 * Fills the ad cache for one slot up to a target count by starting one SDK load per missing entry.
 * run() first counts cached entries in two modes and reports the current count through
 * callback.onStop. For each missing entry it then creates a cache record, attaches a listener
 * wrapper and starts the load that matches adType. The wrapper binds a loaded ad into its record
 * and adds the record to AdCacheManager, or removes the record on error. Both paths report an
 * event and notify the callback.
 */
package SoltaRix;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.sdk.ad.base.interfaces.IAdRequestNative;
import com.sdk.ad.base.interfaces.IInterstitialAdNative;
import com.sdk.ad.base.interfaces.IJumpAdNative;
import com.sdk.ad.base.listener.IJumpAdDataListener;
import com.sdk.ad.base.listener.IJumpAdStateListener;
import com.sdk.ad.cache.IAdCacheListenerWrapper;

import java.util.List;

public final class PreloadTask implements Runnable
{
    public final String slotId;
    /**
     * Target number of cache entries, compared against countAdCache(slotId, 1).
     */
    public final int count;
    /**
     * Chooses the load call: 1 is a jump ad, 0 is an ad view, 3 is an interstitial and 2 is a
     * splash. Any other value still creates records and reports "preload", but starts no load.
     */
    public final int adType;
    /**
     * May be null; every use below checks it first.
     */
    public final EventCallback callback;
    public final Context context;
    
    public PreloadTask(final String slotId, final int count, final int adType, final EventCallback callback, final Context context) {
        this.slotId = slotId;
        this.count = count;
        this.adType = adType;
        this.callback = callback;
        this.context = context;
    }
    
    @Override
    public void run() {
        // Only the mode-1 count decides how many loads to start. The mode-2 count is only logged
        // and reported.
        final int countAdCache = AdCacheManager.getInstance().countAdCache(this.slotId, 1);
        final int countAdCache2 = AdCacheManager.getInstance().countAdCache(this.slotId, 2);
        // For example, count 3 with one cached entry gives 2 loads. When the cache already holds
        // count or more, leftNum is zero or negative and the loop does not run.
        final int leftNum = this.count - countAdCache;
        if (AdLogger.isEnabled()) {
            final StringBuilder sb = new StringBuilder();
            sb.append("preloadAd: ");
            sb.append(this.adType);
            sb.append(" ");
            sb.append(this.slotId);
            sb.append(" ,num: ");
            sb.append(this.count);
            sb.append(" ,leftNum\uff1a ");
            sb.append(leftNum);
            sb.append(" ,cachedNum\uff1a ");
            sb.append(countAdCache2);
            AdLogger.log("AdCacheManager", sb.toString());
        }
        // Reported only when the mode-2 count is positive; onStop receives that count.
        if (countAdCache2 > 0) {
            final EventCallback callback = this.callback;
            if (callback != null) {
                callback.onStop(this.slotId, countAdCache2);
            }
        }
        for (int i = 0; i < leftNum; ++i) {
            // Each iteration creates its own record, captured by its own wrapper, so a load result
            // or error acts on the record it belongs to.
            final CachedAd adCacheData = AdCacheManager.getInstance().createAdCache(this.slotId, this.adType);
            final IAdCacheListenerWrapper wrapper = new IAdCacheListenerWrapper() {
                @Override
                public void onAdLoad(final IAdRequestNative adRequestNative, final View view) {
                    this.handleLoaded(adRequestNative, view);
                    // handleLoaded runs before the base wrapper's handling, so the record is bound
                    // and cached by then. The other load callbacks follow the same order.
                    super.onAdLoad(adRequestNative, view);
                }
                
                @Override
                public void onAdLoadCached(final IAdRequestNative adRequestNative, final IJumpAdNative jumpAdNative) {
                    this.handleLoaded(adRequestNative, jumpAdNative);
                    super.onAdLoadCached(adRequestNative, jumpAdNative);
                }
                
                @Override
                public void onAdLoaded(final IAdRequestNative adRequestNative, final IInterstitialAdNative ad) {
                    this.handleLoaded(adRequestNative, ad);
                    super.onAdLoaded(adRequestNative, ad);
                }
                
                @Override
                public void onAdShow(final IAdRequestNative adRequestNative) {
                    // Show events only report "preload_show"; the cache is not changed.
                    AdEventReporter.report("preload_show", PreloadTask.this.slotId, (adRequestNative == null) ? "" : adRequestNative.getAdProvider(), (adRequestNative != null) ? adRequestNative.getCodeId() : "");
                    super.onAdShow(adRequestNative);
                }
                
                @Override
                public void onAdShow(final IAdRequestNative adRequestNative, final View view) {
                    AdEventReporter.report("preload_show", PreloadTask.this.slotId, (adRequestNative == null) ? "" : adRequestNative.getAdProvider(), (adRequestNative != null) ? adRequestNative.getCodeId() : "");
                    super.onAdShow(adRequestNative, view);
                }
                
                // On error, "preload_no" is reported, the record is removed, and onStart receives
                // the error code, not a count.
                @Override
                public void onError(final IAdRequestNative adRequestNative, final int code, final String message) {
                    AdEventReporter.report("preload_no", PreloadTask.this.slotId, "", "");
                    AdCacheManager.getInstance().removeAdCache(PreloadTask.this.slotId, adCacheData);
                    super.onError(adRequestNative, code, message);
                    if (PreloadTask.this.callback != null) {
                        PreloadTask.this.callback.onStart(PreloadTask.this.slotId, code);
                    }
                }
                
                @Override
                public void onLoadedView(final IAdRequestNative adRequestNative, final List<View> list) {
                    this.handleLoaded(adRequestNative, list);
                    super.onLoadedView(adRequestNative, list);
                }
                
                // Shared by every load callback. bindAd receives the view, view list, jump ad or
                // interstitial as an Object. After the record is added, onStop gets a fresh mode-2
                // count. For example, one entry already cached plus this one gives 2.
                public final void handleLoaded(final IAdRequestNative adRequestNative, final Object bindAd) {
                    AdEventReporter.report("preload_yes", PreloadTask.this.slotId, (adRequestNative == null) ? "" : adRequestNative.getAdProvider(), (adRequestNative != null) ? adRequestNative.getCodeId() : "");
                    adCacheData.bindAd(adRequestNative, bindAd);
                    AdCacheManager.getInstance().addAdCache(PreloadTask.this.slotId, adCacheData);
                    if (AdLogger.isEnabled()) {
                        final StringBuilder sb = new StringBuilder();
                        sb.append("preload onSuccess: ");
                        sb.append(PreloadTask.this.slotId);
                        sb.append(" ");
                        sb.append(adCacheData);
                        AdLogger.log("AdCacheManager", sb.toString());
                    }
                    if (PreloadTask.this.callback != null) {
                        PreloadTask.this.callback.onStop(PreloadTask.this.slotId, AdCacheManager.getInstance().countAdCache(PreloadTask.this.slotId, 2));
                    }
                }
            };
            // The record gets its wrapper before any load is started for it. The same wrapper
            // serves as both data listener and state listener below.
            adCacheData.setListenerProxy(wrapper);
            AdEventReporter.report("preload", this.slotId, "", "");
            if (this.adType == 1) {
                // Types 1 and 3 cast the wrapped context to Activity, so wrapContext must return
                // an Activity for them or a ClassCastException is thrown.
                AdSdkManager.getInstance().showJumpAd((Activity)AdSdkFacade.wrapContext(this.context, this.adType, null), this.slotId, (Bundle)null, (IJumpAdDataListener)wrapper, (IJumpAdStateListener)wrapper);
            }
            else if (this.adType == 0) {
                AdSdkManager.getInstance().loadAdView(AdSdkFacade.wrapContext(this.context, this.adType, null), this.slotId, wrapper, wrapper, wrapper);
            }
            else if (this.adType == 3) {
                AdSdkManager.getInstance().showInterstitialAd((Activity)AdSdkFacade.wrapContext(this.context, this.adType, null), this.slotId, wrapper, wrapper);
            }
            else if (this.adType == 2) {
                // The splash loads into a new FrameLayout built on the application context and not
                // attached to anything here.
                AdSdkManager.getInstance().showSplashAd(AdSdkFacade.wrapContext(this.context, this.adType, null), this.slotId, new FrameLayout(AppContextHolder.getContext()), wrapper);
            }
        }
    }
}
