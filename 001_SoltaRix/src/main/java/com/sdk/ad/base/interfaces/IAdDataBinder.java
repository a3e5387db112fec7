/*
 * Wraps one loaded self-rendered ad so that a template can build and wire its views. A template
 * gets the root or media container from getAdContainer and reads the ad's material through
 * getNativeAd. It passes its click, creative and close views to bindAction, together with the
 * IAdStateListener that receives that ad's show, click and close events. onResumedAd and
 * onReleaseAd are the lifecycle hooks. getAdRequestNative links the ad back to the request that
 * loaded it.
 */
package com.sdk.ad.base.interfaces;

import SoltaRix.AdConfig;
import SoltaRix.AdWebViewClient;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.sdk.ad.base.listener.IAdDownloadListener;
import com.sdk.ad.base.listener.IAdStateListener;
import com.sdk.ad.base.listener.IAdVideoListener;

import java.util.List;

/**
 * 自渲染广告数据：模板取素材、绑定视图和点击行为。
 * Implementations that keep the defaults call SoltaRix.AdBinderHelper.
 */
public interface IAdDataBinder {
    /**
     * @param type 0 the ad's root container, 1 its media (video) container
     */
    View getAdContainer(Context context, int type);

    void binViewId(AdConfig config);

    void bindAction(Activity activity, ViewGroup container, List<View> clickViews, List<View> creativeViews,
                    View closeView, IAdStateListener stateListener);

    /**
     * Caching results for the media view's video are reported to videoListener through
     * onVideoCached or onVideoError.
     */
    void bindMediaView(View mediaView, IAdVideoListener videoListener);

    void changeDownloadStatus();

    IAdRequestNative getAdRequestNative();

    IAdDataBinder getDetailBinder();

    INativeAd getNativeAd();

    Context getPluginContext();

    AdWebViewClient.Listener getWebviewStateListener();

    boolean isAdActivity(Activity activity);

    boolean isDarkMode();

    boolean isLimitImgHeight();

    boolean isRegisterAtyLifecycleCallback();

    void onReleaseAd();

    void onResumedAd();

    void onViewAttached(View view);

    void setAdDownloadListener(IAdDownloadListener downloadListener);
}
