package com.sdk.ad.base.interfaces

import com.sdk.ad.base.bean.AppInfoData

/**
 * 广告素材信息，各广告源统一的数据接口
 */
interface INativeAd {
    fun getTitle(): String?

    fun getDesc(): String?

    fun getIconUrl(): String?

    fun getImageList(): List<String?>?

    fun getImageWidth(): Int

    fun getImageHeight(): Int

    fun getCreativeText(): String?

    fun getAdSource(): String?

    fun getAdStyle(): String?

    fun getAdLogoResName(): String?

    fun getAdLogoSize(): IntArray?

    fun getAppName(): String?

    fun getPkgName(): String?

    fun isAppAd(): Boolean

    fun getAppInfoData(): AppInfoData?

    fun getVideoCoverImage(): String? = null

    fun getWebViewUrl(): String? = null

    /**
     * An app ad whose app info says appLandingPage 1 opens its landing page instead of the detail page.
     */
    fun isAppLandingPage(): Boolean = getAppInfoData()?.appLandingPage == 1
}
