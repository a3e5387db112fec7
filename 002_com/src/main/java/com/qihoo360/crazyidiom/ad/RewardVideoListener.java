package com.qihoo360.crazyidiom.ad;

import com.sdk.ad.base.interfaces.IRewardVideoNative;

/**
 * 激励视频监听
 *
 */

public interface RewardVideoListener {


    /**
     * 广告请求成功并且缓存视频成功时候调用
     *
     * @param adInfo        广告提供方信息
     */
    void onRewardVideoCached(AdInfo adInfo, IRewardVideoNative rewardVideoNative);


    /**
     * 视频广告获取奖励后调用
     *
     * @param adInfo 广告提供方信息
     */
    void onReward(AdInfo adInfo, boolean arg1);

    /**
     * 视频广告请求失败后调用
     */
    void onError(AdInfo adInfo, int errCode, String errMsg);

    /**
     * 广告点击后调用
     */
    void onAdClick(AdInfo adInfo);


    /**
     * 视频播放完成后调用
     */
    void onVideoComplete(AdInfo adInfo);


    /**
     * 视频被跳过后调用
     */
    void onSkippedVideo(AdInfo adInfo);

    /**
     * 视频广告关闭后调用
     */
    void onAdClose(AdInfo adInfo);

    /**
     * 广告显示完成后调用
     */
    void onAdShow(AdInfo adInfo);

}
