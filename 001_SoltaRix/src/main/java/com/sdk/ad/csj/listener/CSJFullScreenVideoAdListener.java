/*
 * Acts as both the load listener and the interaction listener for a full-screen video
 * interstitial. On load it registers itself for the ad's interaction callbacks and wraps the ad in
 * CSJTemplateFullVideoAdNative. Only the no-argument cached callback then delivers that wrapper to
 * the data listener. Show, close and bar-click events go to the state listener with a null view,
 * while skip and completion are only logged.
 */
package com.sdk.ad.csj.listener;

import SoltaRix.AdLogger;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.sdk.ad.base.listener.IAdStateListener;
import com.sdk.ad.base.listener.IInterstitialAdDataInnerListener;
import com.sdk.ad.csj.bean.CSJTemplateFullVideoAdNative;
import com.sdk.ad.csj.config.CSJAdSourceConfig;

public class CSJFullScreenVideoAdListener extends BaseAdListener implements TTAdNative.FullScreenVideoAdListener, TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {
    public final IInterstitialAdDataInnerListener dataListener;
    public final IAdStateListener stateListener;
    /**
     * Set in onFullScreenVideoAdLoad and read in onFullScreenVideoCached, so the load callback has
     * to arrive first or a null ad is delivered.
     */
    public CSJTemplateFullVideoAdNative videoAd;

    public CSJFullScreenVideoAdListener(IInterstitialAdDataInnerListener iInterstitialAdDataInnerListener, IAdStateListener iAdStateListener, CSJAdSourceConfig adSourceConfig) {
        super(adSourceConfig);
        this.dataListener = iInterstitialAdDataInnerListener;
        this.stateListener = iAdStateListener;
    }

    @Override
    public void onAdClose() {
        if (AdLogger.isEnabled()) {
            AdLogger.log("CSJFullScreenVideoAdListener onAdClose");
        }
        if (this.stateListener != null) {
            this.stateListener.onAdClosed(this, null);
        }
    }

    @Override
    public void onAdShow() {
        if (AdLogger.isEnabled()) {
            AdLogger.log("CSJFullScreenVideoAdListener onAdShow");
        }
        if (this.stateListener != null) {
            this.stateListener.onAdShow(this, null);
        }
    }

    @Override
    public void onAdVideoBarClick() {
        if (AdLogger.isEnabled()) {
            AdLogger.log("CSJFullScreenVideoAdListener onAdVideoBarClick");
        }
        if (this.stateListener != null) {
            // A tap on the video bar counts as the ad click; no view is available, so null is
            // passed.
            this.stateListener.onADClicked(this, null);
        }
    }

    @Override
    public void onError(int code, String message) {
        if (AdLogger.isEnabled()) {
            AdLogger.log("CSJFullScreenVideoAdListener onError " + code + " " + message);
        }
        if (this.dataListener != null) {
            this.dataListener.onError(this, code, message);
        }
    }

    @Override
    public void onFullScreenVideoAdLoad(TTFullScreenVideoAd fullScreenVideoAd) {
        if (AdLogger.isEnabled()) {
            AdLogger.log("CSJFullScreenVideoAdListener onFullScreenVideoAdLoad");
        }
        // Registering before the wrapper exists means later show, close and click callbacks reach
        // this listener.
        fullScreenVideoAd.setFullScreenVideoAdInteractionListener(this);
        this.videoAd = new CSJTemplateFullVideoAdNative(this, fullScreenVideoAd);
    }

    @Override
    public void onFullScreenVideoCached() {
        if (AdLogger.isEnabled()) {
            AdLogger.log("CSJFullScreenVideoAdListener onFullScreenVideoCached");
        }
        if (this.dataListener != null) {
            // Can fire more than once if the SDK repeats it, and each time it delivers the same
            // wrapper.
            this.dataListener.onAdLoaded(this, this.videoAd);
        }
    }

    @Override
    public void onSkippedVideo() {
        if (AdLogger.isEnabled()) {
            AdLogger.log("CSJFullScreenVideoAdListener onSkippedVideo");
        }
    }

    @Override
    public void onVideoComplete() {
        if (AdLogger.isEnabled()) {
            AdLogger.log("CSJFullScreenVideoAdListener onVideoComplete");
        }
    }

    /**
     * This overload does nothing, so only the no-argument version reports the load.
     */
    @Override
    public void onFullScreenVideoCached(TTFullScreenVideoAd fullScreenVideoAd) {
    }
}
