package com.qihoo360.crazyidiom.ad;

import android.view.View;

import java.util.List;

/**
 * 广告监听：加载的广告 View 和广告状态（AdRequests.ViewListener、StateListener；插屏 AdRequests.InterstitialDataListener、InterstitialStateListener）
 */

public interface AdListener {
    /**
     * @param adInfo 广告提供方信息
     * @param list   广告 View
     */
    void onAdLoaded(AdInfo adInfo, List<View> list);

    /**
     * 广告加载或展示失败
     */
    void onError(AdInfo adInfo, int errCode, String errMsg);

    /**
     * 广告展示
     */
    void onAdShow(AdInfo adInfo);

    /**
     * 广告点击（含创意按钮点击）
     */
    void onAdClick(AdInfo adInfo);

    /**
     * 不感兴趣
     */
    void onDislike(AdInfo adInfo);

    /**
     * 广告关闭
     */
    void onAdClosed(AdInfo adInfo);

    /**
     * 详情页展示
     */
    void onDetailShow(AdInfo adInfo);

    /**
     * 详情页点击
     */
    void onDetailClick(AdInfo adInfo);

    /**
     * 图标点击
     */
    void onIconClick(AdInfo adInfo);
}
