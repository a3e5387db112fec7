/*
 * Listens to an interstitial ad's callbacks and acts as its own request descriptor. It answers
 * provider, code and scene id from the config, or empty strings when config is null. A load counts
 * as done on the first render success: the price goes to the config and dataListener gets a new
 * GDTTemplateInterstitialAdNative around the ad. No-ad errors and earlier render failures go to
 * onError. Exposure, click and close reach stateListener, and a click also posts a
 * DelayedClickTask to the main thread 500 ms later.
 */
package com.sdk.ad.gdt.listener;

import SoltaRix.DebugFlags;
import SoltaRix.DelayedClickTask;
import SoltaRix.AdLogger;
import SoltaRix.NativeAdFactory;

import android.os.Handler;
import android.os.Looper;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.comm.util.AdError;
import com.sdk.ad.base.config.AdSourceConfigBase;
import com.sdk.ad.base.interfaces.IAdRequestNative;
import com.sdk.ad.base.interfaces.INativeAd;
import com.sdk.ad.base.listener.IAdStateListener;
import com.sdk.ad.base.listener.IInterstitialAdDataInnerListener;
import com.sdk.ad.gdt.bean.GDTTemplateInterstitialAdNative;

public class UnifiedInterstitialADListenerWrapper implements UnifiedInterstitialADListener, IAdRequestNative {
    public UnifiedInterstitialAD unifiedAd;

    public IInterstitialAdDataInnerListener dataListener;
    public IAdStateListener stateListener;
    /**
     * Becomes true on the first render success and stays true; it suppresses repeat load
     * notifications and silences later render failures.
     */
    public boolean rendered = false;

    public AdSourceConfigBase config;

    public UnifiedInterstitialADListenerWrapper(IInterstitialAdDataInnerListener dataListener, IAdStateListener stateListener, AdSourceConfigBase config) {
        this.dataListener = dataListener;
        this.stateListener = stateListener;
        this.config = config;
        if(DebugFlags.enabled) {
            AdLogger.log("UnifiedInterstitialADListenerWrapper create "+dataListener);
        }

    }

    @Override
    public String getAdProvider() {
        return config == null ? "" : config.getAdProvider();
    }

    @Override
    public String getCodeId() {
        return config == null ? "" : config.getCodeId();
    }

    @Override
    public String getSceneId() {
        return config == null ? "" : config.getSceneId();
    }

    @Override
    public void onADReceive() {
        if (DebugFlags.enabled) {
            AdLogger.log( "UnifiedInterstitialADListenerWrapper onADReceive " + getSceneId() + " " + getCodeId());
        }
    }

    @Override
    public void onVideoCached() {
        if (DebugFlags.enabled) {
            AdLogger.log( "UnifiedInterstitialADListenerWrapper onVideoCached " + getSceneId() + " " + getCodeId());
        }
    }

    @Override
    public void onNoAD(AdError adError) {
        if (DebugFlags.enabled) {
            AdLogger.log("UnifiedInterstitialADListenerWrapper onNoAD " + adError);
        }
        if (dataListener != null) {
            dataListener.onError(this, adError.getErrorCode(), adError.getErrorMsg());
        }
    }

    @Override
    public void onADLeftApplication() {
    }

    @Override
    public void onADOpened() {
        if (DebugFlags.enabled) {
            AdLogger.log( "UnifiedInterstitialADListenerWrapper onADOpened " + getSceneId() + " " + getCodeId());
        }
    }

    @Override
    public void onADExposure() {
        if (stateListener != null) {
            // No extra data is passed with show, click or close events.
            stateListener.onAdShow(this, null);
        }
    }

    @Override
    public void onADClicked() {
        if (stateListener != null) {
            stateListener.onADClicked(this, null);
        }
        // The task is built with this listener and runs on the main looper after 500 ms; nothing
        // is posted while unifiedAd is still null.
        if (unifiedAd != null) {
            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(new DelayedClickTask(this), 500L);
        }
    }

    @Override
    public void onADClosed() {
        if (stateListener != null) {
            stateListener.onAdClosed(this, null);
        }
    }

    @Override
    public void onRenderSuccess() {
        if (DebugFlags.enabled) {
            AdLogger.log( "UnifiedInterstitialADListenerWrapper onRenderSuccess " + getSceneId() + " " + getCodeId());
        }
        handleLoaded();
    }

    @Override
    public void onRenderFail() {
        if (DebugFlags.enabled) {
            AdLogger.log( "UnifiedInterstitialADListenerWrapper onRenderFail " + getSceneId() + " " + getCodeId());
        }
        if (!rendered) {
            if (dataListener != null) {
                // Sent only while rendered is false, so a failure after a success does not
                // override the loaded result.
                dataListener.onError(this, -6, "render fail");
            }
        }
    }

    public void setUnifiedAd(UnifiedInterstitialAD unifiedAd) {
        if(DebugFlags.enabled) {
            AdLogger.log("UnifiedInterstitialADListenerWrapper setUnifiedInterstitialAD "+unifiedAd);
        }

        this.unifiedAd = unifiedAd;
    }

    public final void handleLoaded() {
        // Set before notifying, so a re-entrant render success cannot deliver a second ad object.
        if(!rendered) {
            rendered = true;
            // Reads the price from unifiedAd, so setUnifiedAd must have been called before
            // onRenderSuccess arrives.
            config.setCpm(unifiedAd.getECPM());
            if(dataListener != null && unifiedAd != null) {
                // Each successful load wraps the ad in a fresh GDTTemplateInterstitialAdNative,
                // whose destroy releases the ad.
                dataListener.onAdLoaded(this, new GDTTemplateInterstitialAdNative(unifiedAd));
            }
        }
    }

    @Override
    public INativeAd getNativeAd() {
        return NativeAdFactory.create(this);
    }

    /**
     * Static accessor for the ad held by the given listener, which is null until setUnifiedAd
     * runs.
     */
    public static UnifiedInterstitialAD getUnifiedAd(UnifiedInterstitialADListenerWrapper wrapper) {
        return wrapper.unifiedAd;
    }

}
