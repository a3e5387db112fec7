package com.qihoo360.crazyidiom.ad;

import android.view.View;

import java.util.List;

/**
 * 数据监听
 *
 */

public interface NativeAdListener {
    /**
     * @param adInfo 广告提供方信息
     */
    void onAdShow(AdInfo adInfo);

    /**
     * @param adInfo 广告提供方信息
     * @param list   广告信息
     */
    void onAdLoaded(AdInfo adInfo, List<View> list);

    /**
     * 广告加载失败
     *
     * @param adInfo 广告提供方信息
     */
    void onError(AdInfo adInfo, int errCode, String errMsg);

    /**
     * 广告点击
     *
     * @param adInfo 广告提供方信息
     */
    void onAdClick(AdInfo adInfo);

    /**
     * 广告跳过
     *
     * @param adInfo 广告提供方信息
     */
    void onAdSkip(AdInfo adInfo);


    /**
     * 广告时间结束
     *
     * @param adInfo 广告提供方信息
     */
    void onAdTimeOver(AdInfo adInfo);

    /**
     * 广告关闭
     */
    void onAdDismissed(AdInfo adInfo);
}
