package com.qihoo.plugin.advertising;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.sdk.ad.base.AbstractBaseSdkImp;
import com.sdk.ad.base.bean.AppInfoData;
import com.sdk.ad.base.config.AdAppConfigBase;
import com.sdk.ad.base.config.AdSourceConfigBase;
import com.sdk.ad.base.interfaces.IAdDataBinder;
import com.sdk.ad.base.interfaces.IAdRequestNative;
import com.sdk.ad.base.interfaces.IAdSdkImplement;
import com.sdk.ad.base.interfaces.IFileProviderImpl;
import com.sdk.ad.base.interfaces.INativeAd;
import com.sdk.ad.base.listener.AdViewListener;
import com.sdk.ad.base.listener.IAdDataListener;
import com.sdk.ad.base.listener.IAdDownloadListener;
import com.sdk.ad.base.listener.IAdStateListener;
import com.sdk.ad.base.listener.IAdVideoListener;
import com.sdk.ad.base.listener.IInterstitialAdDataInnerListener;
import com.sdk.ad.base.listener.ISplashAdStateListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import SoltaRix.AdConfig;
import SoltaRix.AdWebViewClient;

/**
 * Test ad network "testnet": a load answers getAdCount() self-rendered ads whose style (INativeAd.getAdStyle) is the
 * config's code id; its images are the config's media_extra, comma-separated; an interstitial request answers one
 * such ad as render data. Click views tell the listener onADClicked, creative views onAdCreativeClick, a close view
 * without a click listener of its own onAdClosed.
 */
public class TestAdNetwork extends AbstractBaseSdkImp {
    @Override
    public void init(Context context, AdAppConfigBase appConfig, IFileProviderImpl fileProvider) {
    }

    @Override
    public int getAdRenderType(AdSourceConfigBase config) {
        return 1;
    }

    @Override
    public void loadAd(Context context, AdSourceConfigBase config, AdViewListener viewListener, IAdStateListener stateListener) {
    }

    @Override
    public void loadAd(Context context, AdSourceConfigBase config, AdSourceConfigBase next, IAdSdkImplement nextImpl, IAdDataListener listener) {
        List<IAdDataBinder> ads = new ArrayList<>();
        for (int i = 0; i < config.getAdCount(); i++) {
            ads.add(new Ad(config, i + 1));
        }
        listener.onAdLoad(buildAdRequestNative(config), ads);
    }

    @Override
    public void requestInterstitialAd(Activity activity, AdSourceConfigBase config, IInterstitialAdDataInnerListener listener,
                                      IAdStateListener stateListener) {
        listener.onNativeRenderDataLoaded(buildAdRequestNative(config), Arrays.<IAdDataBinder>asList(new Ad(config, 1)));
    }

    @Override
    public void loadSplashAd(Context context, AdSourceConfigBase config, ViewGroup container, ISplashAdStateListener listener) {
    }

    @Override
    public void destroy() {
    }

    public static class Ad implements IAdDataBinder, IAdRequestNative, INativeAd {
        public final AdSourceConfigBase config;
        public final int number;
        public boolean released;

        Ad(AdSourceConfigBase config, int number) {
            this.config = config;
            this.number = number;
        }

        @Override
        public void bindAction(Activity activity, final ViewGroup container, List<View> clickViews, List<View> creativeViews,
                               View closeView, final IAdStateListener listener) {
            for (View v : clickViews) {
                v.setOnClickListener(view -> listener.onADClicked(this, container));
            }
            for (View v : creativeViews) {
                v.setOnClickListener(view -> listener.onAdCreativeClick(this, container));
            }
            if (closeView != null && !closeView.hasOnClickListeners()) {
                closeView.setOnClickListener(view -> listener.onAdClosed(this, container));
            }
        }

        @Override public String getTitle() { return "Title " + number; }
        @Override public String getDesc() { return "Desc " + number; }
        @Override public String getCreativeText() { return "Open " + number; }
        @Override public String getAdStyle() { return config.getCodeId(); }
        @Override public List<String> getImageList() { return Arrays.asList(config.getMediaExtra().split(",")); }
        @Override public String getIconUrl() { return getImageList().get(0); }
        @Override public String getVideoCoverImage() { return getIconUrl(); }
        @Override public int getImageWidth() { return 600; }
        @Override public int getImageHeight() { return 300; }
        @Override public String getAdSource() { return "testnet"; }
        @Override public String getAdLogoResName() { return null; }
        @Override public int[] getAdLogoSize() { return null; }
        @Override public String getAppName() { return "App " + number; }
        @Override public String getPkgName() { return "app" + number; }
        @Override public boolean isAppAd() { return true; }
        @Override public AppInfoData getAppInfoData() { return null; }
        @Override public String getWebViewUrl() { return null; }
        @Override public boolean isAppLandingPage() { return false; }
        @Override public String getAdProvider() { return "testnet"; }
        @Override public String getCodeId() { return config.getCodeId(); }
        @Override public String getSceneId() { return config.getSceneId(); }
        @Override public INativeAd getNativeAd() { return this; }
        @Override public void binViewId(AdConfig config) { }
        @Override public void bindMediaView(View mediaView, IAdVideoListener videoListener) { }
        @Override public void changeDownloadStatus() { }
        @Override public View getAdContainer(Context context, int type) { return null; }
        @Override public IAdRequestNative getAdRequestNative() { return this; }
        @Override public IAdDataBinder getDetailBinder() { return this; }
        @Override public Context getPluginContext() { return null; }
        @Override public AdWebViewClient.Listener getWebviewStateListener() { return null; }
        @Override public boolean isAdActivity(Activity activity) { return false; }
        @Override public boolean isDarkMode() { return false; }
        @Override public boolean isLimitImgHeight() { return false; }
        @Override public boolean isRegisterAtyLifecycleCallback() { return true; }
        @Override public void onReleaseAd() { released = true; }
        @Override public void onResumedAd() { }
        @Override public void onViewAttached(View view) { }
        @Override public void setAdDownloadListener(IAdDownloadListener downloadListener) { }
    }
}
