/*
 * Plugs the GroMore mediation SDK (TTMediationAdSdk) into AbstractBaseSdkImp, initialising it once
 * and loading native, banner, reward, full-screen video, splash and interstitial ads. Every load
 * method first calls configLoadSuccess(). When that returns false, it registers an *AfterConfig
 * callback holding the same arguments instead of loading. When it returns true, the method calls
 * AdActivityLauncher.beforeLoadAd, casts the source config to GroMoreAdSourceConfig, builds an
 * AdSlot and starts the SDK ad object with listener wrappers that report back to the caller.
 * adPosType selects the format, and unsupported types go to the caller's onError instead of
 * loading.
 */
package com.sdk.ad.gromore

import SoltaRix.AdActivityLauncher
import SoltaRix.ActivityContextHelper
import SoltaRix.AdAppInfo
import SoltaRix.GroMoreCustomController
import SoltaRix.InterstitialLoadCallback
import SoltaRix.LoadAdAfterConfig
import SoltaRix.LoadAdViewAfterConfig
import SoltaRix.LoadInterstitialAfterConfig
import SoltaRix.LoadJumpAfterConfig
import SoltaRix.LoadSplashAfterConfig
import SoltaRix.NativeAdLoadCallback
import SoltaRix.NativeLoadListener
import SoltaRix.BannerLoadCallback
import SoltaRix.SplashLoadCallback
import SoltaRix.VideoOptionsFactory

import android.app.Activity
import android.content.Context
import android.view.ViewGroup

import com.bytedance.msdk.api.AdSlot
import com.bytedance.msdk.api.TTAdConfig
import com.bytedance.msdk.api.TTMediationAdSdk
import com.bytedance.msdk.api.TTVideoOption
import com.bytedance.msdk.api.banner.TTBannerViewAd
import com.bytedance.msdk.api.fullVideo.TTFullVideoAd
import com.bytedance.msdk.api.interstitial.TTInterstitialAd
import com.bytedance.msdk.api.nativeAd.TTUnifiedNativeAd
import com.bytedance.msdk.api.reward.TTRewardAd
import com.bytedance.msdk.api.splash.TTSplashAd
import com.sdk.ad.base.AbstractBaseSdkImp
import com.sdk.ad.base.config.AdAppConfigBase
import com.sdk.ad.base.config.AdSourceConfigBase
import com.sdk.ad.base.interfaces.IAdSdkImplement
import com.sdk.ad.base.interfaces.IFileProviderImpl
import com.sdk.ad.base.listener.AdViewListener
import com.sdk.ad.base.listener.IAdDataListener
import com.sdk.ad.base.listener.IAdStateListener
import com.sdk.ad.base.listener.IInterstitialAdDataInnerListener
import com.sdk.ad.base.listener.IJumpAdDataListener
import com.sdk.ad.base.listener.ISplashAdStateListener
import com.sdk.ad.gromore.config.GroMoreAdSourceConfig
import com.sdk.ad.gromore.listener.MAdBannerListener
import com.sdk.ad.gromore.listener.MBaseAdListener
import com.sdk.ad.gromore.listener.MFullVideoAdRequestListener
import com.sdk.ad.gromore.listener.MInterstitialAdExpressAdListener
import com.sdk.ad.gromore.listener.MRewardVideoAdRequestListener
import com.sdk.ad.gromore.listener.MSplashAdListener

class GroMoreAdImpl: AbstractBaseSdkImp() {

    companion object {
        /**
         * Held in the companion object, so it is shared by all instances in the process.
         */
        private var initialized = false
        var tag = "GroMoreAdImpl"
    }

    /**
     * 广告渲染方式 1 自渲染 2 模板渲染
     */
    override fun getAdRenderType(config: AdSourceConfigBase?): Int {
        return when(config?.adPosType) {
            25, 20 -> 2
            else -> 1
        }
    }

    /**
     * The debug flag drives both openAdnTest and openDebugLog, so debug builds get test ads and
     * SDK logging together.
     */
    private fun buildAdConfig(config: AdAppConfigBase): TTAdConfig {
        val customController = GroMoreCustomController()
        return TTAdConfig.Builder()
            .appId(config.appKey)
            .appName(config.appName)
            .openAdnTest(config.isDebug)
            .isPanglePaid(false)
            .setPublisherDid(AdAppInfo.getAid()) //用户设备的id，可不填，非必填
            .openDebugLog(config.isDebug)
            .usePangleTextureView(config.isUseTextureView) //设置使用TextureView控件播放视频,为False时将使用SurfaceView播放
            .setPangleTitleBarTheme(1)
            .allowPangleShowNotify(config.isAllowShowNotify) //是否允许sdk展示通知栏提示
            .allowPangleShowPageWhenScreenLock(config.isAllowShowPageWhenScreenLock) //是否在锁屏场景支持展示广告落地页
            .setPangleDirectDownloadNetworkType(4)
            .needPangleClearTaskReset()
            .customController(customController)
            .build()
    }

    override fun init(context: Context?, config: AdAppConfigBase?, implement: IFileProviderImpl?) {
        // The flag is set before the config is checked, so a call with a null config still marks
        // the SDK as initialised, and later calls with a real config return here without
        // initialising.
        if (initialized)
            return
        initialized = true
        config?.let {
            // The context is wrapped by AdActivityLauncher before the SDK sees it, and initSdkExt
            // is then called with the file-provider implementation under the "gromore" key.
            TTMediationAdSdk.initialize(
                AdActivityLauncher.wrapContext(context),
                buildAdConfig(config)
            )
            AdActivityLauncher.getInstance().initSdkExt("gromore", implement)
        }
    }

    override fun loadAd(
        context: Context?,
        config: AdSourceConfigBase,
        appConfig: AdSourceConfigBase?,
        implement: IAdSdkImplement?,
        listener: IAdDataListener
    ) {
        // When configLoadSuccess() returns false, nothing is loaded now; LoadAdAfterConfig
        // receives this adapter and every argument for use once the config callback fires.
        if (TTMediationAdSdk.configLoadSuccess()) {
            // Any other config subclass makes this cast throw a ClassCastException.
            var mConfig = config as GroMoreAdSourceConfig
            var baseAdListener = MBaseAdListener(mConfig, null, null)
            var activityContext = AdActivityLauncher.getInstance()
                .beforeLoadAd(context, "gromore")
            // Only position type 21 is served on this data-listener path, with ad style type 2,
            // while the view path loads natives with style type 1.
            if (mConfig.adPosType == 21) {
                val nativeAD = TTUnifiedNativeAd(activityContext, mConfig.codeId)
                nativeAD.loadAd(
                    AdSlot.Builder()
                        .setTTVideoOption(VideoOptionsFactory.createDefault())
                        .setAdStyleType(2)
                        .setImageAdSize(mConfig.adWidth, mConfig.adHeight)
                        .setAdCount(mConfig.adCount)
                        .build(),
                    NativeLoadListener(listener, baseAdListener, config)
                )
            } else {
                // Every other position type is reported with error code -1 before any SDK ad
                // object is created.
                listener.onError(baseAdListener, -1, "广告类型 AdPosType 不支持")
            }
        } else {
            TTMediationAdSdk.registerConfigCallback(
                LoadAdAfterConfig(
                    this,
                    context,
                    config,
                    appConfig,
                    implement,
                    listener
                )
            )
        }
    }

    /**
     * View-based overload: position type 20 loads a native ad through NativeAdLoadCallback, type
     * 25 loads a banner, and any other type reports -1.
     */
    override fun loadAd(
        context: Context,
        config: AdSourceConfigBase,
        listener: AdViewListener,
        loadListener: IAdStateListener
    ) {
        if (TTMediationAdSdk.configLoadSuccess()) {
            val activityContext = AdActivityLauncher.getInstance()
                .beforeLoadAd(context, "gromore")
            var mConfig = config as GroMoreAdSourceConfig
            val baseAdListener =
                MBaseAdListener(mConfig, null, null)
            when (mConfig.adPosType) {
                20 -> {
                    loadNativeAd(mConfig, loadListener, listener, activityContext)
                }
                25 -> {
                    // The uncast config is passed on, and loadBannerAd casts it itself.
                    loadBannerAd(config, activityContext, loadListener, listener)
                }
                else -> {
                    listener.onError(baseAdListener, -1, "广告类型 AdPosType 不支持")
                }
            }
        } else {
            TTMediationAdSdk.registerConfigCallback(
                LoadAdViewAfterConfig(this, context, config, listener, loadListener)
            )
        }
    }

    /**
     * Loads the native ad with the size and count from the config; results reach both the view
     * listener and the state listener through NativeAdLoadCallback.
     */
    private fun loadNativeAd(config: GroMoreAdSourceConfig, listener: IAdStateListener,
                             adListener: AdViewListener, activityContext: Context) {
        val nativeAD = TTUnifiedNativeAd(activityContext, config.codeId)
        nativeAD.loadAd(
            AdSlot.Builder()
                .setTTVideoOption(VideoOptionsFactory.createDefault())
                .setAdStyleType(1)
                .setImageAdSize(config.adWidth, config.adHeight)
                .setAdCount(config.adCount)
                .build(),
            NativeAdLoadCallback(adListener, listener, activityContext, config)
        )

    }

    private fun loadBannerAd(
        config: AdSourceConfigBase,
        activityContext: Context,
        loadListener: IAdStateListener,
        listener: AdViewListener
    ) {
        // The banner constructor takes an Activity, so the context from beforeLoadAd is resolved
        // through ActivityContextHelper.
        var mAdTTBannerViewAd =
            TTBannerViewAd(ActivityContextHelper.getActivity(activityContext), config.codeId)
        val mConfig = config as GroMoreAdSourceConfig
        // The same banner listener is registered on the ad and passed to BannerLoadCallback, so
        // load results and later banner events share one listener.
        val mAdBannerViewListener = MAdBannerListener(loadListener, mAdTTBannerViewAd, mConfig)

        // Refresh time, close button and listener are all set before loadAd, so the settings are
        // applied before the request starts.
        mAdTTBannerViewAd.setRefreshTime(30)
        mAdTTBannerViewAd.setAllowShowCloseBtn(true)
        mAdTTBannerViewAd.setTTAdBannerListener(mAdBannerViewListener)
        mAdTTBannerViewAd.loadAd(
            AdSlot.Builder()
                .setAdStyleType(1)
                .setBannerSize(6)
                .setImageAdSize(mConfig.adWidth, mConfig.adHeight).build(),
            BannerLoadCallback(
                mAdTTBannerViewAd,
                mAdBannerViewListener,
                loadListener,
                config,
                listener
            )
        )
    }

    /**
     * Position types 5 and 24 load a reward video, 105 loads a full-screen video, and any other
     * type reports error -277 with the request object from buildAdRequestNative.
     */
    override fun loadJumpAd(
        context: Activity,
        config: AdSourceConfigBase,
        listener: IJumpAdDataListener
    ) {
        if (TTMediationAdSdk.configLoadSuccess()) {
            val activityContext = AdActivityLauncher.getInstance()
                .beforeLoadAd(context, "gromore")
            // One slot builder serves both video branches, and each branch builds its own AdSlot
            // from it.
            var mAdSlotBuilder = buildAdSlotBuilder(config)
            when(config.adPosType) {
                5, 24 -> {
                    var mTTRewardAd =
                        TTRewardAd(ActivityContextHelper.getActivity(activityContext), config.codeId)
                    mTTRewardAd.loadRewardAd(mAdSlotBuilder.build(),
                        MRewardVideoAdRequestListener(
                            mTTRewardAd,
                            config as GroMoreAdSourceConfig,
                            listener
                        )
                    )
                }

                105 -> {
                    var mTTFullAD =
                        TTFullVideoAd(ActivityContextHelper.getActivity(activityContext), config.codeId)
                    mTTFullAD.loadFullAd(mAdSlotBuilder.build(),
                        MFullVideoAdRequestListener(
                            mTTFullAD,
                            config as GroMoreAdSourceConfig,
                            listener
                        )
                    )
                }
                else -> listener.onError(
                    buildAdRequestNative(config), -277, "不支持的AdPosType")
            }

        } else {
            TTMediationAdSdk.registerConfigCallback(
                LoadJumpAfterConfig(this, context, config, listener)
            )
        }
    }

    /**
     * Reward name, amount and user id come from the source config unchanged, along with the
     * orientation.
     */
    private fun buildAdSlotBuilder(config: AdSourceConfigBase): AdSlot.Builder {
        // 创建激励视频/全屏视频广告请求参数AdSlot
        return AdSlot.Builder()
            .setTTVideoOption(VideoOptionsFactory.createDefault())
            .setRewardName(config.rewardName) // 奖励的名称
            .setRewardAmount(config.rewardAmount) // 奖励的数量
            .setUserID(config.rewardUserId)
            .setAdStyleType(1)
            .setOrientation(config.orientation)
    }

    override fun loadSplashAd(
        context: Context,
        config: AdSourceConfigBase,
        adContainer: ViewGroup,
        stateListener: ISplashAdStateListener<Any>
    ) {
        if (TTMediationAdSdk.configLoadSuccess()) {
            val activityContext = AdActivityLauncher.getInstance()
                .beforeLoadAd(context, "gromore")
            // hookRootViewBase runs on the container before the splash request is made.
            AdActivityLauncher.getInstance().hookRootViewBase(context, adContainer)
            val builder = AdSlot.Builder()
                .setSupportDeepLink(config.isSupportDeepLink)
            // The image size is set only when both width and height are positive; otherwise the
            // slot carries no explicit size.
            if (config.adWidth > 0 && config.adHeight > 0)
                builder.setImageAdSize(config.adWidth, config.adHeight)
            val adSlot = builder.build()
            val mTTSplashAd =
                TTSplashAd(ActivityContextHelper.getActivity(activityContext), config.codeId)
            val mConfig = config as GroMoreAdSourceConfig
            val splashListener =
                MSplashAdListener(adContainer, stateListener, mConfig, mTTSplashAd)
            // The splash listener is attached before loadAd, and the same instance is given to
            // SplashLoadCallback, together with the slot and the container.
            mTTSplashAd.setTTAdSplashListener(splashListener)
            // The timeout passed to the SDK is the configured splashTimeout.
            mTTSplashAd.loadAd(adSlot, null, SplashLoadCallback(mTTSplashAd, splashListener,
                adContainer, stateListener, config, adSlot), mConfig.splashTimeout)
        } else {
            TTMediationAdSdk.registerConfigCallback(
                LoadSplashAfterConfig(
                    this,
                    context,
                    config,
                    adContainer,
                    stateListener
                )
            )
        }
    }

    override fun requestInterstitialAd(
        activity: Activity?,
        config: AdSourceConfigBase,
        inneListener: IInterstitialAdDataInnerListener,
        clientListener: IAdStateListener
    ) {
        // Same deferral as the other loaders: LoadInterstitialAfterConfig keeps the activity, the
        // config and both listeners.
        if (TTMediationAdSdk.configLoadSuccess()) {
            // The context returned by beforeLoadAd is resolved to an Activity before the
            // interstitial object is created.
            val activityContext = ActivityContextHelper.getActivity(
                AdActivityLauncher.getInstance().beforeLoadAd(activity, "gromore")
            )
            val option: TTVideoOption? = VideoOptionsFactory.createDefault()
            val mAdSlot2 = AdSlot.Builder()
                .setAdStyleType(1)
                .setTTVideoOption(option)
                .setImageAdSize(config.adWidth, config.adHeight)
                .build()

            val mTTInteractionAd =
                TTInterstitialAd(
                    activityContext,
                    config.codeId
                )
            val mConfig = config as GroMoreAdSourceConfig
            val adListener =
                MInterstitialAdExpressAdListener(
                    clientListener,
                    mTTInteractionAd,
                    mConfig
                )

            // InterstitialLoadCallback receives the ad, its listener, both caller listeners, the
            // config and the slot, so it can report the result to both the inner and the client
            // listener.
            mTTInteractionAd.loadAd(
                mAdSlot2,
                InterstitialLoadCallback(
                    mTTInteractionAd,
                    adListener,
                    clientListener,
                    config,
                    mAdSlot2,
                    inneListener
                )
            )
        } else {
            TTMediationAdSdk.registerConfigCallback(
                LoadInterstitialAfterConfig(this, activity,
                    config, inneListener, clientListener)
            )
        }
    }

    /**
     * Empty, so no SDK ad objects are released here.
     */
    override fun destroy() {

    }
}
