/*
 * Sets up an ad SDK once and forwards splash, banner or native, interstitial, reward-video and
 * view ad requests to AdSdkFacade through one shared instance. It then turns the SDK's callbacks
 * into calls on the app's own listeners. For statistics, each event is reported as a name plus a
 * map keyed by the PARAMS_KEY_* constants. The sIsInitial flag is shared state:
 * initWithConfigReader sets it, destroy clears it, and init sets it without configuring anything.
 * Splash, interstitial, reward-video and view loads refresh the cloud config with the plugin
 * context before the SDK request is made.
 */
package com.qihoo.plugin.advertising.manager;

import SoltaRix.AdConfigReaderFactory;
import SoltaRix.DefaultAdEnvironment;
import SoltaRix.AdLogger;
import SoltaRix.AdRequestParams;
import SoltaRix.AdSdkFacade;
import SoltaRix.AdSourceRequest;
import SoltaRix.AdStatReporter;
import SoltaRix.AdTrackingReporter;
import SoltaRix.AppContextHolder;
import SoltaRix.DebugConfig;
import SoltaRix.DefaultConfigExt2Impl;
import SoltaRix.ImageLoaderImpl;
import SoltaRix.RePluginProvider;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.qihoo.plugin.advertising.impl.AdSdkFileProviderImpl;
import com.qihoo.plugin.advertising.listener.AdAllStatListener;
import com.qihoo.plugin.advertising.listener.AdViewListener;
import com.qihoo.plugin.advertising.listener.CustomAdStateListener;
import com.qihoo.plugin.advertising.listener.CustomInterstitialAdListener;
import com.qihoo.plugin.advertising.listener.CustomVideoAdStateListener;
import com.qihoo360.replugin.RePlugin;
import com.sdk.ad.base.config.AdSourceConfigBase;
import com.sdk.ad.base.interfaces.IAdRequestNative;
import com.sdk.ad.base.interfaces.IJumpAdNative;
import com.sdk.ad.base.listener.IJumpAdDataListener;
import com.sdk.ad.base.listener.ISplashAdStateRequestListener;
import com.sdk.ad.config.IAdConfigReader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AdSourceManager {
    /**
     * These string values are the map keys that reach statListener.onStat and carry request
     * parameters, so renaming one changes what every receiver has to read; the spelling of
     * "adProveder" is part of that contract.
     */
    public static final String PARAMS_KEY_ADPROVEDER = "adProveder";
    public static final String PARAMS_KEY_CODEID = "codeId";
    public static final String PARAMS_KEY_ADVIEW = "adView";
    public static final String PARAMS_KEY_AD_TYPE = "adType";
    public static final String PARAMS_KEY_SCENE_ID = "sceneId";
    public static final String PARAMS_KEY_REWARD_VERIFY = "rewardVerify";
    public static final String PARAMS_KEY_NATIVE_AD = "adNative";
    public static final String PARAMS_KEY_ERRORCODE = "error_code";
    public static final String PARAMS_KEY_ERRORMSG = "error_msg";

    /**
     * Passed down to loadAdSdk to pick the listener payload: SINGLE_TYPE delivers one wrapped view
     * and MULTIPLE_TYPE the whole list.
     */
    public static final int SINGLE_TYPE = 1;
    public static final int MULTIPLE_TYPE = 2;

    /**
     * Guards initWithConfigReader against running twice; it is public and instance-scoped despite
     * the static-style name, and destroy is the only shown method that resets it to false.
     */
    public boolean sIsInitial;

    /**
     * Holds the parameters parsed from the most recent Bundle passed to loadAdSingle or loadAds,
     * so each Bundle-based call overwrites it.
     */
    public AdRequestParams mAdSourceBean;

    /**
     * Java creates the holder's instance by class initialization when getInstance first touches
     * it, so exactly one AdSourceManager exists and it is built lazily.
     */
    private static class SingletonHolder {
        public static final AdSourceManager instance = new AdSourceManager();

        public static AdSourceManager get() {
            return instance;
        }
    }

    public static AdSourceManager getInstance() {
        return SingletonHolder.get();
    }

    /**
     * Only sets the flag and never calls AdSdkFacade, so a later initWithConfigReader call returns
     * 257 without configuring the SDK.
     */
    public void init(Context context, boolean showLog) {
        sIsInitial = true;
    }

    /**
     * 初始化广告 SDK
     *
     * @param showLog 打印日志
     */
    public int initWithConfigReader(IAdConfigReader configReader, Context context, boolean showLog) {
        // Returns 257 whenever the flag is already true, whether init or an earlier
        // initWithConfigReader set it; nothing else happens in that case.
        if (sIsInitial) {
            return 257;
        }
        // Environment, event listener, image loader, config readers and RePlugin provider are all
        // handed to AdSdkFacade before AdSdkFacade.init at the end, which receives the application
        // context rather than the context argument.
        AdSdkFacade.setEnvironment(new DefaultAdEnvironment());
        AdSdkFacade.setEventListener(new AdTrackingReporter());
        AdSdkFacade.setImageImpl(new ImageLoaderImpl());
        if (configReader == null) {
            // A null reader falls back to one built by AdConfigReaderFactory from the application
            // context, so callers can pass null to get the default configuration.
            configReader = AdConfigReaderFactory.createConfigReader(AppContextHolder.getContext());
        }
        AdSdkFacade.setDefaultConfigReader(configReader);
        AdSdkFacade.setDefaultConfigExt2(new DefaultConfigExt2Impl());
        AdSdkFacade.setRePluginProvider(new RePluginProvider());

        AdSdkFacade.init(AppContextHolder.getContext(), new AdSdkFileProviderImpl(), showLog);
        // The flag is set only after AdSdkFacade.init returns, so an exception during setup leaves
        // it false and a retry can run the whole sequence again.
        sIsInitial = true;
        // 2 is the result of a fresh initialization, as opposed to 257 for an already-initialized
        // manager.
        return 2;
    }

    /**
     * 释放广告资源
     */
    public void destroy() {
        // Releases SDK resources and clears the flag, which lets initWithConfigReader run its full
        // setup again afterwards.
        AdSdkFacade.release();
        sIsInitial = false;
    }

    /**
     * 加载广告 <br/>
     * {@link #PARAMS_KEY_AD_TYPE} 广告类型<br/>
     * {@link #PARAMS_KEY_ADPROVEDER} 广告提供方 <br/>
     * {@link #PARAMS_KEY_CODEID} 广告位id <br/>
     *
     * @param context           上下文
     * @param extras            参数
     * @param onLoadShowListeer 加载完成回调
     */
    public void loadAdSingle(Context context, Bundle extras, AdViewListener onLoadShowListeer) {
        // A null context is replaced with the application context. A null Bundle does nothing at
        // all, and the listener is never called in that case.
        if (context == null) {
            context = AppContextHolder.getContext();
        }

        if (extras != null) {
            // Parses the Bundle into AdRequestParams and stores it in mAdSourceBean before
            // delegating to the private overload chosen by the AdRequestParams argument type.
            mAdSourceBean = AdRequestParams.fromBundle(extras);
            loadAdSingle(context, mAdSourceBean, onLoadShowListeer);
        }
    }

    /**
     * 加载多个广告
     *
     * @param context           上下文
     * @param extras            参数
     * @param onLoadShowListeer 加载完成回调
     */
    public void loadAds(Context context, Bundle extras, AdViewListener onLoadShowListeer) {
        if (context == null) {
            context = AppContextHolder.getContext();
        }

        if (extras != null) {
            mAdSourceBean = AdRequestParams.fromBundle(extras);
            loadAds(context, mAdSourceBean, onLoadShowListeer);
        }
    }

    /**
     * 加载开屏广告
     *
     * @param container    广告显示容器
     * @param codeId       广告位ID
     * @param statListener 获取广告的统计信息
     */
    public void loadSplashAd(Context context, String codeId, final ViewGroup container, final AdAllStatListener statListener) {
        // Refreshes cloud config with the plugin context rather than the caller's context, then
        // hands the SDK an anonymous adapter that translates each splash callback into a
        // statListener.onStat event named after the callback.
        AdSdkFacade.refreshCloudConfig(RePlugin.getPluginContext());
        AdSdkFacade.loadSplashAd(context, codeId, container, new ISplashAdStateRequestListener<View>() {
            @Override
            public void onADClicked(IAdRequestNative extObj) {
                if (null != statListener) {
                    Map<String, Object> extras = new HashMap<String, Object>();
                    extras.put(AdSourceManager.PARAMS_KEY_ADPROVEDER, extObj.getAdProvider());
                    extras.put(AdSourceManager.PARAMS_KEY_CODEID, extObj.getCodeId());
                    statListener.onStat("onADClicked", extras);
                }
            }

            @Override
            public void onAdLoad(IAdRequestNative extObj, View data) {
                // The loaded view is added to the container filling both dimensions; with a null
                // container the view is still reported to statListener under PARAMS_KEY_ADVIEW but
                // is never attached.
                if (null != container) {
                    container.addView(data, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                }

                if (null != statListener) {
                    Map<String, Object> extras = new HashMap<String, Object>();
                    extras.put(AdSourceManager.PARAMS_KEY_ADPROVEDER, extObj.getAdProvider());
                    extras.put(AdSourceManager.PARAMS_KEY_CODEID, extObj.getCodeId());
                    extras.put(AdSourceManager.PARAMS_KEY_ADVIEW, data);
                    statListener.onStat("onAdLoad", extras);
                }
            }

            @Override
            public void onADDismissed(IAdRequestNative extObj) {
                if (null != statListener) {
                    Map<String, Object> extras = new HashMap<String, Object>();
                    extras.put(AdSourceManager.PARAMS_KEY_ADPROVEDER, extObj.getAdProvider());
                    extras.put(AdSourceManager.PARAMS_KEY_CODEID, extObj.getCodeId());
                    statListener.onStat("onADDismissed", extras);
                }
            }

            @Override
            public void onAdShow(IAdRequestNative extObj, View data) {
                if (null != statListener) {
                    Map<String, Object> extras = new HashMap<String, Object>();
                    extras.put(AdSourceManager.PARAMS_KEY_ADPROVEDER, extObj.getAdProvider());
                    extras.put(AdSourceManager.PARAMS_KEY_CODEID, extObj.getCodeId());
                    extras.put(AdSourceManager.PARAMS_KEY_ADVIEW, data);
                    statListener.onStat("onAdShow", extras);
                }
            }

            @Override
            public void onAdSkip(IAdRequestNative extObj) {
                if (null != statListener) {
                    Map<String, Object> extras = new HashMap<String, Object>();
                    extras.put(AdSourceManager.PARAMS_KEY_ADPROVEDER, extObj.getAdProvider());
                    extras.put(AdSourceManager.PARAMS_KEY_CODEID, extObj.getCodeId());
                    statListener.onStat("onAdSkip", extras);
                }
            }

            @Override
            public void onAdTimeOver(IAdRequestNative extObj) {
                if (null != statListener) {
                    Map<String, Object> extras = new HashMap<String, Object>();
                    extras.put(AdSourceManager.PARAMS_KEY_ADPROVEDER, extObj.getAdProvider());
                    extras.put(AdSourceManager.PARAMS_KEY_CODEID, extObj.getCodeId());
                    statListener.onStat("onAdTimeOver", extras);
                }
            }

            @Override
            public void onError(IAdRequestNative extObj, int errCode, String errMsg) {
                if (AdLogger.isEnabled()) {
                    // When extObj is non-null only its code ID is logged; otherwise the message
                    // carries the method name, error code and text.
                    AdLogger.error("AdPlugin", extObj != null ? extObj.getCodeId() : " loadSplashAd " + "onError " + errCode + " " + errMsg);
                }
                if (null != statListener) {
                    Map<String, Object> extras = new HashMap<String, Object>();
                    // The error callbacks accept a null extObj and substitute an empty string for
                    // provider and code ID, while the success callbacks read extObj directly.
                    extras.put(AdSourceManager.PARAMS_KEY_ADPROVEDER, extObj == null ? "" : extObj.getAdProvider());
                    extras.put(AdSourceManager.PARAMS_KEY_CODEID, extObj == null ? "" : extObj.getCodeId());
                    extras.put(AdSourceManager.PARAMS_KEY_ERRORCODE, errCode);
                    extras.put(AdSourceManager.PARAMS_KEY_ERRORMSG, errMsg);
                    statListener.onStat("onError", extras);
                }
            }

            @Override
            public void onNodeFailed(IAdRequestNative extObj, final int errCode, String errMsg) {
                if (AdLogger.isEnabled()) {
                    AdLogger.error("AdPlugin", extObj != null ? extObj.getCodeId() : " loadSplashAd " + "onNodeFailed " + errCode + " " + errMsg);
                }
                if (null != statListener) {
                    Map<String, Object> extras = new HashMap<String, Object>();
                    extras.put(AdSourceManager.PARAMS_KEY_ADPROVEDER, extObj == null ? "" : extObj.getAdProvider());
                    extras.put(AdSourceManager.PARAMS_KEY_CODEID, extObj == null ? "" : extObj.getCodeId());
                    extras.put(AdSourceManager.PARAMS_KEY_ERRORCODE, errCode);
                    extras.put(AdSourceManager.PARAMS_KEY_ERRORMSG, errMsg);
                    statListener.onStat("onNodeFailed", extras);
                }
            }

            @Override
            public void onStartRequest(AdSourceConfigBase configBase) {
                if (AdLogger.isEnabled()) {
                    // onStartRequest receives the source config before a request rather than an
                    // IAdRequestNative, so provider and code ID come from AdSourceConfigBase here.
                    AdLogger.error("AdPlugin", configBase != null ? configBase.getCodeId() : " loadSplashAd " + "onStartRequest " + configBase);
                }
                if (null != statListener) {
                    Map<String, Object> extras = new HashMap<String, Object>();
                    extras.put(AdSourceManager.PARAMS_KEY_ADPROVEDER, configBase == null ? "" : configBase.getAdProvider());
                    extras.put(AdSourceManager.PARAMS_KEY_CODEID, configBase == null ? "" : configBase.getCodeId());
                    statListener.onStat("onStartRequest", extras);
                }
            }
        });
    }

    /**
     * 预加载广告
     *
     * @param codeId 广告代码位
     */
    public void preloadAdView(Activity context, String codeId, int adType) {
        // The Activity overload forwards through preloadAdViewNoActivity to the listener overload
        // with a null listener, and from there to the five-argument form with native layout type
        // 0.
        preloadAdViewNoActivity(context, codeId, adType);
    }

    /**
     * 预加载广告
     *
     * @param codeId 广告代码位
     * @param adType 广告类型
     */
    public void preloadAdView(Context context, String codeId, int adType, AdAllStatListener statListener) {
        // Supplies 0 as nativeLayoutType.
        preloadAdView(context, codeId, adType, 0, statListener);
    }

    public void preloadAdViewNoActivity(Context context, String codeId, int adType) {
        preloadAdView(context, codeId, adType, null);
    }

    /**
     * 预加载广告
     *
     * @param codeId 广告代码位
     */
    public void preloadAdView(Context context, String codeId, int adType, int nativeLayoutType, AdAllStatListener statListener) {
        // Preloading goes through loadBannerAd without a cloud-config refresh; AdStatReporter
        // receives this manager and the possibly null stat listener to report the results.
        AdSdkFacade.loadBannerAd(context, codeId, adType, nativeLayoutType, new AdStatReporter(this, statListener));
    }

    /**
     * 请求插屏广告
     *
     * @param codeId 广告代码位
     */
    public void requestInterstitialAd(Activity aty, String codeId, AdAllStatListener statListener) {
        AdSdkFacade.refreshCloudConfig(RePlugin.getPluginContext());

        // The same CustomInterstitialAdListener instance is passed in both listener positions, so
        // one object receives every interstitial callback and forwards to statListener.
        final CustomInterstitialAdListener interstitialAdListener = new CustomInterstitialAdListener(statListener);
        AdSdkFacade.requestInterstitialAd(aty, codeId, interstitialAdListener, interstitialAdListener);
    }

    /**
     * 预加载激励视频广告
     *
     * @param codeId 广告代码位
     */
    public void requestRewardVideoAd(final Activity aty, String codeId, final AdAllStatListener statListener) {
        requestRewardVideoAd(aty, codeId, statListener, false);
    }

    public void requestRewardVideoAd(final Activity aty, String codeId, final AdAllStatListener statListener, final boolean isShow) {
        AdSdkFacade.refreshCloudConfig(RePlugin.getPluginContext());
        // CustomVideoAdStateListener receives the state callbacks directly, and the data callbacks
        // through the anonymous IJumpAdDataListener below, which forwards to it before acting
        // itself.
        final CustomVideoAdStateListener listener = new CustomVideoAdStateListener();
        listener.setStatListener(statListener);
        AdSdkFacade.requestRewardVideoAd(aty, codeId, null, new IJumpAdDataListener() {
            @Override
            public void onAdLoadCached(IAdRequestNative extObj, IJumpAdNative data) {
                // The cached result is forwarded to the state listener first, so statistics are
                // recorded before playback starts.
                listener.onAdLoadCached(extObj, data);
                if (isShow) {
                    // With isShow true the video plays as soon as it is cached, using the same
                    // Activity that made the request; with false, only the cache load is reported.
                    data.showVideoAd(aty, null);
                }
            }

            @Override
            public void onError(IAdRequestNative extObj, int errCode, String errMsg) {
                if (AdLogger.isEnabled()) {
                    AdLogger.error("AdPlugin", extObj != null ? extObj.getCodeId() : " requestRewardVideoAd " + "onError " + errCode + " " + errMsg);
                }
                listener.onError(extObj, errCode, errMsg);
            }
        }, listener);
    }

    /**
     * 显示激励视频广告
     *
     * @param codeId 广告代码位
     */
    public void showRewardVideoAd(Activity aty, String codeId, AdAllStatListener statListener, Bundle extras) {
        // Showing is a fresh request with isShow set to true, so the video is loaded and then
        // played immediately from the load callback.
        requestRewardVideoAd(aty, codeId, statListener, true);
    }

    /**
     * Skips the request when bean is null; loadAds below relies on the null check inside loadAdImp
     * instead.
     */
    private void loadAdSingle(Context context, AdRequestParams bean, AdViewListener onLoadShowListeer) {
        if (bean != null) {
            loadAdImp(context, bean, onLoadShowListeer, SINGLE_TYPE);
        }
    }

    private void loadAds(Context context, AdRequestParams bean, AdViewListener onLoadShowListeer) {
        loadAdImp(context, bean, onLoadShowListeer, MULTIPLE_TYPE);
    }

    private void loadAdImp(Context context, AdRequestParams bean, AdViewListener onLoadShowListeer, int type) {
        if (bean != null) {
            // The scene "jgy" is rewritten in place to "commonresult", so the stored mAdSourceBean
            // also shows the new value after the call.
            if (TextUtils.equals(bean.scene, "jgy")) {
                bean.scene = "commonresult";
            }
            if (AdLogger.isEnabled()) {
                AdLogger.log("AdPlugin", String.format("广告插件vn：%s， vc：%s", DebugConfig.getVersionName(), DebugConfig.getVersionCode()) + ", " + bean.scene + " loadAds");
            }
            // The scene string is passed as the code ID for AdSdkFacade.loadAd; other request
            // fields are not forwarded.
            loadAdSdk(context, bean.scene, onLoadShowListeer, type);
        }
    }

    private void loadAdSdk(Context context, String mCodeId, final AdViewListener onLoadShowListener, final int type) {
        AdSdkFacade.refreshCloudConfig(RePlugin.getPluginContext());
        AdSdkFacade.loadAd(context, mCodeId, new com.sdk.ad.base.listener.AdViewListener() {
            @Override
            public void onError(IAdRequestNative extObj, final int errCode, String errMsg) {
                if (AdLogger.isEnabled()) {
                    AdLogger.error("AdPlugin", extObj != null ? extObj.getCodeId() : " loadAdSdk " + "onError " + errCode + " " + errMsg);
                }
                final AdViewListener onLoadAdSdkListener = onLoadShowListener;
                if (onLoadAdSdkListener != null) {
                    // On failure the app listener receives null instead of a view or list, so
                    // receivers must treat null as a load error.
                    onLoadAdSdkListener.onLoadedView(null);
                }
            }

            @Override
            public void onLoadedView(IAdRequestNative extObj, final List<View> view) {
                if (AdLogger.isEnabled()) {
                    AdLogger.error("AdPlugin", extObj + ", " + extObj.getAdProvider() + " onLoadedView size: " + view.size());
                }
                Object result;
                final List<View> adResult = new ArrayList<View>();
                for (View adView : view) {
                    // Each SDK view is wrapped in its own AdSourceRequest FrameLayout, which
                    // receives this SDK listener and extObj, and the wrapper rather than the raw
                    // view is delivered.
                    final FrameLayout mAdViewContainer = new AdSourceRequest(this, adView.getContext(), extObj);
                    mAdViewContainer.addView(adView);
                    adResult.add(mAdViewContainer);
                }
                result = adResult;

                final AdViewListener loadedShowListener = onLoadShowListener;
                if (loadedShowListener != null) {
                    // For SINGLE_TYPE the listener gets only the first wrapper; for example three
                    // loaded views give adResult.get(0), while MULTIPLE_TYPE gives the list of all
                    // three wrappers.
                    loadedShowListener.onLoadedView(type == SINGLE_TYPE ? adResult.get(0) : result);
                }
            }
        }, new CustomAdStateListener(), null);
    }

    /**
     * 获取指定配置表的缓存资源量
     *
     * @param codeId        代码位
     * @param defaultNumber 默认数量
     */
    public int getAdCacheCount(String codeId, int defaultNumber) {
        // Reads an integer for codeId from the SDK config, passing defaultNumber through as the
        // fallback value.
        return AdSdkFacade.getConfigInt(codeId, defaultNumber);
    }
}
