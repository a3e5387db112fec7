/*
 * Forwards full-screen video interaction callbacks to an IJumpAdStateListener, with this listener
 * as the request. Close, show, bar click and skip map one to one. Completion also grants the
 * reward, and nothing is forwarded when no state listener is set.
 */
package com.sdk.ad.csj.listener;

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.sdk.ad.base.config.AdSourceConfigBase;
import com.sdk.ad.base.listener.IJumpAdStateListener;

public class CSJFullVideoInteractionListener extends BaseAdListener implements TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {
    public IJumpAdStateListener stateListener;

    public CSJFullVideoInteractionListener(IJumpAdStateListener iJumpAdStateListener, AdSourceConfigBase adSourceConfigBase) {
        super(adSourceConfigBase);
        this.stateListener = iJumpAdStateListener;
    }

    @Override
    public void onAdClose() {
        if (this.stateListener != null) {
            this.stateListener.onAdClose(this);
        }
    }

    @Override
    public void onAdShow() {
        if (this.stateListener != null) {
            this.stateListener.onAdShow(this);
        }
    }

    @Override
    public void onAdVideoBarClick() {
        if (this.stateListener != null) {
            this.stateListener.onAdClick(this);
        }
    }

    @Override
    public void onSkippedVideo() {
        if (this.stateListener != null) {
            this.stateListener.onSkippedVideo(this);
        }
    }

    @Override
    public void onVideoComplete() {
        if (this.stateListener != null) {
            this.stateListener.onVideoComplete(this);
            // The reward is sent as granted right after completion, and only here; skipping never
            // reports a reward.
            this.stateListener.onReward(this, true);
        }
    }
}
