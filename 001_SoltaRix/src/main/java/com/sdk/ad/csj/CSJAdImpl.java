/*
 * Connects the framework's ad requests to the TTAdSdk library. init configures the library once,
 * and every load method first calls beforeLoadAd, then picks a request shape from the config's ad
 * position type, builds an AdSlot and hands it to the shared TTAdNative together with a listener
 * adapter. Each adapter turns library callbacks into calls on the framework listener it wraps. All
 * requests on one instance share the lazily created mTTAdNative. Splash results are wrapped in a
 * full-size FrameLayout, with an optional overlay, before they reach the caller.
 */
package com.sdk.ad.csj;

import SoltaRix.AdActivityLauncher;
import SoltaRix.AppContextHolder;
import SoltaRix.CsjCustomController;
import SoltaRix.CwsAdView;
import SoltaRix.DebugFlags;
import SoltaRix.AdLogger;
import SoltaRix.NativeAdFactory;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.sdk.ad.base.AbstractBaseSdkImp;
import com.sdk.ad.base.config.AdAppConfigBase;
import com.sdk.ad.base.config.AdSourceConfigBase;
import com.sdk.ad.base.interfaces.IAdRequestNative;
import com.sdk.ad.base.interfaces.IAdSdkImplement;
import com.sdk.ad.base.interfaces.IFileProviderImpl;
import com.sdk.ad.base.interfaces.INativeAd;
import com.sdk.ad.base.listener.AdViewListener;
import com.sdk.ad.base.listener.IAdDataListener;
import com.sdk.ad.base.listener.IAdStateListener;
import com.sdk.ad.base.listener.IInterstitialAdDataInnerListener;
import com.sdk.ad.base.listener.IJumpAdDataListener;
import com.sdk.ad.base.listener.ISplashAdStateListener;
import com.sdk.ad.csj.config.CSJAdSourceConfig;
import com.sdk.ad.csj.listener.CSJDrawSelfAdListener;
import com.sdk.ad.csj.listener.CSJDrawTempAdListener;
import com.sdk.ad.csj.listener.CSJFeedAdListener;
import com.sdk.ad.csj.listener.CSJFullScreenVideoAdListener;
import com.sdk.ad.csj.listener.CSJFullVideoAdRequestListener;
import com.sdk.ad.csj.listener.CSJInterstitialAdExpressAdListener;
import com.sdk.ad.csj.listener.CSJInterstitialAdNativeAdListener;
import com.sdk.ad.csj.listener.CSJNativeAdExpressListener;
import com.sdk.ad.csj.listener.CSJNativeAdListener;
import com.sdk.ad.csj.listener.CSJRewardVideoAdRequestListener;

/**
 * 穿山甲适配层
 */
public class CSJAdImpl extends AbstractBaseSdkImp {
    /**
     * Created on the first load through getTTAdNative and reused for every later request on this
     * instance; destroy leaves it in place.
     */
    public TTAdNative mTTAdNative;
    /**
     * Becomes true on the first init call, so later calls return before touching the library
     * again.
     */
    public boolean mInited = false;

    /**
     * Maps the framework's app settings onto a TTAdConfig. Each call creates a fresh
     * CsjCustomController, so two calls never share one controller.
     */
    public static TTAdConfig buildAppConfig(AdAppConfigBase adConfigBase) {
        CsjCustomController mCustomController = new CsjCustomController();
        return new TTAdConfig.Builder()
                .appId(adConfigBase.getAppKey())
                .useTextureView(adConfigBase.isUseTextureView())
                .appName(adConfigBase.getAppName())
                .titleBarTheme(1)
                .allowShowNotify(adConfigBase.isAllowShowNotify())
                .allowShowPageWhenScreenLock(adConfigBase.isAllowShowPageWhenScreenLock())
                .debug(adConfigBase.isDebug())
                .directDownloadNetworkType(4, 4)
                .supportMultiProcess(adConfigBase.isSupportMultiProcess())
                .customController(mCustomController)
                .build();
    }

    /**
     * Shared by all four branches of loadJumpAd (reward, full-screen, express draw and
     * self-rendered draw). The express size is the whole screen in dp, found by dividing pixels by
     * density: a 1080x2340 px screen at density 3.0 gives 360x780 dp.
     */
    private AdSlot buildRewardVideoAdSlot(CSJAdSourceConfig csjAdSourceConfig) {
        final DisplayMetrics dm = AppContextHolder.getContext().getResources().getDisplayMetrics();
        float expressViewWidth = dm.widthPixels;
        float expressViewHeight = dm.heightPixels;
        AdSlot.Builder builder = new AdSlot.Builder()
                .setCodeId(csjAdSourceConfig.getCodeId())
                .setSupportDeepLink(csjAdSourceConfig.isSupportDeepLink())
                .setImageAcceptedSize(csjAdSourceConfig.getAdWidth(), csjAdSourceConfig.getAdHeight())
                .setRewardName(csjAdSourceConfig.getRewardName()) //奖励的名称
                .setRewardAmount(csjAdSourceConfig.getRewardAmount())   //奖励的数量
                .setUserID(csjAdSourceConfig.getRewardUserId())//用户id
                .setExpressViewAcceptedSize(expressViewWidth / dm.density, expressViewHeight / dm.density)
                .setOrientation(csjAdSourceConfig.getOrientation());//期望视频的播放方向
        // Media extra is set only when it is non-empty, so a null or "" value leaves the slot
        // without one.
        if (!TextUtils.isEmpty(csjAdSourceConfig.getMediaExtra())){
            builder.setMediaExtra(csjAdSourceConfig.getMediaExtra()); //用户透传的信息
        }
        return builder.build();
    }

    /**
     * Uses the application context, so the cached instance is not tied to the activity that made
     * the first request.
     */
    private TTAdNative getTTAdNative(Context context) {
        if (mTTAdNative == null) {
            mTTAdNative = TTAdSdk.getAdManager().createAdNative(context.getApplicationContext());
        }
        return mTTAdNative;
    }

    /**
     * Builds a plain feed slot (code id, deep link, count, image size) and lets CSJFeedAdListener
     * deliver the results to adDataListener.
     */
    private void loadFeedAd(Context context, CSJAdSourceConfig csjAdSourceConfig, final IAdDataListener adDataListener) {
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(csjAdSourceConfig.getCodeId())
                .setSupportDeepLink(csjAdSourceConfig.isSupportDeepLink())
                .setAdCount(csjAdSourceConfig.getAdCount())
                .setImageAcceptedSize(csjAdSourceConfig.getAdWidth(), csjAdSourceConfig.getAdHeight() )
                .build();

        CSJFeedAdListener csjFeedAdListener = new CSJFeedAdListener(adDataListener, csjAdSourceConfig);
        getTTAdNative(context).loadFeedAd(adSlot, csjFeedAdListener);
    }

    /**
     * Template ads use the express size in dp. When isTemplateAuto is set, the height passed is 0,
     * while the image size keeps the configured height: width 350 and height 200 with auto on give
     * an express size of 350x0 and an image size of 350x200.
     */
    private void loadFeedTemplateAd(Context context, CSJAdSourceConfig csjAdSourceConfig, final AdViewListener adViewListener, IAdStateListener adStateListener) {
        float height = csjAdSourceConfig.getAdHeight();
        if (csjAdSourceConfig.isTemplateAuto()) {
            height = 0;
        }

        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(csjAdSourceConfig.getCodeId())
                .setSupportDeepLink(true)
                .setAdCount(csjAdSourceConfig.getAdCount())
                .setExpressViewAcceptedSize(csjAdSourceConfig.getAdWidth(), height) // 期望个性化模板广告view的size,单位dp
                .setImageAcceptedSize(csjAdSourceConfig.getAdWidth(), csjAdSourceConfig.getAdHeight())
                .build();

        CSJNativeAdExpressListener csjExpressAdListener = new CSJNativeAdExpressListener(adViewListener, adStateListener, csjAdSourceConfig);
        getTTAdNative(context).loadNativeExpressAd(adSlot, csjExpressAdListener);
    }

    /**
     * Native type 1 is used for data-style native ads; the interstitial path in
     * requestInterstitialAd asks for type 2 instead.
     */
    private void loadNativeAd(Context context, CSJAdSourceConfig csjAdSourceConfig, final IAdDataListener adDataListener) {
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(csjAdSourceConfig.getCodeId())
                .setSupportDeepLink(csjAdSourceConfig.isSupportDeepLink())
                .setAdCount(csjAdSourceConfig.getAdCount())
                .setNativeAdType(1)
                .setImageAcceptedSize(csjAdSourceConfig.getAdWidth(), csjAdSourceConfig.getAdHeight())
                .build();

        CSJNativeAdListener csjNativeAdListener = new CSJNativeAdListener(adDataListener, csjAdSourceConfig);
        getTTAdNative(context).loadNativeAd(adSlot, csjNativeAdListener);
    }

    /**
     * Position type 3 maps to render type 2, and every other type maps to 1.
     */
    @Override
    public int getAdRenderType(AdSourceConfigBase config) {
        if (config.getAdPosType() == 3) {
            return 2;
        } else {
            return 1;
        }
    }

    @Override
    public void init(Context context, AdAppConfigBase adConfig, IFileProviderImpl fileProviderImpl) {
        if (mInited) {
            return;
        }

        mInited = true;
        // The flag is set before the library is initialised, so even a re-entrant call during init
        // returns early.
        TTAdSdk.init(AdActivityLauncher.getAppContext(context), buildAppConfig(adConfig));
        // Registers the "csj" provider with the launcher together with the file provider passed
        // in.
        AdActivityLauncher.getInstance().initSdkExt("csj", fileProviderImpl);
    }

    @Override
    public void loadAd(Context context, AdSourceConfigBase config, AdSourceConfigBase extraConfig, IAdSdkImplement sdkImplement, IAdDataListener adDataListener) {
        // The context returned by beforeLoadAd is used for the load; the caller's context is not
        // used again in this method.
        Context realContext = AdActivityLauncher.getInstance().beforeLoadAd(context, "csj");

        // The cast requires a CSJAdSourceConfig; any other config type throws ClassCastException
        // here.
        final CSJAdSourceConfig csjAdSourceConfig = (CSJAdSourceConfig) config;
        // Position type 2 loads feed ads; any other value falls through to native ads, so no type
        // is rejected in this path.
        if (csjAdSourceConfig.getAdPosType() == 2) {
            loadFeedAd(realContext, csjAdSourceConfig, adDataListener);
        } else {
            loadNativeAd(realContext, csjAdSourceConfig, adDataListener);
        }
    }

	/**
	 * Dispatch by position type: 5 loads a reward video, 105 or 102 a full-screen video, 106 an
	 * express draw feed and 107 a self-rendered draw feed. Any other type is reported as error
	 * -277.
	 */
	@Override
    public void loadJumpAd(Activity context, AdSourceConfigBase config, final IJumpAdDataListener jumpAdDataListener) {
        Context realContext = AdActivityLauncher.getInstance().beforeLoadAd(context, "csj");

        if (config.getAdPosType() == 5) {
            final CSJAdSourceConfig csjAdSourceConfig = (CSJAdSourceConfig) config;
            AdSlot adSlot = buildRewardVideoAdSlot(csjAdSourceConfig);

            CSJRewardVideoAdRequestListener csjRewardVideoAdRequestListener = new CSJRewardVideoAdRequestListener(csjAdSourceConfig, jumpAdDataListener);
            getTTAdNative(realContext).loadRewardVideoAd(adSlot, csjRewardVideoAdRequestListener);
        } else if (config.getAdPosType() == 105 || config.getAdPosType() == 102) {
            final CSJAdSourceConfig csjAdSourceConfig = (CSJAdSourceConfig) config;
            AdSlot adSlot = buildRewardVideoAdSlot(csjAdSourceConfig);

            CSJFullVideoAdRequestListener csjFullVideoAdRequestListener = new CSJFullVideoAdRequestListener(csjAdSourceConfig, jumpAdDataListener);
            getTTAdNative(realContext).loadFullScreenVideoAd(adSlot, csjFullVideoAdRequestListener);
        } else if (config.getAdPosType() == 106) {
            final CSJAdSourceConfig csjAdSourceConfig = (CSJAdSourceConfig) config;
            AdSlot adSlot = buildRewardVideoAdSlot(csjAdSourceConfig);

            CSJDrawTempAdListener rewardTempAdListener = new CSJDrawTempAdListener(jumpAdDataListener, csjAdSourceConfig);
            getTTAdNative(realContext).loadExpressDrawFeedAd(adSlot, rewardTempAdListener);
        } else if (config.getAdPosType() == 107) {
            final CSJAdSourceConfig csjAdSourceConfig = (CSJAdSourceConfig) config;
            AdSlot adSlot = buildRewardVideoAdSlot(csjAdSourceConfig);

            CSJDrawSelfAdListener drawSelfAdListener = new CSJDrawSelfAdListener(jumpAdDataListener, csjAdSourceConfig);
            getTTAdNative(realContext).loadDrawFeedAd(adSlot, drawSelfAdListener);
        } else {
            // Unsupported types are reported only when a listener is present; with a null listener
            // the request ends with no callback.
            if (jumpAdDataListener != null) {
                jumpAdDataListener.onError(buildAdRequestNative(config), -277, "不支持的AdPosType");
            }
        }
    }

    @Override
    public void loadSplashAd(Context context, AdSourceConfigBase config, ViewGroup rootViewGroup, ISplashAdStateListener splashStateListener) {
        Context realContext = AdActivityLauncher.getInstance().beforeLoadAd(context, "csj");
        // The root view is hooked with the caller's context rather than with the context returned
        // by beforeLoadAd.
        AdActivityLauncher.getInstance().hookRootViewBase(context, rootViewGroup);

        final CSJAdSourceConfig csjAdSourceConfig = (CSJAdSourceConfig) config;

        AdSlot.Builder adSlotBuilder = new AdSlot.Builder()
                .setCodeId(csjAdSourceConfig.getCodeId())
                .setSupportDeepLink(csjAdSourceConfig.isSupportDeepLink());
        // The image size is set only when both sides are positive, so a config of 1080x0 leaves
        // the slot without one.
        if (csjAdSourceConfig.getAdWidth() > 0 && csjAdSourceConfig.getAdHeight() > 0) {
            adSlotBuilder.setImageAcceptedSize(csjAdSourceConfig.getAdWidth(), csjAdSourceConfig.getAdHeight());
        }

        AdSlot adSlot = adSlotBuilder.build();

        CSJSplashAdListener splashListener = new CSJSplashAdListener(splashStateListener, csjAdSourceConfig);
        // The timeout comes from the config; if the library reports no ad within it, onTimeout
        // turns this into error -3.
        getTTAdNative(realContext).loadSplashAd(adSlot, splashListener, csjAdSourceConfig.getSplashTimeout());
    }

    /**
     * Interstitial dispatch: 101 loads a native ad of type 2, 7 loads an express interaction ad,
     * and 102 loads a full-screen video with orientation 1. Any other type reports -277. Note that
     * 102 also means full-screen video in loadJumpAd, but there it is built from the reward slot.
     */
    @Override
    public void requestInterstitialAd(Activity context, AdSourceConfigBase config, IInterstitialAdDataInnerListener interstitialAdDataListener, IAdStateListener adStateListener) {
        Context realContext = AdActivityLauncher.getInstance().beforeLoadAd(context, "csj");

        if (config.getAdPosType() == 101) {
            AdSlot nativeAdSlot = new AdSlot.Builder()
                    .setCodeId(config.getCodeId()) //广告位id
                    .setAdCount(config.getAdCount())
                    .setNativeAdType(2)
                    .setImageAcceptedSize(config.getAdWidth(), config.getAdHeight())
                    .build();
            CSJInterstitialAdNativeAdListener nativeAdListener = new CSJInterstitialAdNativeAdListener(interstitialAdDataListener, (CSJAdSourceConfig) config);
            getTTAdNative(realContext).loadNativeAd(nativeAdSlot, nativeAdListener);
        } else if (config.getAdPosType() == 7) {
            // Each side falls back to its default on its own: a config of width 320 and height 0
            // gives 320x450 dp.
            float height = 450;  // 期望个性化模板广告view的size, 这里单位为dp
            float width = 300;
            if (config.getAdWidth() > 0) {
                width = config.getAdWidth();
            }

            if (config.getAdHeight() > 0) {
                height = config.getAdHeight();
            }

            if (AdLogger.isEnabled()) {
                AdLogger.log("后台配置的模板广告视图的大小: 宽度(dp) = " + width + " 高度(dp) = " + height);
            }

            AdSlot adSlot = new AdSlot.Builder()
                    .setCodeId(config.getCodeId())
                    .setSupportDeepLink(true)
                    .setAdCount(config.getAdCount())
                    .setExpressViewAcceptedSize(width, height) // 期望个性化模板广告view的size,单位dp
                    .build();

            CSJInterstitialAdExpressAdListener csjExpressAdListener = new CSJInterstitialAdExpressAdListener(interstitialAdDataListener, adStateListener, (CSJAdSourceConfig) config);
            getTTAdNative(realContext).loadInteractionExpressAd(adSlot, csjExpressAdListener);
        } else if (config.getAdPosType() == 102) {
            // Same fallback rule as type 7, but the defaults are 500x500 dp, so width 0 and height
            // 600 give 500x600.
            float height = 500;  // 期望个性化模板广告view的size, 这里单位为dp
            float width = 500;
            if (config.getAdWidth() > 0) {
                width = config.getAdWidth();
            }

            if (config.getAdHeight() > 0) {
                height = config.getAdHeight();
            }

            if (AdLogger.isEnabled()) {
                AdLogger.log("AD_POS_TYPE_INTERACTION_MERGE 模板广告视图的大小: 宽度(dp) = " + width + " 高度(dp) = " + height);
            }

            AdSlot adSlot = new AdSlot.Builder()
                    .setCodeId(config.getCodeId())
                    .setSupportDeepLink(true)
                    .setAdCount(config.getAdCount())
                    .setExpressViewAcceptedSize(width, height) // 期望个性化模板广告view的size,单位dp
                    .setOrientation(1)
                    .build();
            CSJFullScreenVideoAdListener csjFullScreenVideoAdListener = new CSJFullScreenVideoAdListener(interstitialAdDataListener, adStateListener, (CSJAdSourceConfig) config);
            getTTAdNative(realContext).loadFullScreenVideoAd(adSlot, csjFullScreenVideoAdListener);
        } else {
            if (interstitialAdDataListener != null) {
                interstitialAdDataListener.onError(buildAdRequestNative(config), -277, "不支持的AdPosType");
            }
        }
    }

    /**
     * Nothing is released: mTTAdNative and mInited stay as they are after destroy.
     */
    @Override
    public void destroy() {
    }

    /**
     * The view-listener overload always loads a feed template ad, whatever the position type.
     */
    @Override
    public void loadAd(Context context, AdSourceConfigBase config, final AdViewListener adViewListener, IAdStateListener adStateListener) {
        Context realContext = AdActivityLauncher.getInstance().beforeLoadAd(context, "csj");

        final CSJAdSourceConfig csjAdSourceConfig = (CSJAdSourceConfig) config;
        loadFeedTemplateAd(realContext, csjAdSourceConfig, adViewListener, adStateListener);
    }

    /**
     * Serves both as the library's splash load callback and as the request descriptor passed back
     * to the framework listener, so every callback identifies itself as "csj" with the config's
     * code and scene ids.
     */
    private class CSJSplashAdListener implements TTAdNative.SplashAdListener, IAdRequestNative {
        public ISplashAdStateListener listener;
        public CSJAdSourceConfig config;

        public CSJSplashAdListener(ISplashAdStateListener splashListener, CSJAdSourceConfig config){
            this.listener = splashListener;
            this.config = config;
        }

        @Override
        public String getAdProvider() {
            return "csj";
        }

        @Override
        public String getCodeId() {
            // Null-safe, so a listener built without a config reports no code id instead of
            // throwing.
            if (config == null) {
                return null;
            }

            return config.getCodeId();
        }

        @Override
        public String getSceneId() {
            if (config != null) {
                return config.getSceneId();
            }
            return null;
        }

        /**
         * Load errors are forwarded with the library's code and message unchanged.
         */
        @Override
        public void onError(int code, String msg) {
            if (listener != null) {
                listener.onError(this, code, msg);
            }
        }

        @Override
        public void onSplashAdLoad(TTSplashAd ttSplashAd) {
            // With no listener, the loaded splash ad is dropped and no interaction listener is
            // attached.
            if (listener != null) {
                // The interaction listener is attached before the view is taken, so show, click,
                // skip and time-over events reach the same framework listener.
                ttSplashAd.setSplashInteractionListener(new SplashInteractionListener(listener, config));
                View view = ttSplashAd.getSplashView();

                // The container is built on the application context, and the splash view fills it
                // completely; the caller receives this container, not the library's view.
                FrameLayout splashContainer = new FrameLayout(AppContextHolder.getContext());
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);
                splashContainer.addView(view, layoutParams);

                // CWS 配置时在开屏视图上叠加额外视图
                if (config.isCWS()) {
                    final CwsAdView cwsAdView = new CwsAdView(AppContextHolder.getContext(), config);
                    // Added after the splash view, so the FrameLayout draws the CWS view on top of
                    // it.
                    splashContainer.addView(cwsAdView);
                }

                listener.onAdLoad(this, splashContainer);
            }
        }

        @Override
        public void onTimeout() {
            // 该时间内该广告没有信息返回
            if (listener != null) {
                // A timeout goes through the same onError path as load failures, using code -3 and
                // the message "timeout".
                listener.onError(this, -3, "timeout");
            }
        }

        @Override
        public INativeAd getNativeAd() {
            // Builds the native-ad handle from this descriptor through NativeAdFactory.
            return NativeAdFactory.create(this);
        }
    }

    /**
     * Created once per loaded splash ad and forwards the library's show, click, skip and time-over
     * events to the splash listener, with itself as the request descriptor.
     */
    private class SplashInteractionListener implements TTSplashAd.AdInteractionListener, IAdRequestNative {
        public ISplashAdStateListener listener;
        public CSJAdSourceConfig config;

        public SplashInteractionListener(ISplashAdStateListener splashListener, CSJAdSourceConfig config){
            this.listener = splashListener;
            this.config = config;
        }

        @Override
        public String getAdProvider() {
            return "csj";
        }

        @Override
        public String getCodeId() {
            // Same null-safe lookup as in CSJSplashAdListener, so both report the same identity
            // for one request.
            if (config == null) {
                return null;
            }

            return config.getCodeId();
        }

        @Override
        public String getSceneId() {
            if (config != null) {
                return config.getSceneId();
            }
            return null;
        }

        @Override
        public void onAdClicked(View view, int type) {
            // Logs only while debug flags are on; the click is forwarded either way.
            if (DebugFlags.enabled) {
                AdLogger.log("[onAdClicked]");
            }

            if (listener != null) {
                listener.onADClicked(this);
            }
        }

        @Override
        public void onAdShow(View view, int type) {
            if (DebugFlags.enabled) {
                AdLogger.log("[onAdShow]");
            }

            if (listener != null) {
                // The view shown is passed through, so the listener can tell which view was
                // displayed.
                listener.onAdShow(this, view);
            }
        }

        @Override
        public void onAdSkip() {
            if (DebugFlags.enabled) {
                AdLogger.log("[onAdSkip]");
            }

            if (listener != null) {
                // A skip is reported as a skip and then as a dismissal, so listeners that only
                // watch dismissal still see the splash end.
                listener.onAdSkip(this);
                listener.onADDismissed(this);
            }
        }

        @Override
        public void onAdTimeOver() {
            if (DebugFlags.enabled) {
                AdLogger.log("[onAdTimeOver]");
            }

            if (listener != null) {
                // A natural end follows the same pattern as a skip: time over first, then
                // dismissal.
                listener.onAdTimeOver(this);
                listener.onADDismissed(this);
            }
        }

        @Override
        public INativeAd getNativeAd() {
            // Builds the handle from the interaction descriptor, so it carries the same provider,
            // code id and scene id as the load listener.
            return NativeAdFactory.create(this);
        }
    }
}
