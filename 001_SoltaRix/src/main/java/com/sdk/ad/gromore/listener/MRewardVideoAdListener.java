/*
 * Forwards a rewarded video ad's show, close, click, skip, completion and reward-verify events to
 * an IJumpAdStateListener, identifying the ad by this listener. The target can be replaced through
 * setListener and may be null, in which case each event is dropped. Video errors are not
 * forwarded.
 */
package com.sdk.ad.gromore.listener;

import kotlin.jvm.internal.Intrinsics;

import com.bytedance.msdk.api.base.TTLoadBase;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.reward.TTRewardedAdListener;
import com.sdk.ad.base.listener.IJumpAdStateListener;
import com.sdk.ad.gromore.config.GroMoreAdSourceConfig;

public final class MRewardVideoAdListener extends MBaseAdListener implements TTRewardedAdListener {

    public IJumpAdStateListener jumpListener;

    public MRewardVideoAdListener(GroMoreAdSourceConfig config, IJumpAdStateListener jumpListener, TTLoadBase base) {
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
    public void onRewardedAdShow() {
        if (jumpListener != null) jumpListener.onAdShow(this);
    }

    @Override
    public void onRewardedAdClosed() {
        if (jumpListener != null) jumpListener.onAdClose(this);
    }

    @Override
    public void onRewardClick() {
        if (jumpListener != null) jumpListener.onAdClick(this);
    }

    @Override
    public void onRewardVerify(RewardItem rewardItem) {
        Intrinsics.checkNotNullParameter(rewardItem, "rewardItem");
        // The reward flag comes from the ad network's verify result, so it may be false. A null
        // rewardItem throws before anything is forwarded.
        if (jumpListener != null) jumpListener.onReward(this, rewardItem.rewardVerify());
    }

    @Override
    public void onSkippedVideo() {
        if (jumpListener != null) jumpListener.onSkippedVideo(this);
    }

    @Override
    public void onVideoComplete() {
        // Completion alone grants nothing here; a reward is reported only from onRewardVerify.
        if (jumpListener != null) jumpListener.onVideoComplete(this);
    }


}
