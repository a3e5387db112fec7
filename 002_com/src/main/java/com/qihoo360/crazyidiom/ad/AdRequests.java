package com.qihoo360.crazyidiom.ad;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.qihoo.plugin.advertising.manager.AdSourceManager;
import com.qihoo360.crazyidiom.ad.plugin.PluginBridge;

import SoltaRix.AdSdkFacade;

/**
 * The game's ad requests. Each call makes its AdRequests$N adapters (scene id and listener) and hands
 * them to the ad plugin: splash and view ads to AdSdkFacade, reward video and interstitial to
 * AdSourceManager through a PluginBridge. This class must have no anonymous classes: javac would
 * give them the adapters' names.
 */
public class AdRequests {

    /**
     * 开屏广告：开屏 View 由 listener.onAdLoaded 交给调用方放入 container
     */
    public static void loadSplashAd(Context context, String sceneId, ViewGroup container, NativeAdListener listener) {
        AdRequests$1 splashListener = new AdRequests$1();
        splashListener.sceneId = sceneId;
        splashListener.listener = listener;
        AdSdkFacade.loadSplashAd(context, sceneId, container, splashListener);
    }

    /**
     * 广告 View（模板广告）和它们的状态
     */
    public static void loadAd(Context context, String sceneId, AdListener listener) {
        AdRequests$2 viewListener = new AdRequests$2();
        viewListener.sceneId = sceneId;
        viewListener.listener = listener;
        AdRequests$3 stateListener = new AdRequests$3();
        stateListener.sceneId = sceneId;
        stateListener.listener = listener;
        AdSdkFacade.loadAd(context, sceneId, viewListener, stateListener, null);
    }

    /**
     * 激励视频：缓存好后由 listener.onRewardVideoCached 交给调用方播放
     */
    public static void requestRewardVideoAd(Activity activity, String sceneId, RewardVideoListener listener) {
        AdRequests$4 dataListener = new AdRequests$4();
        dataListener.sceneId = sceneId;
        dataListener.listener = listener;
        AdSourceManager.getInstance().requestRewardVideoAd(activity, sceneId, new PluginBridge(dataListener));
    }

    /**
     * 插屏：加载好后由 listener.onAdLoaded 交给调用方展示
     */
    public static void requestInterstitialAd(Activity activity, String sceneId, InterstitialAdListener listener) {
        AdRequests$5 dataListener = new AdRequests$5();
        dataListener.sceneId = sceneId;
        dataListener.listener = listener;
        AdRequests$6 stateListener = new AdRequests$6();
        stateListener.sceneId = sceneId;
        stateListener.listener = listener;
        AdSourceManager.getInstance().requestInterstitialAd(activity, sceneId, new PluginBridge(dataListener, stateListener));
    }
}
