/*
 * Adapts the GDT RewardVideoADListener callbacks to the interaction listener held by a
 * GdtRewardVideoAdWrapper. Each GDT event is mapped to the matching listener method, with this
 * object passed as the request. When the video is cached, it reports the load and then shows the
 * ad at once.
 */
package com.sdk.ad.gdt.listener;

import AdPlugin_44.DebugLog;
import AdPlugin_44.DebugConfig;

import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;
import com.sdk.ad.gdt.bean.GdtRewardVideoAdWrapper;
import com.sdk.ad.gdt.config.GDTAdSourceConfigBase;

import java.util.Map;

/**
 * rewardVideoAd must be non-null, because every forwarding callback reads its interaction listener
 * without a null check.
 */
public class LoadRewardVideoADListenerWrapper extends BaseGdtAdListener implements RewardVideoADListener {

    public GdtRewardVideoAdWrapper rewardVideoAd;

    public LoadRewardVideoADListenerWrapper(GDTAdSourceConfigBase config, GdtRewardVideoAdWrapper rewardVideoAd) {
        super(config);
        this.rewardVideoAd = rewardVideoAd;
    }

    /**
     * This listener object itself is passed as the request argument, so whoever handles the event
     * sees this wrapper as the request.
     */
    @Override
    public void onADClick() {
        if (rewardVideoAd.getAdInteractionListener() != null) {
            rewardVideoAd.getAdInteractionListener().onAdClick(this);
        }
    }

    @Override
    public void onADClose() {
        if (rewardVideoAd.getAdInteractionListener() != null) {
            rewardVideoAd.getAdInteractionListener().onAdClose(this);
        }
    }

    /**
     * GDT's expose event is the one mapped to onAdShow; onADShow below does nothing, so a show is
     * reported only once per exposure.
     */
    @Override
    public void onADExpose() {
        if (rewardVideoAd.getAdInteractionListener() != null) {
            rewardVideoAd.getAdInteractionListener().onAdShow(this);
        }
    }

    /**
     * The GDT reward map is ignored, and verify is always passed as true.
     */
    @Override
    public void onReward(Map<String, Object> map) {
        if (rewardVideoAd.getAdInteractionListener() != null) {
            rewardVideoAd.getAdInteractionListener().onReward(this, true);
        }
    }

    @Override
    public void onADShow() {

    }

    @Override
    public void onADLoad() {
        if (DebugConfig.DEBUG) {
            DebugLog.log("LoadRewardVideoADListenerWrapper onADLoad ");
        }
    }

    /**
     * Caching is treated as the load-complete point: listeners get onRewardVideoAdLoad first, then
     * showVideoAd is called with a null activity and null extras, so playback starts with no
     * caller action.
     */
    @Override
    public void onVideoCached() {
        if (DebugConfig.DEBUG) {
            DebugLog.log("LoadRewardVideoADListenerWrapper onVideoCached ");
        }
        if (rewardVideoAd.getAdInteractionListener() != null) {
            rewardVideoAd.getAdInteractionListener().onRewardVideoAdLoad(this, rewardVideoAd);
        }
        rewardVideoAd.showVideoAd(null, null);
    }

    @Override
    public void onVideoComplete() {
        if (rewardVideoAd.getAdInteractionListener() != null) {
            rewardVideoAd.getAdInteractionListener().onVideoComplete(this);
        }
    }

    /**
     * The GDT AdError is split into its code and message for the listener's onError.
     */
    @Override
    public void onError(AdError adError) {
        if (rewardVideoAd.getAdInteractionListener() != null) {
            rewardVideoAd.getAdInteractionListener().onError(this, adError.getErrorCode(), adError.getErrorMsg());
        }
    }

}
