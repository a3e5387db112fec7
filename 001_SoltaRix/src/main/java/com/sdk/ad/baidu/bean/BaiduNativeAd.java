/*
 * Adapts a Baidu feed NativeResponse to the INativeAd interface, reading fields from the response
 * on each call. Download-capable ads get a button label built from install state and the SDK
 * download status, plus an AppInfoData that is created once and cached in appInfo. The layout
 * style and image list are chosen from the material type, the multi-picture list and the main
 * picture width.
 */
package com.sdk.ad.baidu.bean;

import SoltaRix.AppContextHolder;
import SoltaRix.AppLinkUtils;
import SoltaRix.DensityUtils;
import SoltaRix.ListUtils;
import kotlin.jvm.internal.Intrinsics;

import com.baidu.mobads.sdk.api.NativeResponse;
import com.sdk.ad.baidu.R;
import com.sdk.ad.base.bean.AppInfoData;
import com.sdk.ad.base.interfaces.INativeAd;

import java.util.Collection;
import java.util.List;

/**
 * Description:百度信息流广告
 *
 */
public final class BaiduNativeAd implements INativeAd {
    /**
     * Wrapped SDK response; getCreativeText reads its download status afresh on each call, so the
     * label follows progress.
     */
    public final NativeResponse adData;
    public AppInfoData appInfo;

    public BaiduNativeAd(NativeResponse adData) {
        Intrinsics.checkParameterIsNotNull(adData, "adData");
        this.adData = adData;
    }

    @Override
    public boolean isAppAd() {
        return adData.isNeedDownloadApp();
    }

    @Override
    public int getImageHeight() {
        return adData.getMainPicHeight();
    }

    @Override
    public int getImageWidth() {
        return adData.getMainPicWidth();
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
        // Brand name is returned without the null check that getAdSource applies to the same
        // field.
        return adData.getBrandName();
    }

    @Override
    public String getCreativeText() {
        if (!adData.isNeedDownloadApp()) {
            return AppContextHolder.getContext().getResources().getString(R.string.btn_text_browse);
        }

        // The installed check runs before the download status, so an installed app shows the open
        // label even while a status is still reported.
        if (AppLinkUtils.isAppInstalled(getPkgName())) {
            return AppContextHolder.getContext().getResources().getString(R.string.btn_text_open);
        }

        int status = adData.getDownloadStatus();
        String strRes;
        // Statuses 0 to 100 become a percent label, e.g. 45 gives "45%"; 101 to 104 map to fixed
        // labels, and anything else, such as -1, shows the download label.
        if (0 <= status && status <= 100) {
            strRes = status + "%";
        } else if (status == 101) {
            strRes = AppContextHolder.getContext().getResources().getString(R.string.btn_text_complete);
        } else if (status == 102) {
            strRes = AppContextHolder.getContext().getResources().getString(R.string.btn_text_continue);
        } else if (status == 103) {
            strRes = AppContextHolder.getContext().getResources().getString(R.string.btn_text_open);
        } else if (status == 104) {
            strRes = AppContextHolder.getContext().getResources().getString(R.string.btn_text_error);
        } else {
            strRes = AppContextHolder.getContext().getResources().getString(R.string.btn_text_download);
        }
        return strRes;
    }

    @Override
    public AppInfoData getAppInfoData() {
        // Built once from the package, brand and icon on the first call for a download ad; other
        // ads get null.
        if (adData.isNeedDownloadApp() && appInfo == null) {
            String pkgName = adData.getAppPackage();
            Intrinsics.checkExpressionValueIsNotNull(pkgName, "adData.appPackage");
            String name = adData.getBrandName();
            Intrinsics.checkExpressionValueIsNotNull(name, "adData.brandName");
            String logoUrl = adData.getIconUrl();
            Intrinsics.checkExpressionValueIsNotNull(logoUrl, "adData.iconUrl");
            appInfo = new AppInfoData(pkgName, name, logoUrl, 0);
        }
        return appInfo;
    }

    @Override
    public List<String> getImageList() {
        Collection multiPicUrls = adData.getMultiPicUrls();
        // A null or empty multi-picture list falls back to the single main image URL wrapped in a
        // one-element list.
        boolean needWrapList = multiPicUrls == null || multiPicUrls.isEmpty();
        return (needWrapList) ? ListUtils.wrapInList(adData.getImageUrl()) : adData.getMultiPicUrls();
    }

    @Override
    public String getAdSource() {
        String source = adData.getBrandName();
        Intrinsics.checkExpressionValueIsNotNull(source, "adData.brandName");
        return source;
    }

    @Override
    public String getPkgName() {
        return adData.getAppPackage();
    }

    /**
     * 返回当前信息流是多大样式，0：小图；1：大图；2：组图；3：视频
     */
    @Override
    public String getAdStyle() {
        String style;
        // Video takes precedence over multi-picture; otherwise a main picture width of 200 gives
        // "0" and 201 gives "1".
        if (adData.getMaterialType() == NativeResponse.MaterialType.VIDEO) {
            style = "3";
        } else if (adData.getMultiPicUrls() != null && adData.getMultiPicUrls().size() > 0) {
            style = "2";
        } else {
            style = (adData.getMainPicWidth() <= 200) ? "0" : "1";
        }
        return style;
    }

    @Override
    public String getDesc() {
        // Unlike the CPU variant, there is no title fallback here, so a null description throws.
        String result = adData.getDesc();
        Intrinsics.checkExpressionValueIsNotNull(result, "adData.desc");
        return result;
    }

    @Override
    public int[] getAdLogoSize() {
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
