/*
 * Follows a shown jump-style video through show, click, skip, completion, reward and close;
 * onReward's rewardVerify flag carries the source's reward verification result.
 */
package com.sdk.ad.base.listener;

import com.sdk.ad.base.interfaces.IAdRequestNative;

/**
 * 跳转类广告展示状态回调
 */
public interface IJumpAdStateListener {
    void onAdShow(IAdRequestNative adRequestNative);

    void onAdClick(IAdRequestNative adRequestNative);

    void onAdClose(IAdRequestNative adRequestNative);

    void onSkippedVideo(IAdRequestNative adRequestNative);

    void onVideoComplete(IAdRequestNative adRequestNative);

    void onReward(IAdRequestNative adRequestNative, boolean rewardVerify);
}
