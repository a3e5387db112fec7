/*
 * Adapts a Baidu CPU content item (IBasicCPUData) to the INativeAd interface, reading fields from
 * the wrapped item on each call. String getters fail fast through Kotlin's null checks when the
 * SDK returns null, while the app name, description and image list walk through fallback sources.
 * For items that need an app download, getAppInfoData builds an AppInfoData once and caches it in
 * appInfo. Image sizes are fixed at 0 and the style at "1".
 */
package com.sdk.ad.baidu.bean;

import SoltaRix.AppContextHolder;
import SoltaRix.DensityUtils;
import SoltaRix.ListUtils;
import kotlin.jvm.internal.Intrinsics;

import android.text.TextUtils;

import com.baidu.mobads.sdk.api.IBasicCPUData;
import com.sdk.ad.baidu.R;
import com.sdk.ad.base.bean.AppInfoData;
import com.sdk.ad.base.interfaces.INativeAd;

import java.util.List;

/**
 * Description: 百度cpu广告
 *
 */
public final class BaiduCpuNativeAd implements INativeAd {
    /**
     * Wrapped SDK item that the getters read on each call rather than copying its fields at
     * construction.
     */
    public final IBasicCPUData adData;
    /**
     * Filled lazily by getAppInfoData and not reset by this class, so later changes to the item do
     * not reach it.
     */
    public AppInfoData appInfo;

    public BaiduCpuNativeAd(IBasicCPUData adData) {
        Intrinsics.checkParameterIsNotNull(adData, "adData");
        this.adData = adData;
    }

    @Override
    public boolean isAppAd() {
        return adData.isNeedDownloadApp();
    }

    @Override
    public int getImageHeight() {
        return 0;
    }

    @Override
    public int getImageWidth() {
        return 0;
    }

    @Override
    public String getIconUrl() {
        String iconUrl = adData.getIconUrl();
        Intrinsics.checkExpressionValueIsNotNull(iconUrl, "adData.iconUrl");
        return iconUrl;
    }

    @Override
    public String getTitle() {
        String title = adData.getTitle();
        Intrinsics.checkExpressionValueIsNotNull(title, "adData.title");
        return title;
    }

    @Override
    public String getAppName() {
        // Prefers the brand name from getAdSource, then the package name, then an empty string;
        // e.g. an empty brand with package "com.x" yields "com.x". A null brand name throws inside
        // getAdSource before any fallback is tried.
        String appName = (!TextUtils.isEmpty(getAdSource())) ? getAdSource() :
                (!TextUtils.isEmpty(adData.getAppPackageName())) ?
                        adData.getAppPackageName() :
                        "";
        Intrinsics.checkExpressionValueIsNotNull(appName, "if (!TextUtils.isEmpty(a…\n            \"\"\n        }");
        return appName;
    }

    @Override
    public String getCreativeText() {
        // The label depends only on whether a download is needed; no install or progress state is
        // consulted here.
        return (!adData.isNeedDownloadApp()) ?
                AppContextHolder.getContext().getResources().getString(R.string.btn_text_browse) :
                AppContextHolder.getContext().getResources().getString(R.string.btn_text_download);
    }

    @Override
    public AppInfoData getAppInfoData() {
        // Items that need no download get null back, because appInfo is only filled when a
        // download is needed.
        if (adData.isNeedDownloadApp() && appInfo == null) {
            String pkgName = adData.getAppPackageName();
            Intrinsics.checkExpressionValueIsNotNull(pkgName, "adData.appPackageName");
            String name = getAppName();
            String logoUrl = adData.getIconUrl();
            Intrinsics.checkExpressionValueIsNotNull(logoUrl, "adData.iconUrl");
            appInfo = new AppInfoData(pkgName, name, logoUrl, 0);
        }
        return appInfo;
    }

    @Override
    public List<String> getImageList() {
        List<String> result;
        // Small images win only when there are at least three; with two they are skipped in favour
        // of imageUrls, and if neither list qualifies the thumbnail is wrapped as a single-element
        // list.
        if ((adData.getSmallImageUrls() != null) && (adData.getSmallImageUrls().size() > 2)) {
            result = adData.getSmallImageUrls();
            Intrinsics.checkExpressionValueIsNotNull(result, "adData.smallImageUrls");
        } else if ((adData.getImageUrls() != null) && (adData.getImageUrls().size() > 0)) {
            result = adData.getImageUrls();
        } else {
            result = ListUtils.wrapInList(adData.getThumbUrl());
        }
        return result;
    }

    @Override
    public String getAdSource() {
        String source = adData.getBrandName();
        Intrinsics.checkExpressionValueIsNotNull(source, "adData.brandName");
        return source;
    }

    @Override
    public String getPkgName() {
        return adData.getAppPackageName();
    }

    /**
     * 返回当前信息流是多大样式，0：小图；1：大图；2：组图；3：视频
     */
    @Override
    public String getAdStyle() {
        return "1";
    }

    @Override
    public String getDesc() {
        String result;
        // A null or empty description falls back to the title, so the result is non-empty whenever
        // the title is.
        if (TextUtils.isEmpty(adData.getDesc())) {
            result = adData.getTitle();
            Intrinsics.checkExpressionValueIsNotNull(result, "adData.title");
        } else {
            result = adData.getDesc();
            Intrinsics.checkExpressionValueIsNotNull(result, "adData.desc");
        }
        return result;
    }

    @Override
    public int[] getAdLogoSize() {
        // Logo size is 15 dp then 14 dp, converted to pixels through DensityUtils.dpToPx on each
        // call.
        return new int[] {DensityUtils.dpToPx(15.0F), DensityUtils.dpToPx(14.0F)};
    }

    @Override
    public String getAdLogoResName() {
        return "baidu_ad_logo";
    }

    @Override
    public String getVideoCoverImage() {
        return INativeAd.DefaultImpls.getVideoCoverImage(this);
    }

    @Override
    public String getWebViewUrl() {
        return INativeAd.DefaultImpls.getWebViewUrl(this);
    }

    @Override
    public boolean isAppLandingPage() {
        return INativeAd.DefaultImpls.isAppLandingPage(this);
    }
}
