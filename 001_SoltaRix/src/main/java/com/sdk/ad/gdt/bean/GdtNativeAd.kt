/*
 * Adapts a GDT NativeUnifiedADData to the INativeAd interface, passing through title, description,
 * images and ad flags, and mapping its status and pattern codes to button labels and style
 * strings. Package name, app name and the landing-page flag are not read from the public API; they
 * are read by reflection from the adapter's inner data and cached in appInfoData once a read
 * succeeds. getAppName, getPkgName, isAppLandingPage and getCreativeText all go through
 * getAppInfoData, so whichever runs first triggers the reflection.
 */
package com.sdk.ad.gdt.bean

import SoltaRix.AppContextHolder
import SoltaRix.AppLinkUtils
import SoltaRix.DebugFlags
import SoltaRix.DensityUtils
import SoltaRix.AdLogger
import SoltaRix.ReflectUtils

import com.qihoo.appstore.gdtlib.R
import com.qq.e.ads.nativ.NativeUnifiedADData
import com.qq.e.ads.nativ.NativeUnifiedADDataAdapter
import com.sdk.ad.base.bean.AppInfoData
import com.sdk.ad.base.interfaces.INativeAd

import org.json.JSONObject

class GdtNativeAd(private val adData: NativeUnifiedADData) : INativeAd {
    override fun getTitle(): String {
        return adData.title
    }

    override fun getDesc(): String {
        return adData.desc
    }

    override fun getImageWidth(): Int {
        return adData.pictureWidth
    }

    override fun getImageHeight(): Int {
        return adData.pictureHeight
    }

    /**
     * A null or empty icon URL falls back to the main image URL.
     */
    override fun getIconUrl(): String {
        return if (adData.iconUrl.isNullOrEmpty()) {
            adData.imgUrl
        } else {
            adData.iconUrl
        }
    }

    /**
     * Checked in order: non-app ads get the browse label, then an installed package gets the open
     * label, and only then does appStatus pick the label. Status 4 shows download progress, so
     * progress 37 yields "37%", and any unmapped code falls back to browse.
     */
    override fun getCreativeText(): String {
        AdLogger.debug("${getAppName()} appStatus ${adData.appStatus}")
        if (!adData.isAppAd) {
            return AppContextHolder.getContext().resources.getString(R.string.btn_text_browse)
        }
        // The installed check comes before appStatus, so an installed app shows the open label
        // even when its status is 0.
        if (AppLinkUtils.isAppInstalled(getPkgName())) {
            return AppContextHolder.getContext().resources.getString(R.string.btn_text_open)
        }
        return when(adData.appStatus) {
            0 -> AppContextHolder.getContext().resources.getString(R.string.btn_text_download)
            1 -> AppContextHolder.getContext().resources.getString(R.string.btn_text_open)
            2 -> AppContextHolder.getContext().resources.getString(R.string.btn_text_update)
            4 -> "${adData.progress}%"
            8 -> AppContextHolder.getContext().resources.getString(R.string.btn_text_complete)
            16 -> AppContextHolder.getContext().resources.getString(R.string.btn_text_error)
            32 -> AppContextHolder.getContext().resources.getString(R.string.btn_text_continue)
            else -> AppContextHolder.getContext().resources.getString(R.string.btn_text_browse)
        }
    }

     override fun getAdSource(): String {
        return ""
    }

     override fun getAdLogoResName(): String {
        return "gdt_ad_logo"
    }

     /**
      * Width and height in pixels for the logo, converted from 35 by 11 dp.
      */
     override fun getAdLogoSize(): IntArray {
        return intArrayOf(DensityUtils.dpToPx(35.0f), DensityUtils.dpToPx(11.0f))
    }

    override fun isAppAd(): Boolean {
        return adData.isAppAd
    }

    /**
     * The result is never empty: a null or empty imgList becomes a one-element list holding
     * imgUrl, which may itself be null.
     */
    override fun getImageList(): List<String?> {
        return if (adData.imgList.isNullOrEmpty()) {
            listOf(adData.imgUrl)
        } else {
            adData.imgList
        }
    }

    /**
     * Pattern types 1, 3 and 4 give style "1", type 2 gives "3", and any other type gives null.
     */
    override fun getAdStyle(): String? {
        if (1 == adData.adPatternType || (3 == adData.adPatternType || 4 == adData.adPatternType)) {
            return "1"
        } else if (2 == adData.adPatternType) {
            return "3"
        }
        return null
    }

    /**
     * Reads the app info of the ad from the SDK's internal fields by reflection.
     */
    private fun buildAppInfoJson(): JSONObject? {
        // The cast runs before the try block, so an adData that is not a
        // NativeUnifiedADDataAdapter throws here rather than producing null.
        val nativeUnifiedADDataAdapter = (adData as NativeUnifiedADDataAdapter)
        val innerAdData = nativeUnifiedADDataAdapter.adData
        val gdtJson: JSONObject
        val gdtExtJson: JSONObject
        val json: JSONObject
        // A missing field, a wrong type or a missing "ext" object returns null, which leaves
        // appInfoData unset.
        try {
            val adItem = ReflectUtils.getFieldValue(innerAdData, "t") ?: return null
            gdtJson = ReflectUtils.getFieldValue(adItem, "E") as JSONObject
            gdtExtJson = gdtJson.get("ext") as JSONObject
            json = JSONObject()
        }catch (e: Exception){
            return null
        }

        // Failures while filling are swallowed, and the JSON is returned with whichever keys were
        // already put.
        try {
            json.put("appLandingPage", gdtJson.optInt("app_landing_page"))
            json.put("packageName", gdtExtJson.optString("packagename"))
            json.put("appName", gdtExtJson.optString("appname"))
            json.put("iconUrl", getIconUrl())
        }catch (e: Exception){
        }
        return json
    }

    /**
     * Only a successful build is cached, so for an app ad whose reflection fails every call
     * repeats the lookup.
     */
    private var appInfoData: AppInfoData? = null

    /**
     * The cached value wins, and non-app ads return null without any reflection.
     */
    override fun getAppInfoData(): AppInfoData? {
        if (appInfoData != null){
            return appInfoData
        }
        if (!adData.isAppAd){
            return null
        }
        val info = buildAppInfoJson()
        if (info != null){
            if (DebugFlags.enabled)
                AdLogger.debug("[GdtNativeAd|getAppInfoData] AppInfoJson = $info")
            // optString and optInt give "" and 0 for absent keys, so a partly filled JSON yields
            // empty strings and a landing-page value of 0.
            appInfoData = AppInfoData(info.optString("packageName"), info.optString("appName"), info.optString("iconUrl"), info.optInt("appLandingPage"))
            return appInfoData
        }
        return null
    }

    override fun getAppName(): String? {
        // An empty app name is reported as null, the same as a missing one.
        return if (getAppInfoData() != null && !getAppInfoData()?.appName.isNullOrEmpty()) getAppInfoData()?.appName else null
    }

    override fun getPkgName(): String? {
        return if (getAppInfoData() != null && !getAppInfoData()?.pkgName.isNullOrEmpty()) getAppInfoData()?.pkgName else null
    }

    /**
     * True only when app_landing_page was exactly 1.
     */
    override fun isAppLandingPage(): Boolean {
        return getAppInfoData() != null && getAppInfoData()?.appLandingPage == 1
    }
}
