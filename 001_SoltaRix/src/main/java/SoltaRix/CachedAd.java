/*
 * Holds one cached ad result: when it was added, its source config, the request object, the ad
 * object and a listener proxy. Bit 2 of state marks the entry as filled once both a request object
 * and an ad object are bound. Each notify method first installs the given listeners on the proxy,
 * then delivers the cached ad at once if the entry is filled. setListenerProxy has to be called
 * before any notify or bindListeners call, because they use the proxy without a null check.
 * isExpired measures age against the request interval while unfilled and against the cache timeout
 * once filled.
 */
package SoltaRix;

import android.os.SystemClock;

import com.sdk.ad.base.config.AdSourceConfigBase;
import com.sdk.ad.base.interfaces.IAdRequestNative;
import com.sdk.ad.base.interfaces.IInterstitialAdNative;
import com.sdk.ad.base.interfaces.IJumpAdNative;
import com.sdk.ad.base.listener.AdViewListener;
import com.sdk.ad.base.listener.IAdDownloadListener;
import com.sdk.ad.base.listener.IAdStateListener;
import com.sdk.ad.base.listener.IInterstitialAdDataListener;
import com.sdk.ad.base.listener.IJumpAdDataListener;
import com.sdk.ad.base.listener.IJumpAdStateListener;
import com.sdk.ad.base.listener.ISplashAdStateRequestListener;
import com.sdk.ad.manager.listener.IAdWholeListenerProxy;

import java.util.List;

public class CachedAd {
    public long addTime;
    public AdSourceConfigBase sourceConfig;
    public IAdRequestNative requestNative;
    public Object adObj;
    public IAdWholeListenerProxy listenerProxy;

    public int sourceType = 0;
    public int state = 1; //状态位，含2时表示广告已填充可用

    public void setListenerProxy(IAdWholeListenerProxy listenerProxy) {
        this.listenerProxy = listenerProxy;
    }

    /**
     * Equality is identity of the ad object, so two entries are equal only when they share the
     * same adObj; a null adObj never matches another entry.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || CachedAd.class != o.getClass()) return false;
        if (adObj != null) {
            return adObj == ((CachedAd) o).adObj;
        }
        return false;
    }

    @Override
    public String toString() {
        return "AdCacheData{" +
                "addTime=" + addTime +
                ", state=" + state +
                ", requestNative=" + requestNative +
                ", adObj=" + adObj +
                ", adCacheListener=" + listenerProxy +
                '}';
    }

    /**
     * The time comes from elapsedRealtime, which counts from boot, so the age in isExpired is not
     * affected by wall-clock changes.
     */
    public CachedAd(int sourceType) {
        this(sourceType, SystemClock.elapsedRealtime(), null, null, null);
    }

    public CachedAd(int sourceType, long addTime, AdSourceConfigBase sourceConfig, IAdRequestNative requestNative, Object adObj) {
        this.sourceType = sourceType;
        this.addTime = addTime;
        bindAdWithConfig(sourceConfig, requestNative, adObj);
    }

    /**
     * Passing null for the config replaces any config bound earlier.
     */
    public void bindAd(IAdRequestNative requestNative, Object adObj) {
        bindAdWithConfig(null, requestNative, adObj);
    }

    public void bindAdWithConfig(AdSourceConfigBase sourceConfig, IAdRequestNative requestNative, Object adObj) {
        this.sourceConfig = sourceConfig;
        this.requestNative = requestNative;
        this.adObj = adObj;
        // State goes from 1 to 3 here. The bit is only ever set, so a later bind with nulls still
        // leaves the entry marked filled.
        if (this.requestNative != null && this.adObj != null) {
            this.state |= 2;
        }
    }

    /**
     * adObj is cast to List here, to IJumpAdNative or IInterstitialAdNative below, and passed as
     * is for splash, so its actual type must match the notify method used.
     */
    public void notifyLoadedView(AdViewListener viewListener, IAdStateListener statListener, IAdDownloadListener downloadListener) {
        listenerProxy.setNormalAdViewListener(viewListener);
        listenerProxy.setStatListener(statListener);
        listenerProxy.setDownloadListener(downloadListener);
        if ((state & 2) == 2 && viewListener != null) {
            viewListener.onLoadedView(requestNative, (List) adObj);
        }
    }

    public void notifyJumpAdCached(IJumpAdDataListener jumpListener, IJumpAdStateListener jumpStateListener) {
        listenerProxy.setJumpAdDataListener(jumpListener);
        listenerProxy.setJumpAdStateListener(jumpStateListener);
        if ((state & 2) == 2 && jumpListener != null) {
            jumpListener.onAdLoadCached(requestNative, (IJumpAdNative) adObj);
        }
    }

    public void notifyInterstitialCached(IInterstitialAdDataListener listener, IAdStateListener statListener) {
        listenerProxy.setInterstitialAdDataListener(listener);
        listenerProxy.setStatListener(statListener);
        if ((state & 2) == 2 && listener != null) {
            listener.onAdLoaded(requestNative, (IInterstitialAdNative) adObj);
        }
    }

    public void notifySplashCached(ISplashAdStateRequestListener splashListener) {
        listenerProxy.setSplashListener(splashListener);
        if ((state & 2) == 2 && splashListener != null) {
            splashListener.onAdLoad(requestNative, adObj);
        }
    }

    /**
     * Copies only the listeners that matter for each type from the given proxy into this entry's
     * own proxy: type 0 takes stat and download, 1 takes jump state, 2 takes splash and 3 takes
     * stat. Any other type copies nothing.
     */
    public void bindListeners(int adType, IAdWholeListenerProxy listenerProxy) {
        if (adType == 0)  {
            this.listenerProxy.setStatListener(listenerProxy.getStatListener());
            this.listenerProxy.setDownloadListener(listenerProxy.getDownloadListener());
        } else if (adType == 1) {
            this.listenerProxy.setJumpAdStateListener(listenerProxy.getJumpAdStateListener());
        }else if (adType == 2) {
            this.listenerProxy.setSplashListener(listenerProxy.getSplashListener());
        } else if (adType == 3 ) {
            this.listenerProxy.setStatListener(listenerProxy.getStatListener());
        }
    }

    /**
     * Example: a filled entry added at 10000 ms with a 30000 ms timeout counts as expired from
     * 40000 ms on.
     */
    public boolean isExpired() {
        if((state & 2) != 2) {
            return SystemClock.elapsedRealtime() - addTime >= AdCacheManager.getInstance().getRequestInterval(sourceType);
        } else {
            return SystemClock.elapsedRealtime() - addTime >= AdCacheManager.getInstance().getCacheTimeout(sourceType);
        }
    }
}
