/*
 * Adapts a bid AdResponse to INativeAd by reading its markup material with null-safe fallbacks.
 * The main image takes priority over the image list throughout: getAdStyle returns "1" for a main
 * image, "2" for a non-empty list and null otherwise. The image URL, width and height getters
 * follow the same order. getAppInfoData builds appInfo lazily for download ads and caches it.
 * reportEvent sends the tracker URLs registered for an event name through BidRequestRouter, and
 * reportShow and reportClick are fixed-name shortcuts for it.
 */
package com.sdk.ad.bid.bean

import SoltaRix.AdResponse
import SoltaRix.BidClickCallback
import SoltaRix.BidClickListener
import SoltaRix.BidRequestRouter
import android.text.TextUtils
import android.view.View
import com.sdk.ad.base.bean.AppInfoData
import com.sdk.ad.base.interfaces.INativeAd
import org.json.JSONArray

internal class BidNativeAd constructor(private val adData: AdResponse, private val jsonData: JSONArray?):INativeAd {
    var appInfo: AppInfoData? = null
    override fun getAdStyle(): String? {
        val mainImage = adData.markup?.material?.mainImage
        if (mainImage != null) {
            return "1"
        }
        val imageList = adData.markup?.material?.imageList
        return if(imageList != null && imageList.isNotEmpty()) "2" else null
    }

    override fun isAppAd(): Boolean {
        // Matches "DOWNLOAD" in any letter case.
        return adData.adType.equals("DOWNLOAD", true)
    }

    override fun getAppInfoData(): AppInfoData? {
        val iconUrl = adData.markup?.material?.iconUrl
        val appName = adData.markup?.material?.appName
        // Built once and then cached; while packageName or iconUrl is missing, appInfo stays null
        // and is retried on every call.
        if(isAppAd() && appInfo == null)  {
            val packageName = adData.packageName
            if(!packageName.isNullOrEmpty() && !iconUrl.isNullOrEmpty()) {
                // The package name fills both the package and app name fields, and the app landing
                // page is 0.
                appInfo = AppInfoData(packageName, packageName, if (iconUrl.isNullOrEmpty()) appName as String else iconUrl, 0)
            }
        }
        return appInfo
    }

    override fun getAdSource(): String {
        return ""
    }

    override fun getAdLogoResName(): String? {
        return null
    }

    override fun getAdLogoSize(): IntArray {
        return intArrayOf(0, 0)
    }

    override fun getTitle(): String {
        return adData.markup?.material?.title?.text ?: ""
    }

    override fun getCreativeText(): String {
        return adData.markup?.material?.creativeText ?: ""
    }

    override fun getAppName(): String? {
        return null
    }

    override fun getPkgName(): String? {
        return null
    }

    override fun getDesc(): String? {
        val desc = adData.markup?.material?.desc
        val backupDesc = adData.markup?.material?.backupDesc
        // Falls back to backupDesc only when desc is null or empty; for example, desc "" with
        // backupDesc null yields "".
        if (desc.isNullOrEmpty() && !backupDesc.isNullOrEmpty()) return backupDesc
        return desc
    }

    override fun getIconUrl(): String {
        return adData.markup?.material?.iconUrl ?: ""
    }

    override fun getImageList(): MutableList<String> {
        val result = mutableListOf<String>()
        val mainImage = adData.markup?.material?.mainImage
        val imageList = adData.markup?.material?.imageList
        // With a main image, only its URL is returned, even when an image list is also present;
        // with neither, the list is empty.
        if(mainImage != null) result.add(mainImage.url)
        else if(imageList != null && imageList.isNotEmpty()) {
            for(item in imageList) {
                result.add(item.url)
            }
        }
        return result
    }

    override fun getImageWidth(): Int {
        val mainImage = adData.markup?.material?.mainImage
        val imageList = adData.markup?.material?.imageList
        // Sizes come from the main image, or else from the first list entry; the result is 0 when
        // there is no image.
        if(mainImage != null) return mainImage.width
        else if(imageList != null && imageList.isNotEmpty()) return imageList[0].width
        return 0
    }

    override fun getImageHeight(): Int {
        val mainImage = adData.markup?.material?.mainImage
        val imageList = adData.markup?.material?.imageList
        if(mainImage != null) return mainImage.height
        else if(imageList != null && imageList.isNotEmpty()) return imageList[0].height
        return 0
    }

    fun bindClickListener(container: View, callback: BidClickCallback?) {
        // Each call installs a new listener on the container, replacing the previous one.
        container.setOnClickListener(BidClickListener(this@BidNativeAd, callback, container))
    }

    override fun isAppLandingPage(): Boolean {
        return super.isAppLandingPage()
    }

    override fun getWebViewUrl(): String? {
        return super.getWebViewUrl()
    }

    override fun getVideoCoverImage(): String? {
        return super.getVideoCoverImage()
    }

    fun reportClick() {
        reportEvent("CLICK")
    }

    fun reportShow() {
        reportEvent("SHOW")
    }

    fun reportEvent(event: String?) {
        getTrackUrls(event)?.let {
            for(url in it) {
                BidRequestRouter.request(url, null)
            }
        }
    }

    /**
     * Returns the URLs of the first tracker whose event matches case-insensitively; a null or
     * empty event, or no match, gives null, so reportEvent sends nothing.
     */
    private fun getTrackUrls(event: String?): List<String>? {
        return if(TextUtils.isEmpty(event)) null
        else {
            val trackers = adData.trackers
            for(tracker in trackers) {
                if(event.equals(tracker.event, true)) return tracker.urls
            }
            null
        }
    }
}
