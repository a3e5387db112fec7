/*
 * Receives loading, rendering and interaction callbacks for a full-screen interstitial ad and
 * relays them to the caller's listeners. Load results go to dataListener: onNoAD and a render
 * failure before any success report errors. The first render success records the ad's price in the
 * config and hands over the GdtFullVideoAdWrapper. Show, click and close events go to the
 * interaction listener held by that wrapper, so setAdWrapper must be called before the ad renders
 * or is shown. The loaded flag limits the cached notification to one.
 */
package com.sdk.ad.gdt.listener;

import SoltaRix.DebugFlags;
import SoltaRix.AdLogger;

import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.comm.util.AdError;
import com.sdk.ad.base.config.AdSourceConfigBase;
import com.sdk.ad.base.listener.IJumpAdDataListener;
import com.sdk.ad.gdt.bean.GdtFullVideoAdWrapper;

public class FullVideoADListenerWrapper extends BaseGdtAdListener implements UnifiedInterstitialADListener {
    public GdtFullVideoAdWrapper adWrapper;
    /**
     * Set on the first successful render; it blocks repeat success notifications and stops later
     * render failures from reporting an error.
     */
    public boolean loaded = false;

    public IJumpAdDataListener dataListener;

    public FullVideoADListenerWrapper(IJumpAdDataListener dataListener, AdSourceConfigBase config) {
        super(config);
        this.dataListener = dataListener;
    }

    public void setAdWrapper(GdtFullVideoAdWrapper adWrapper) {
        this.adWrapper = adWrapper;
    }

    @Override
    public void onADReceive() {
        if (DebugFlags.enabled) {
            AdLogger.log( "FullVideoADListenerWrapper onADReceive " + getSceneId() + " " + getCodeId());
        }
    }

    @Override
    public void onVideoCached() {
        if (DebugFlags.enabled) {
            AdLogger.log( "FullVideoADListenerWrapper onVideoCached " + getSceneId() + " " + getCodeId());
        }
    }

    @Override
    public void onNoAD(AdError adError) {
        if (DebugFlags.enabled) {
            AdLogger.log("FullVideoADListenerWrapper onNoAD " + adError.getErrorCode() + " " + adError.getErrorMsg());
        }
        if (dataListener != null) {
            // The ad's own error code and message are forwarded unchanged.
            dataListener.onError(this, adError.getErrorCode(), adError.getErrorMsg());
        }
    }

    @Override
    public void onADLeftApplication() {

    }

    @Override
    public void onADOpened() {

    }

    @Override
    public void onADExposure() {
        // The listener is looked up on each event, so one set on the wrapper after loading still
        // receives events.
        if (adWrapper.getInteractionListener() != null) {
            adWrapper.getInteractionListener().onAdShow(this);
        }
    }

    @Override
    public void onADClicked() {
        if (adWrapper.getInteractionListener() != null) {
            adWrapper.getInteractionListener().onAdClick(this);
        }
    }

    @Override
    public void onADClosed() {
        if (adWrapper.getInteractionListener() != null) {
            adWrapper.getInteractionListener().onAdClose(this);
        }
    }

    @Override
    public void onRenderSuccess() {
        if (DebugFlags.enabled) {
            AdLogger.log( "FullVideoADListenerWrapper onRenderSuccess " + getSceneId() + " " + getCodeId());
        }
        handleAdCached();
    }

    @Override
    public void onRenderFail() {
        if (DebugFlags.enabled) {
            AdLogger.log( "FullVideoADListenerWrapper onRenderFail " + getSceneId() + " " + getCodeId());
        }
        if (!loaded) {
            if (dataListener != null) {
                // Reported with code -6 and message "render fail" only while loaded is false, so a
                // failure after a success is silent.
                dataListener.onError(this, -6, "render fail");
            }
        }
    }

    /**
     * Sets loaded before calling out, so a second render success arriving during the callback does
     * nothing. adWrapper and config are read without null checks, so both must be set.
     */
    public final void handleAdCached() {
        if (!loaded) {
            loaded = true;
            config.setCpm(adWrapper.getEcpm());
            if (dataListener != null) {
                dataListener.onAdLoadCached(this, adWrapper);
            }
        }
    }
}
