/*
 * Wraps one TorchSemiNativeAd as an INativeAd. Title, description and image size pass straight
 * through, while button text, style and the image list are derived from the ad's state. The icon,
 * package, app name, logo name and app info all return null. Three methods defer to the defaults
 * in INativeAd.DefaultImpls.
 */
package com.sdk.ad.torch.nativeadbean;

import SoltaRix.DebugFlags;
import SoltaRix.AdLogger;

import com.ak.torch.core.ad.TorchSemiNativeAd;
import com.sdk.ad.base.bean.AppInfoData;
import com.sdk.ad.base.interfaces.INativeAd;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 *
 * torch原生广告实现
 */
public final class TorchNativeAd implements INativeAd {
    /**
     * Never assigned, so it keeps the int default 0. Together with the constants below, it covers
     * status codes 0 to 6, which getCreativeText maps to labels.
     */
    public int statusDownload;//下载
    public final int statusDownloading = 1;//下载中
    public final int statusContinue = 2;//继续
    public final int statusInstall = 3;//安装
    public final int statusDownloadFailed = 4;//下载失败
    public final int statusDownloadCancel = 5;//下载取消
    public final int statusOpen = 6;//打开


    public final TorchSemiNativeAd adData;

    public TorchNativeAd(TorchSemiNativeAd adData) {
        this.adData = adData;
    }

    @Override
    public int[] getAdLogoSize() {
        // Both width and height are 0.
        return new int[2];
    }


    @Override
    public String getCreativeText() {
        int status = adData.getAPPStatus();
        String text;
        // Status 3 gives the install label. A status outside 0 to 6, such as 7, falls back to the
        // ad's own button text.
        if (status == statusDownload) {
            text = "下载";
        } else if (status == statusDownloading) {
            text = "下载中";
        } else if (status == statusContinue) {
            text = "继续";
        } else if (status == statusInstall) {
            text = "安装";
        } else if (status == statusDownloadFailed) {
            text = "下载失败";
        } else if (status == statusDownloadCancel) {
            text = "下载取消";
        } else if (status == statusOpen) {
            text = "打开";
        } else {
            text = adData.getButtonText();
        }

        return text;
    }

    @Override
    public String getAdStyle() {
        String style;

        // Video takes precedence over images, and a non-empty image list gives "2". Otherwise a
        // single image at most 200 wide gives "0"; for example, width 200 gives "0" and 201 gives
        // "1".
        if (adData.hasVideo()) {
            style = "3";
        } else if (adData.getImageList() != null && adData.getImageList().size() > 0) {
            style = "2";
        } else {
            style = adData.getImageWidth() <= 200 ? "0" : "1";
        }

        return style;
    }

    @Override
    public AppInfoData getAppInfoData() {
        return null;
    }

    @Override
    public String getDesc() {
        return adData.getDescription();
    }

    @Override
    public String getIconUrl() {
        return null;
    }

    @Override
    public int getImageHeight() {
        return adData.getImageHeight();
    }

    @Override
    public int getImageWidth() {
        return adData.getImageWidth();
    }

    @Override
    public List<String> getImageList() {
        List<String> imgList;
        // With no image list, the result is a one-item list of the content image.
        if (adData.getImageList() == null || adData.getImageList().isEmpty()) {
            // listOf wraps the single element, so the result has one entry even when getContentImg
            // returns null.
            imgList = CollectionsKt.listOf(adData.getContentImg());
        } else {
            imgList = adData.getImageList();
        }

        return imgList;
    }


    @Override
    public boolean isAppAd() {
        // Action type 2 marks an app ad; TorchDataBinder.changeDownloadStatus uses the same test.
        return adData.getActionType() == 2;
    }


    @Override
    public String getPkgName() {
        return null;
    }

    @Override
    public String getAppName() {
        return null;
    }

    @Override
    public String getAdLogoResName() {
        return null;
    }

    @Override
    public String getTitle() {
        return adData.getTitle();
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

    @Override
    public String getAdSource() {
        // Logs only when DebugFlags.enabled; the source name is returned either way.
        if (DebugFlags.enabled) {
            AdLogger.log("标题：" + getTitle() + ", " + "广告平台ID：" + adData.getAdSourceId());
        }
        return adData.getAdSourceName();
    }
}
