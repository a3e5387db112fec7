/*
 * Receives the rewarded video ad's callbacks and relays them. A cached video completes the load
 * for dataListener after the ad's price is copied into the config. Errors go to dataListener with
 * the ad's own code and message. Exposure, reward, click, completion and close go to the
 * interaction listener stored on the GdtRewardVideoAdWrapper passed in at construction. Unlike the
 * full-video listener there is no loaded flag, so each onVideoCached call reports again.
 */
package com.sdk.ad.gdt.listener;

import SoltaRix.DebugFlags;
import SoltaRix.AdLogger;

import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;
import com.sdk.ad.base.listener.IJumpAdDataListener;
import com.sdk.ad.gdt.bean.GdtRewardVideoAdWrapper;
import com.sdk.ad.gdt.config.GDTAdSourceConfigBase;

import java.util.Map;

public class RequestRewardVideoADListenerWrapper extends BaseGdtAdListener implements RewardVideoADListener {
    public GdtRewardVideoAdWrapper adWrapper;
    public IJumpAdDataListener dataListener;

    public RequestRewardVideoADListenerWrapper(GDTAdSourceConfigBase config,
                                               GdtRewardVideoAdWrapper adWrapper,
                                               IJumpAdDataListener dataListener) {
        super(config);
        this.adWrapper = adWrapper;
        this.dataListener = dataListener;
    }

    @Override
    public void onADLoad() {
        // Only logs; the load is reported to dataListener at onVideoCached, once the video is
        // cached.
        if (DebugFlags.enabled) {
            AdLogger.log("RequestRewardVideoADListenerWrapper onADLoad ");
        }
    }

    @Override
    public void onVideoCached() {
        if (DebugFlags.enabled) {
            AdLogger.log("RequestRewardVideoADListenerWrapper onVideoCached ");
        }
        // The price is set before notifying, so the listener sees the updated value in the config.
        config.setCpm(adWrapper.getEcpm());
        if (dataListener != null) {
            dataListener.onAdLoadCached(this, adWrapper);
        }
    }

    @Override
    public void onADShow() {

    }

    @Override
    public void onADExpose() {
        if (adWrapper.getInteractionListener() != null) {
            adWrapper.getInteractionListener().onAdShow(this);
        }
    }

    @Override
    public void onReward(Map<String, Object> map) {
        if (adWrapper.getInteractionListener() != null) {
            // The reward map is ignored; every reward callback reports true.
            adWrapper.getInteractionListener().onReward(this, true);
        }
    }

    @Override
    public void onADClick() {
        if (adWrapper.getInteractionListener() != null) {
            adWrapper.getInteractionListener().onAdClick(this);
        }
    }

    @Override
    public void onVideoComplete() {
        if (adWrapper.getInteractionListener() != null) {
            adWrapper.getInteractionListener().onVideoComplete(this);
        }
    }

    @Override
    public void onADClose() {
        if (adWrapper.getInteractionListener() != null) {
            adWrapper.getInteractionListener().onAdClose(this);
        }
    }

    @Override
    public void onError(AdError adError) {
        if (dataListener != null) {
            dataListener.onError(this, adError.getErrorCode(), adError.getErrorMsg());
        }
    }
}
