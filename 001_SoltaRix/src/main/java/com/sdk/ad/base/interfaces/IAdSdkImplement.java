/*
 * Connects one ad source to the plugin through one shared set of calls. getAdRenderType tells the
 * caller which loadAd overload fits a config, self-rendered data or template views. Every load
 * reports back only through the listeners passed with that call, and each call takes the source
 * config it serves. Separate entry points cover jump videos, splash and interstitial ads, and
 * destroy is the teardown call.
 */
package com.sdk.ad.base.interfaces;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.sdk.ad.base.config.AdAppConfigBase;
import com.sdk.ad.base.config.AdSourceConfigBase;
import com.sdk.ad.base.listener.AdViewListener;
import com.sdk.ad.base.listener.IAdDataListener;
import com.sdk.ad.base.listener.IAdStateListener;
import com.sdk.ad.base.listener.IInterstitialAdDataInnerListener;
import com.sdk.ad.base.listener.IJumpAdDataListener;
import com.sdk.ad.base.listener.ISplashAdStateListener;

/**
 * 一个广告源（穿山甲、广点通……）的接入实现
 */
public interface IAdSdkImplement {
    /**
     * Sets up the source with the app-wide config; fileProvider turns downloaded package files
     * into URIs.
     */
    void init(Context context, AdAppConfigBase appConfig, IFileProviderImpl fileProvider);

    /**
     * @return 1 self-rendered data (loadAd with IAdDataListener), 2 template views (loadAd with AdViewListener)
     */
    int getAdRenderType(AdSourceConfigBase config);

    /**
     * Template path: the loaded ad views arrive through viewListener, and their show and click
     * events go to stateListener.
     */
    void loadAd(Context context, AdSourceConfigBase config, AdViewListener viewListener, IAdStateListener stateListener);

    /**
     * @param nextConfig the next source to race with, and nextImpl its implementation; both may be null
     */
    void loadAd(Context context, AdSourceConfigBase config, AdSourceConfigBase nextConfig, IAdSdkImplement nextImpl,
                IAdDataListener dataListener);

    /**
     * Cached reward, full-screen or draw video ads arrive through onAdLoadCached, and failures
     * through onError.
     */
    void loadJumpAd(Activity activity, AdSourceConfigBase config, IJumpAdDataListener dataListener);

    /**
     * container is the view group given to the splash ad; its load, show, click, skip and dismiss
     * events go to stateListener.
     */
    void loadSplashAd(Context context, AdSourceConfigBase config, ViewGroup container, ISplashAdStateListener stateListener);

    /**
     * Template interstitials arrive as IInterstitialAdNative through onAdLoaded, and self-rendered
     * ones as binders through onNativeRenderDataLoaded.
     */
    void requestInterstitialAd(Activity activity, AdSourceConfigBase config, IInterstitialAdDataInnerListener dataListener,
                               IAdStateListener stateListener);

    void destroy();
}
