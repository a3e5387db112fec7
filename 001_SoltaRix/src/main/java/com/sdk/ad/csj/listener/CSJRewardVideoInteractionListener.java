/*
 * Forwards reward video playback events to an IJumpAdStateListener, passing itself as the source.
 * Each forward is skipped when that listener is null. A click on the video bar is reported as an
 * ordinary ad click, and onVideoError forwards nothing.
 */
package com.sdk.ad.csj.listener;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.sdk.ad.base.config.AdSourceConfigBase;
import com.sdk.ad.base.listener.IJumpAdStateListener;

/**
 * 跳转广告的事件回调监听器
 */

public class CSJRewardVideoInteractionListener extends BaseAdListener implements TTRewardVideoAd.RewardAdInteractionListener {

    public IJumpAdStateListener jumpStateListener;

    public CSJRewardVideoInteractionListener(IJumpAdStateListener jumpStateListener, AdSourceConfigBase config) {
        super(config);
        this.jumpStateListener = jumpStateListener;
    }

    @Override
    public void onAdShow() {
        if (jumpStateListener != null)
            jumpStateListener.onAdShow(this);
    }

    @Override
    public void onAdVideoBarClick() {
        // The video bar click maps to the generic onAdClick.
        if (jumpStateListener != null)
            jumpStateListener.onAdClick(this);
    }

    @Override
    public void onAdClose() {
        if (jumpStateListener != null)
            jumpStateListener.onAdClose(this);
    }

    @Override
    public void onVideoComplete() {
        if (jumpStateListener != null)
            jumpStateListener.onVideoComplete(this);
    }

    @Override
    public void onVideoError() {

    }

    @Override
    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
        // Only the verification flag is forwarded; the reward amount, name, error code and message
        // are dropped.
        if (jumpStateListener != null)
            jumpStateListener.onReward(this, rewardVerify);
    }

    @Override
    public void onSkippedVideo() {
        if (jumpStateListener != null)
            jumpStateListener.onSkippedVideo(this);
    }
}
