/*
 * Connects the Baidu ad SDK to the shared ad framework by mapping adPosType codes to Baidu request
 * types. init configures the SDK once and stores the app id in the companion. The data loadAd
 * serves H5 (8), CPU native (15) and feed (2, 18) ads through result listeners. loadSplashAd
 * handles splash types 4 and 201. The view loadAd returns a CPU web view (17) or hands CPU native
 * views (15) to a dedicated listener. Any other type is reported through the given listener's
 * onError with code -1.
 */
package com.sdk.ad.baidu

import SoltaRix.ActivityContextHelper
import SoltaRix.AdActivityLauncher
import SoltaRix.ListUtils
import SoltaRix.CpuUrlBuilder
import SoltaRix.NativeAdFactory

import android.content.Context
import android.view.ViewGroup

import com.baidu.mobads.sdk.api.AppActivity
import com.baidu.mobads.sdk.api.BDAdConfig
import com.baidu.mobads.sdk.api.BaiduNativeManager
import com.baidu.mobads.sdk.api.CPUAdRequest
import com.baidu.mobads.sdk.api.CPUWebAdRequestParam
import com.baidu.mobads.sdk.api.CpuAdView
import com.baidu.mobads.sdk.api.MobadsPermissionSettings
import com.baidu.mobads.sdk.api.NativeCPUManager
import com.baidu.mobads.sdk.api.RequestParameters
import com.baidu.mobads.sdk.api.SplashAd
import com.sdk.ad.baidu.config.BaiduAdSourceConfig
import com.sdk.ad.baidu.listener.BaiduCpuInfoByUrlListener
import com.sdk.ad.baidu.listener.BaiduCpuNativeAdListener
import com.sdk.ad.baidu.listener.BaiduCpuNativeAdViewListener
import com.sdk.ad.baidu.listener.BaiduFeedAdListener2
import com.sdk.ad.baidu.listener.BaiduSplashAdListener
import com.sdk.ad.base.AbstractBaseSdkImp
import com.sdk.ad.base.config.AdAppConfigBase
import com.sdk.ad.base.config.AdSourceConfigBase
import com.sdk.ad.base.interfaces.IAdRequestNative
import com.sdk.ad.base.interfaces.IAdSdkImplement
import com.sdk.ad.base.interfaces.IFileProviderImpl
import com.sdk.ad.base.interfaces.INativeAd
import com.sdk.ad.base.listener.AdViewListener
import com.sdk.ad.base.listener.IAdDataListener
import com.sdk.ad.base.listener.IAdStateListener
import com.sdk.ad.base.listener.ISplashAdStateListener

import java.util.UUID

/**
 * 百度广告平台
 */
class BaiduAdImpl : AbstractBaseSdkImp() {
    /**
     * Kept as a field so the CPU native view listener created for type 15 stays referenced after
     * loadAd returns. Each new type 15 request replaces it.
     */
    private var mBaiduCpuNativeAdViewListener:BaiduCpuNativeAdViewListener?=null

    /**
     * Types 17 and 15, the two the view-returning loadAd accepts, give 2. All other types,
     * including a null config, give 1.
     */
    override fun getAdRenderType(config: AdSourceConfigBase?): Int {
        return if ((config?.adPosType == 17) || (config?.adPosType == 15))
            2
        else
            1
    }

    override fun init(context: Context?, config: AdAppConfigBase?, fileProviderImpl: IFileProviderImpl?) {
        // Only the first call runs the SDK setup; every later call returns at once.
        if (initialized) return
        initialized = true
        config?.let {
            val newContext = AdActivityLauncher.getAppContext(context)
            // sAppId is read again by the H5 branch of loadAd to build the CPU URL.
            sAppId = it.appKey
            BDAdConfig.Builder().setAppsid(sAppId).build(newContext).init()
            MobadsPermissionSettings.setPermissionReadDeviceID(true)
            MobadsPermissionSettings.setPermissionLocation(true)
            MobadsPermissionSettings.setPermissionStorage(true)
            MobadsPermissionSettings.setPermissionAppList(true)
            AppActivity.canLpShowWhenLocked(true)
        }

    }

    override fun loadAd(
        context: Context?,
        config: AdSourceConfigBase,
        cloneConfig: AdSourceConfigBase?,
        sdkImplement: IAdSdkImplement?,
        dataListener: IAdDataListener
    ) {
        @Suppress("NAME_SHADOWING")
        val context = AdActivityLauncher.instance.beforeLoadAd(context, "baidu")
        val codeId = config.codeId
        if (config.adPosType == 8) { // H5
            // No SDK request is made for H5. The URL is built from the stored app id and the code
            // id and handed straight to the listener's onUrlLoaded.
            BaiduCpuInfoByUrlListener(dataListener, config as BaiduAdSourceConfig).onUrlLoaded(CpuUrlBuilder.build(sAppId, codeId))
        } else if (config.adPosType == 15) { // CPU 广告
            val baiduAdSourceConfig = config as BaiduAdSourceConfig
            val nativeCPUManager = NativeCPUManager(context, codeId, BaiduCpuNativeAdListener(dataListener, baiduAdSourceConfig))
            // 高级配置
            val builder = CPUAdRequest.Builder()
            // A fresh user id is made per request: the random UUID's 32 hex digits, hyphens
            // removed, cut to the first 16.
            val uuid = UUID.randomUUID().toString()
            val accountId: String = uuid.replace("-", "")
            val subAccountName = accountId.substring(0, 16)
            builder.setDownloadAppConfirmPolicy(1) // 自行设置是否开启二次确认弹窗
            builder.setCustomUserId(subAccountName)
            val cpuAdRequest = builder.build()
            nativeCPUManager.setRequestParameter(cpuAdRequest)
            // The page size is twice adCount, so adCount 3 asks for pages of 6.
            nativeCPUManager.setPageSize(baiduAdSourceConfig.adCount * 2)
            // sCpuPageId is post-incremented in the companion, so successive CPU loads across all
            // instances ask for page 1, then 2, then 3.
            nativeCPUManager.loadAd(sCpuPageId++, baiduAdSourceConfig.cpuChannelId, true)
        } else if (config.adPosType == 18 || config.adPosType == 2) {  // 信息流
            val builder = RequestParameters.Builder()
                .downloadAppConfirmPolicy(1) // 自行设置是否开启二次确认弹窗
            val requestParameters = builder.build()
            val baiduAdSourceConfig = config as BaiduAdSourceConfig
            val baiduNativeManager = BaiduNativeManager(context, codeId)
            baiduNativeManager.loadFeedAd(requestParameters, BaiduFeedAdListener2(dataListener, baiduAdSourceConfig))
        } else {
            dataListener.onError(buildAdRequestNative(config), -1, "广告类型 AdPosType 不支持")
        }
    }

    // 增加配置参数
    override fun loadSplashAd(
        context: Context?,
        config: AdSourceConfigBase?,
        viewGroup: ViewGroup?,
        splashAdStateListener: ISplashAdStateListener<Any>?
    ) {
        // Both 4 and 201 load a splash ad. 201 differs only by sending region_click as "true".
        if (4 == config?.adPosType || 201 == config?.adPosType) {
            // 获取到的参数在这里
            val baiduAdSourceConfig = config as BaiduAdSourceConfig
            val baiduSplashAdListener = BaiduSplashAdListener(splashAdStateListener, baiduAdSourceConfig)
            val isRegionClick = 201 == baiduAdSourceConfig.adPosType
            val requestParameters = RequestParameters.Builder()
                .setHeight(baiduAdSourceConfig.adHeight)
                .setWidth(baiduAdSourceConfig.adWidth)
                .addExtra("fetchAd", "true") //设置当前请求为开屏
                .addExtra("region_click", if (isRegionClick) "true" else "false")
                .build()
            val splashAd = SplashAd(context, baiduAdSourceConfig.codeId, requestParameters, baiduSplashAdListener)

            // The listener receives the SplashAd before load() so it already holds the ad when
            // load callbacks arrive.
            baiduSplashAdListener.setSplashAd(splashAd)
            splashAd.load()
        } else {
            splashAdStateListener?.onError(buildAdRequestNative(config), -1, "广告类型 AdPosType 不支持")
        }
    }

    override fun loadAd(context: Context?, config: AdSourceConfigBase?, viewListener: AdViewListener?, adStateListener: IAdStateListener?) {
        val newContext = AdActivityLauncher.instance.beforeLoadAd(context, "baidu")
        val codeId = config?.codeId
        when (config?.adPosType) {
            // 这是CPU 广告
            17 -> {
                val uuid = UUID.randomUUID().toString()
                val accountId = uuid.replace("-", "")
                val subAccountName = accountId.substring(0, 16)
                val param = CPUWebAdRequestParam.Builder()
                    .setCustomUserId(subAccountName)
                    .build()
                // CpuAdView is built from the activity resolved from the prepared context, not
                // from the context itself.
                val activity = ActivityContextHelper.getActivity(newContext)
                // 获取列表频道
               val cpuChannelId = (config as BaiduAdSourceConfig).cpuChannelId
                val cpuAdView = CpuAdView(activity, codeId, cpuChannelId, param)
                // Describes this request to listeners: the config's code and scene ids, provider
                // "baidu", and a native ad created from this descriptor on demand.
                val adRequestNative = object : IAdRequestNative {
                    override fun getCodeId(): String {
                        return (config as BaiduAdSourceConfig).codeId
                    }

                    override fun getSceneId(): String {
                        return (config as BaiduAdSourceConfig).sceneId
                    }

                    override fun getAdProvider(): String {
                        return "baidu"
                    }

                    override fun getNativeAd(): INativeAd {
                        return NativeAdFactory.create(this)
                    }
                }
                // The single web view is delivered synchronously in a one-element list; no load
                // callback is awaited.
                viewListener?.onLoadedView(adRequestNative, ListUtils.wrapInList<android.view.View>(cpuAdView));
            }

            15 -> {
                // The listener receives the view and state listeners and starts its own request
                // through requestAd(false).
                mBaiduCpuNativeAdViewListener = BaiduCpuNativeAdViewListener(context, viewListener, config as BaiduAdSourceConfig, adStateListener)
                mBaiduCpuNativeAdViewListener?.requestAd(false)
            }
            else -> {
                viewListener?.onError(buildAdRequestNative(config), -1, "广告类型 AdPosType 不支持")
            }
        }


    }

    override fun destroy() {
    }

    companion object {
        /**
         * These values are shared by every instance: the app id set by init, the init guard, and
         * the next CPU page number, which starts at 1.
         */
        private var sAppId: String? = null
        private var initialized = false
        private var sCpuPageId = 1
    }
}
