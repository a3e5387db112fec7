/*
 * Forwards a full-screen video ad's show, click, close, skip and completion events to an
 * IJumpAdStateListener, identifying the ad by this listener. The target may be null or replaced
 * through setListener. Each callback checks for null, so events that arrive with no target are
 * dropped. Video errors are not forwarded.
 */
package com.sdk.ad.gromore.listener;

import kotlin.jvm.internal.Intrinsics;

import com.bytedance.msdk.api.base.TTLoadBase;
import com.bytedance.msdk.api.fullVideo.TTFullVideoAdListener;
import com.sdk.ad.base.listener.IJumpAdStateListener;
import com.sdk.ad.gromore.config.GroMoreAdSourceConfig;

public final class MFullVideoAdListener extends MBaseAdListener implements TTFullVideoAdListener {

    public IJumpAdStateListener jumpListener;


    public MFullVideoAdListener(GroMoreAdSourceConfig config, IJumpAdStateListener jumpListener, TTLoadBase base) {
        super(config, base, null, 4, null);
        Intrinsics.checkNotNullParameter(config, "config");
        this.jumpListener = jumpListener;
    }

    public final void setListener(IJumpAdStateListener listener) {
        this.jumpListener = listener;
    }

    @Override
    public void onVideoError() {

    }

    @Override
    public void onFullVideoAdClick() {
        if (jumpListener != null) jumpListener.onAdClick(this);

    }

    @Override
    public void onFullVideoAdClosed() {
        if (jumpListener != null) jumpListener.onAdClose(this);
    }

    @Override
    public void onFullVideoAdShow() {
        if (jumpListener != null) jumpListener.onAdShow(this);
    }

    @Override
    public void onSkippedVideo() {
        if (jumpListener != null) jumpListener.onSkippedVideo(this);
    }

    @Override
    public void onVideoComplete() {
        //广告完整播完以后才给奖励，注意一定要回调
        if (jumpListener != null) jumpListener.onVideoComplete(this);
        // Completion is reported first, then a reward with the verify flag set to true, so every
        // completed video counts as rewarded.
        if (jumpListener != null) jumpListener.onReward(this, true);
    }


}
